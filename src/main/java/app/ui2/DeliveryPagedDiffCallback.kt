/*
 * Matches paged delivery rows by their delivery's id and counts them unchanged when the delivery
 * objects are equal, ignoring the row's other fields.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.db.DeliveryPaged

object DeliveryPagedDiffCallback : DiffUtil.ItemCallback<DeliveryPaged>() {

    override fun areItemsTheSame(oldItem: DeliveryPaged, newItem: DeliveryPaged): Boolean =
        oldItem.delivery.id == newItem.delivery.id

    override fun areContentsTheSame(oldItem: DeliveryPaged, newItem: DeliveryPaged): Boolean =
        oldItem.delivery == newItem.delivery
}
