/*
 * Lets DiffUtil match rating-problem entries across list updates and decide when a matched row
 * must be rebound.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.resto.vo.SelectableRestaurantRatingProblem

object RatingProblemDiffCallback : DiffUtil.ItemCallback<SelectableRestaurantRatingProblem>() {
    override fun areItemsTheSame(
        oldItem: SelectableRestaurantRatingProblem,
        newItem: SelectableRestaurantRatingProblem
    ): Boolean {
        // Identity is the nested restaurantCustomerRatingProblem value, so two entries for the
        // same problem match even when other fields differ; those differences are then caught by
        // equals below.
        return oldItem.ratingProblem.restaurantCustomerRatingProblem == newItem.ratingProblem.restaurantCustomerRatingProblem
    }

    override fun areContentsTheSame(
        oldItem: SelectableRestaurantRatingProblem,
        newItem: SelectableRestaurantRatingProblem
    ): Boolean {
        return oldItem == newItem
    }
}
