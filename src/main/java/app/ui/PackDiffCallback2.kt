/*
 * Two items are the same row when their pack ids match, and they are unchanged only when the whole
 * items are equal.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import app.browse.observers.PackItem

object PackDiffCallback2: DiffUtil.ItemCallback<PackItem>() {
    override fun areItemsTheSame(
        oldItem: PackItem,
        newItem: PackItem
    ) = oldItem.pack.id == newItem.pack.id

    override fun areContentsTheSame(
        oldItem: PackItem,
        newItem: PackItem
    ) = oldItem == newItem
}
