/*
 * Lets DiffUtil treat restaurant categories with the same name as one item and redraw it only when
 * the categories are unequal. A renamed category is replaced rather than updated.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.buy.vo.RestaurantHeaderItem

object RestaurantCategoryDiffCallback :
    DiffUtil.ItemCallback<RestaurantHeaderItem.RestaurantCategoryItem>() {
    override fun areItemsTheSame(
        oldItem: RestaurantHeaderItem.RestaurantCategoryItem,
        newItem: RestaurantHeaderItem.RestaurantCategoryItem
    ): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(
        oldItem: RestaurantHeaderItem.RestaurantCategoryItem,
        newItem: RestaurantHeaderItem.RestaurantCategoryItem
    ): Boolean {
        return oldItem == newItem
    }
}
