/*
 * Tells DiffUtil how to match list rows: titles by their text, products by product id, and a title
 * never matches a product, so a row that changes kind is treated as a removal plus an insertion.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductListItem

object RestaurantProductDiffCallback : DiffUtil.ItemCallback<RestaurantProductListItem>() {
  override fun areItemsTheSame(
    oldItem: RestaurantProductListItem,
    newItem: RestaurantProductListItem,
  ): Boolean {
    return if (oldItem is RestaurantProductListItem.Title && newItem is RestaurantProductListItem.Title) {
      oldItem.title == newItem.title
    } else if (oldItem is RestaurantProductListItem.Product && newItem is RestaurantProductListItem.Product) {
      oldItem.product.id == newItem.product.id
    } else {
      false
    }
  }

  override fun areContentsTheSame(
    oldItem: RestaurantProductListItem,
    newItem: RestaurantProductListItem,
  ): Boolean {
    // Once two rows match, any difference under equals, such as a changed field on the same
    // product id, redraws that row in place.
    return if (oldItem is RestaurantProductListItem.Title && newItem is RestaurantProductListItem.Title) {
      oldItem == newItem
    } else if (oldItem is RestaurantProductListItem.Product && newItem is RestaurantProductListItem.Product) {
      return oldItem == newItem
    } else {
      false
    }
  }
}
