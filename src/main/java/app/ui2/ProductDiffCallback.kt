/*
 * Tells DiffUtil which card states count as the same item. Two cards match only when both are the
 * same CardState subtype and that subtype's key fields agree. Their contents match only when the
 * cards are equal.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import app.ui.CardState

object ProductDiffCallback : DiffUtil.ItemCallback<CardState>() {
    override fun areItemsTheSame(oldItem: CardState, newItem: CardState): Boolean {
        // Cards backed by a delivery are identified by delivery id, so a change in their other
        // fields updates the card in place.
        return if (oldItem is CardState.CarrierCancelledCard && newItem is CardState.CarrierCancelledCard){
            oldItem.deliveryId == newItem.deliveryId
        }else if (oldItem is CardState.DeliveryCard && newItem is CardState.DeliveryCard){
            oldItem.deliveryId == newItem.deliveryId
        }else if (oldItem is CardState.CartMinimumNotReachedCard && newItem is CardState.CartMinimumNotReachedCard){
            // When both progress infos are null, null == null counts as the same item. Any change
            // in progress makes the cards different items.
            oldItem.remainingToMinPurchasePriceInfo?.progress == newItem.remainingToMinPurchasePriceInfo?.progress
        }else if (oldItem is CardState.FullDiscountCard && newItem is CardState.FullDiscountCard){
            oldItem.maxDiscount == newItem.maxDiscount
        }else if (oldItem is CardState.PercentageDiscountCard && newItem is CardState.PercentageDiscountCard){
            oldItem.discountPercent == newItem.discountPercent && oldItem.maxDiscount == newItem.maxDiscount
        }else if (oldItem is CardState.WabiFlashCard && newItem is CardState.WabiFlashCard){
            // Flash cards use full equality as their identity, so any change counts as a new item.
            oldItem == newItem
        }else if (oldItem is CardState.WabiFlashAndPercentageDiscountCard && newItem is CardState.WabiFlashAndPercentageDiscountCard){
            oldItem.discountPercent == newItem.discountPercent && oldItem.maxDiscount == newItem.maxDiscount
        }else if (oldItem is CardState.WabiFlashAndFullDiscountCard && newItem is CardState.WabiFlashAndFullDiscountCard){
            oldItem.maxDiscount == newItem.maxDiscount
        }else{
            // Different subtypes, or subtypes not listed above, never match, so a card that
            // changes kind is removed and a new one inserted.
            false
        }
    }

    override fun areContentsTheSame(oldItem: CardState, newItem: CardState): Boolean = oldItem == newItem
}
