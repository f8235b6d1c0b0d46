/*
 * Diffs restaurant food tags for a list adapter. Two tags are the same item when their
 * descriptions match, and unchanged only when they are equal by equals.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.resto.db.RestaurantLocalizedFoodTag

object RestaurantTagDiffCallback : DiffUtil.ItemCallback<RestaurantLocalizedFoodTag>() {
    override fun areItemsTheSame(
        oldItem: RestaurantLocalizedFoodTag,
        newItem: RestaurantLocalizedFoodTag
    ): Boolean {
        return oldItem.description == newItem.description
    }

    override fun areContentsTheSame(
        oldItem: RestaurantLocalizedFoodTag,
        newItem: RestaurantLocalizedFoodTag
    ): Boolean {
        return oldItem == newItem
    }
}
