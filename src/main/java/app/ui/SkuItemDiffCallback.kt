/*
 * Matches cart Item rows by pack SKU, so the same pack keeps its row across updates, and rebinds
 * the row when equals reports any difference.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.db.Item

object SkuItemDiffCallback : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(
            oldItem: Item,
            newItem: Item
    ): Boolean = oldItem.pack.sku == newItem.pack.sku

    override fun areContentsTheSame(
            oldItem: Item,
            newItem: Item
    ): Boolean = oldItem == newItem
}
