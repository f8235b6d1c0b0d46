/*
 * Tells a RecyclerView list diff when two payment-method rows are the same row and when a row's
 * contents changed, so list updates can animate in place.
 */
package pay.ui

import androidx.recyclerview.widget.DiffUtil
import payment.PaymentMethod

object PaymentItemDiffCallback : DiffUtil.ItemCallback<PaymentMethod>() {

    override fun areItemsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod): Boolean {
        return when {
            // Balance, available-money, selectable-money and remaining-money rows match any row of
            // the same kind, so each kind is treated as a single row.
            oldItem is PaymentMethod.PaymentMethodTitle && newItem is PaymentMethod.PaymentMethodTitle ->
                oldItem.title == newItem.title
            oldItem is PaymentMethod.PaymentMethodBalance && newItem is PaymentMethod.PaymentMethodBalance ->
                true
            // The selected flag is part of identity, so toggling selection replaces the card row
            // instead of updating it.
            oldItem is PaymentMethod.PaymentMethodCard && newItem is PaymentMethod.PaymentMethodCard ->
                oldItem.id == newItem.id && oldItem.selected == newItem.selected
            oldItem is PaymentMethod.PaymentMethodAvailableMoney && newItem is PaymentMethod.PaymentMethodAvailableMoney ->
                true
            oldItem is PaymentMethod.PaymentMethodSelectableAvailableMoney && newItem is PaymentMethod.PaymentMethodSelectableAvailableMoney ->
                true
            oldItem is PaymentMethod.PaymentMethodRemainingMoneyCard && newItem is PaymentMethod.PaymentMethodRemainingMoneyCard ->
                true
            else -> false
        }
    }

    /**
     * Falls back to PaymentMethod's equals for the content comparison.
     */
    override fun areContentsTheSame(oldItem: PaymentMethod, newItem: PaymentMethod) =
        oldItem == newItem
}
