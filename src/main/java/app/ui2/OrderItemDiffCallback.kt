/*
 * Tells DiffUtil that order items with the same id are the same row, and that the row needs
 * rebinding only when equals reports that the items differ.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.resto.vo.ItemStatus

object OrderItemDiffCallback : DiffUtil.ItemCallback<ItemStatus.RestaurantOrderItem>() {

    override fun areItemsTheSame(
        oldItem: ItemStatus.RestaurantOrderItem,
        newItem: ItemStatus.RestaurantOrderItem
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ItemStatus.RestaurantOrderItem,
        newItem: ItemStatus.RestaurantOrderItem
    ): Boolean = oldItem == newItem

}
