/*
 * Identifies payment method rows by __typename, selected flag and payment amount together.
 * Selecting a method or changing its amount therefore makes DiffUtil see a removal and an
 * insertion, not an update. Contents compare whole items.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel.PaymentMethodItem

object RestaurantPaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentMethodItem>() {
    override fun areItemsTheSame(
        oldItem: PaymentMethodItem,
        newItem: PaymentMethodItem
    ): Boolean =
        oldItem.paymentMethod.__typename == newItem.paymentMethod.__typename
                && oldItem.paymentMethod.selected == newItem.paymentMethod.selected
                && oldItem.paymentAmount == newItem.paymentAmount

    override fun areContentsTheSame(
        oldItem: PaymentMethodItem,
        newItem: PaymentMethodItem
    ): Boolean =
        oldItem == newItem
}
