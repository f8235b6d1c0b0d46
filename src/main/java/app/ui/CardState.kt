/*
 * Models each card the UI can show as one subclass of a sealed class, so a `when` over CardState
 * can cover every variant without an else branch. Each variant is a data class whose constructor
 * fields hold just the values that card needs, and nullable fields mark values that may be absent.
 */
package app.ui

import com.calsalia.cocacolaswarm.browse.vo.RemainingToMinPurchasePriceInfo

sealed class CardState {
    data class CarrierCancelledCard(val deliveryId: String) : CardState()
    data class NoCarriersCard(val deliveryId: String) : CardState()
    data class PercentageDiscountCard(val discountPercent: Float, val maxDiscount: String?) : CardState()
    /**
     * Here maxDiscount is non-null, unlike in PercentageDiscountCard.
     */
    data class FullDiscountCard(val maxDiscount: String) : CardState()
    /**
     * Has the same fields as CartMinimumReachedCard, plus remainingToMinPurchasePriceInfo, which
     * may be null.
     */
    data class CartMinimumNotReachedCard(
        val maxDiscount: String?,
        val discount: Float?,
        val cartItemsAmount: Int,
        val remainingToMinPurchasePriceInfo: RemainingToMinPurchasePriceInfo?,
        val isWabiFlashAvailable: Boolean,
        val deliveryTime: Int?
    ) : CardState()

    data class CartMinimumReachedCard(
        val maxDiscount: String?,
        val discount: Float?,
        val cartItemsAmount: Int,
        val isWabiFlashAvailable: Boolean,
        val deliveryTime: Int?
    ) : CardState()

    data class DeliveryCard(
        val deliveryId: String,
        val status: String,
        val estimatedDeliveryTime: String?
    ) : CardState()

    data class DeliveredDeliveryCard(val deliveryId: String): CardState()
    data class WabiFlashCard(val deliveryTime: Int?) : CardState()
    /**
     * Combines the fields of WabiFlashCard and PercentageDiscountCard in a single variant.
     */
    data class WabiFlashAndPercentageDiscountCard(
        val discountPercent: Float,
        val maxDiscount: String?,
        val deliveryTime: Int?
    ) : CardState()
    data class WabiFlashAndFullDiscountCard(
        val maxDiscount: String,
        val deliveryTime: Int?
    ) : CardState()
}
