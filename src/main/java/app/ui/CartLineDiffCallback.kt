/*
 * Tells RecyclerView diffing that two BrandItem rows are the same row when their brand ids match,
 * and unchanged when availability, image and name match; a change in any other field does not
 * rebind the row.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import app.browse.observers.BrandItem

object CartLineDiffCallback : DiffUtil.ItemCallback<BrandItem>() {
    override fun areItemsTheSame(
        oldItem: BrandItem,
        newItem: BrandItem
    ): Boolean = oldItem.brand.id == newItem.brand.id

    override fun areContentsTheSame(
        oldItem: BrandItem,
        newItem: BrandItem
    ): Boolean =
        oldItem.isAvailable == newItem.isAvailable &&
                oldItem.brand.image == newItem.brand.image &&
                oldItem.brand.name == newItem.brand.name
}
