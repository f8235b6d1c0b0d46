/*
 * Derives the cart screen's adapter items from the shared cart holder's LiveData sources. The
 * Result<CartInfo> stream cart.data feeds the validation, order summary, time-limit error and
 * count streams through small stateless Function mappers. cart.cartItemsNext feeds both the
 * restriction list and the wrapped item list, while missing items and the price list each feed one
 * stream. Pack, price, minimum purchase and flash behaviour are delegated to the matching
 * constructor arguments. A derived LiveData recomputes only when its source emits while observed.
 */
package com.calsalia.cocacolaswarm.buy.vm

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.core.os.bundleOf
import checkout.CheckoutBaseViewModel
import com.calsalia.cocacolaswarm.browse.vo.CartAdapterItem
import com.calsalia.cocacolaswarm.browse.vo.CartInfo
import com.calsalia.cocacolaswarm.browse.vo.SoftValidations
import com.calsalia.cocacolaswarm.buy.vo.CartItem
import com.calsalia.cocacolaswarm.buy.vo.RepeatOrderMissingItem
import com.calsalia.cocacolaswarm.db.DeliveryDiscountThreshold
import com.calsalia.cocacolaswarm.db.OrderSummaryItem
import com.calsalia.cocacolaswarm.db.PriceList
import com.calsalia.cocacolaswarm.db.Restriction
import app.restriction.CustomerLiveData
import app.restriction.GroceriesCartViewModel2
import app.restriction.SessionCredentialsRefresher
import app.net.Result
import app.browse.observers.FlashProvider
import app.browse.observers.MinPurchaseInfoSource
import app.browse.observers.PackCart
import app.browse.observers.PriceSource
import results.dataOrNull
import results.successData

class GroceriesCartViewModel(
    val cart: GroceriesCartViewModel2,
    val customerData: CustomerLiveData,
    val wabiWSManager: SessionCredentialsRefresher,
    val analyticsHelper: AnalyticsTracker,
    val packCart: PackCart,
    val priceSource: PriceSource,
    val minPurchaseInfo: MinPurchaseInfoSource,
    val flashProvider: FlashProvider,
) : CheckoutBaseViewModel(),
    PackCart by packCart, PriceSource by priceSource,
    MinPurchaseInfoSource by minPurchaseInfo, FlashProvider by flashProvider {

    /**
     * Builds a new LiveData for each cart result, for use with switchMap. When successData yields
     * validations, the LiveData holds that list; otherwise it is an empty LiveData with no value
     * set.
     */
    class ValidationsMapper : Function<Result<CartInfo>?, LiveData<List<SoftValidations>?>> {

        override fun apply(input: Result<CartInfo>?): LiveData<List<SoftValidations>?> {
            val cartInfo = input?.successData()?.validations

            return cartInfo?.let(::MutableLiveData)
                ?: MutableLiveData()
        }

    }

    /**
     * switchMap swaps to the LiveData built for each cart result, and distinctUntilChanged drops a
     * list equal to the last one.
     */
    val cartItems = cart.data.switchMap(ValidationsMapper()::apply).distinctUntilChanged()

    class CartSummaryMapper : Function<Result<CartInfo>?, List<CartAdapterItem<OrderSummaryItem>>?> {
        override fun apply(input: Result<CartInfo>?): List<CartAdapterItem<OrderSummaryItem>>? {
            // unwrap is used here, unlike successData in ValidationsMapper, so non-success
            // results follow whatever unwrap does with them.
            return input?.dataOrNull()?.delivery?.summary?.map(::CartAdapterItem)
        }
    }

    class RestrictionsMapper : Function<List<CartItem>, List<CartAdapterItem<Restriction>>?> {
        override fun apply(input: List<CartItem>): List<CartAdapterItem<Restriction>>? {
            // Restrictions are flattened in cart order, so the first occurrence fixes the
            // position: packs A [r1, r2] and B [r2] give [r1, r2].
            val items = input.flatMap { item ->
                item.pack.restrictions
            }

            // Each restriction is listed once, however many packs carry it.
            return items.distinct().map(::CartAdapterItem)
        }
    }

    class TimeLimitErrorMapper : Function<Result<CartInfo>?, CartAdapterItem<SoftValidations.TimeLimitError>?> {
        override fun apply(input: Result<CartInfo>?): CartAdapterItem<SoftValidations.TimeLimitError>? {
            // Only the first TimeLimitError among the validations is kept; with none, or with no
            // data, the result is null.
            val timeLimitErr = input
                ?.dataOrNull()
                ?.validations
                ?.firstOrNull { it is SoftValidations.TimeLimitError }

            // The safe cast narrows the found SoftValidations to TimeLimitError for the typed
            // adapter item.
            return (timeLimitErr as? SoftValidations.TimeLimitError)?.let(::CartAdapterItem)
        }
    }

    /**
     * isAuthorized is read only once, when the view model is built. If it was false, the stream is
     * a bare LiveData holding no value, and it does not follow later authorization.
     */
    val validationItems: LiveData<List<CartAdapterItem<OrderSummaryItem>>?> = if (wabiWSManager.isAuthorized()) {
        cart.data.map(CartSummaryMapper()::apply)
    } else MutableLiveData<List<CartAdapterItem<OrderSummaryItem>>?>()

    class RepeatOrderItemsMapper :
        Function<Pair<List<RepeatOrderMissingItem>?, Boolean>, List<CartAdapterItem<RepeatOrderMissingItem>>?> {
        override fun apply(
            input: Pair<List<RepeatOrderMissingItem>?, Boolean>
        ): List<CartAdapterItem<RepeatOrderMissingItem>>? {
            // Only the list is used, so the Boolean half of the pair has no effect on the result;
            // a null list gives null.
            return input.first?.map(::CartAdapterItem)
        }
    }

    val cartValidations = cart.data.map(TimeLimitErrorMapper()::apply)

    class DeliveryDiscountMapper : Function<PriceList?, CartAdapterItem<DeliveryDiscountThreshold>?> {
        override fun apply(input: PriceList?): CartAdapterItem<DeliveryDiscountThreshold>? {
            // Null when either the price list or its delivery discount threshold is missing.
            return input?.deliveryDiscountThreshold?.let(::CartAdapterItem)
        }
    }

    val discountItems = priceList.map(DeliveryDiscountMapper()::apply)

    val cartAddressLive = cart.cartItemsNext

    val missingItemsLive = cart.missingItems.map(RepeatOrderItemsMapper()::apply)

    /**
     * Recomputed on every cart item emission; distinctUntilChanged holds back a restriction list
     * equal to the previous one.
     */
    val restrictionItems = cartAddressLive.map(RestrictionsMapper()::apply)
        .distinctUntilChanged()

    // The first item whose pack has no groups is reported as not available.
    val cartItemsNext = cartAddressLive.map { items ->
        items
            .firstOrNull { it.pack.groups.isEmpty() }
            ?.let { packCart ->
                val packSku = packCart.pack.sku
                val facebookDpaId = packCart.pack.facebookDpaId
                val brandId = packCart.pack.brandId
                val categoryId = packCart.pack.categoryId
                // The event is logged on each emission of the cart item list while it is observed,
                // so an unchanged unavailable item is reported again. The three channels get the
                // same event name but different parameter keys.
                analyticsHelper.logEvent(
                    AnalyticsEvent(
                        facebookName = "CartProductNotAvailable",
                        facebookParams = bundleOf(
                            "fb_content_id" to packSku,
                            "facebookDpaId" to facebookDpaId
                        ),
                        appsFlyerName = "CartProductNotAvailable",
                        appsFlyerParams = bundleOf(
                            "brand_id" to brandId,
                            "order_id" to categoryId
                        ),
                        firebaseName = "CartProductNotAvailable",
                        firebaseParams = bundleOf(
                            "item_id" to packSku
                        )
                    )
                )
            }
        // The logging is a side effect only: every item is wrapped and returned, the unavailable
        // one included.
        items.map(::CartAdapterItem)
    }

    // Cart entries held locally minus the packs returned for the order; 0 without order data.
    val cartCountLive = cart.data.map { result ->
        val packs = result?.successData()?.packs
        // itemCounts is read, not observed, so a change to it alone does not recompute the count.
        // For example, 5 counted entries and 3 packs give 2.
        if (packs != null) {
            (cart.itemCounts.value ?: emptyMap()).size - packs.size
        } else 0
    }

}
