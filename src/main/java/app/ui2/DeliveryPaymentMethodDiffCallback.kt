/*
 * Tells ListAdapter how to diff payment methods: two entries count as the same item when their
 * __typename matches, and that row is rebound unless the two objects are equal.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod

object DeliveryPaymentMethodDiffCallback : DiffUtil.ItemCallback<DeliveryPaymentMethod>() {
    override fun areContentsTheSame(
        oldItem: DeliveryPaymentMethod,
        newItem: DeliveryPaymentMethod
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: DeliveryPaymentMethod,
        newItem: DeliveryPaymentMethod
    ): Boolean {
        return oldItem.__typename == newItem.__typename
    }
}
