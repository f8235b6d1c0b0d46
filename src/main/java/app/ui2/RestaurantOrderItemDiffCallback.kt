/*
 * Rows count as the same item when their pack subtitles match, and are redrawn whenever the items
 * differ by equality.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.db.Item

object RestaurantOrderItemDiffCallback : DiffUtil.ItemCallback<Item>() {
  override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
    return oldItem.pack.subtitle == newItem.pack.subtitle
  }

  override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
    return oldItem == newItem
  }

}
