/*
 * Lets DiffUtil match order item statuses. Two entries are the same row only when they share a
 * subtype and an id, and unchanged only when they are equal.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.resto.vo.ItemStatus

object ItemStatusDiffCallback : DiffUtil.ItemCallback<ItemStatus>() {

    override fun areItemsTheSame(oldItem: ItemStatus, newItem: ItemStatus) = when {
        (oldItem is ItemStatus.RestaurantOrderItem) && (newItem is ItemStatus.RestaurantOrderItem) -> {
            oldItem.id == newItem.id
        }
        (oldItem is ItemStatus.ItemWithCaveats) && (newItem is ItemStatus.ItemWithCaveats) -> {
            // For this subtype the id is taken from the wrapped item.
            oldItem.item.id == newItem.item.id
        }
        (oldItem is ItemStatus.MissingItem) && (newItem is ItemStatus.MissingItem) -> {
            oldItem.id == newItem.id
        }
        else -> false
    }

    /**
     * DiffUtil asks about contents only after areItemsTheSame returned true. A status that moves
     * between subtypes is therefore handled as a removal plus an insertion, never as a change.
     */
    override fun areContentsTheSame(oldItem: ItemStatus, newItem: ItemStatus) = when {
        (oldItem is ItemStatus.RestaurantOrderItem) && (newItem is ItemStatus.RestaurantOrderItem) -> {
            oldItem == newItem
        }
        (oldItem is ItemStatus.ItemWithCaveats) && (newItem is ItemStatus.ItemWithCaveats) -> {
            oldItem == newItem
        }
        (oldItem is ItemStatus.MissingItem) && (newItem is ItemStatus.MissingItem) -> {
            oldItem == newItem
        }
        else -> false
    }
}
