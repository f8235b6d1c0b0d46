/*
 * Tells DiffUtil how to compare two kinds of restaurant header entries, category items and the
 * title, so a list update rebinds or moves only the rows that changed.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.buy.vo.RestaurantHeaderItem

object RestaurantHeaderDiffCallback : DiffUtil.ItemCallback<RestaurantHeaderItem>() {
    override fun areContentsTheSame(
        oldItem: RestaurantHeaderItem,
        newItem: RestaurantHeaderItem
    ): Boolean {
        if (oldItem is RestaurantHeaderItem.RestaurantCategoryItem &&
            newItem is RestaurantHeaderItem.RestaurantCategoryItem
        ) {
            // Content equality falls to the type's equals, so any difference equals sees forces a
            // rebind of that row.
            return oldItem == newItem
        }

        if (oldItem is RestaurantHeaderItem.RestaurantTitle &&
            newItem is RestaurantHeaderItem.RestaurantTitle
        ) {
            // Any two titles count as unchanged, so diffing never rebinds a title row.
            return true
        }

        // Mixed kinds never match, in either method.
        return false
    }

    override fun areItemsTheSame(
        oldItem: RestaurantHeaderItem,
        newItem: RestaurantHeaderItem
    ): Boolean {
        if (oldItem is RestaurantHeaderItem.RestaurantCategoryItem &&
            newItem is RestaurantHeaderItem.RestaurantCategoryItem
        ) {
            // Identity is the category name: same name means same row, and a renamed category is
            // treated as a removal plus an insertion.
            return oldItem.name == newItem.name
        }

        if (oldItem is RestaurantHeaderItem.RestaurantTitle &&
            newItem is RestaurantHeaderItem.RestaurantTitle
        ) {
            // Any title matches any title, so title rows are kept in place across updates.
            return true
        }

        return false
    }
}
