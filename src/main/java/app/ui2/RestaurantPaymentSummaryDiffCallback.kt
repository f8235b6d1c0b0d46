/*
 * Lets a list diff treat payment summaries with the same type as one row, and redraw that row only
 * when the summaries differ by equality.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.resto.db.RestaurantPaymentSummary

object RestaurantPaymentSummaryDiffCallback : DiffUtil.ItemCallback<RestaurantPaymentSummary>() {

    /**
     * Two summaries with equal type are matched as the same row, so a list should hold one summary
     * per type.
     */
    override fun areItemsTheSame(
        oldItem: RestaurantPaymentSummary,
        newItem: RestaurantPaymentSummary
    ): Boolean = oldItem.type == newItem.type

    override fun areContentsTheSame(
        oldItem: RestaurantPaymentSummary,
        newItem: RestaurantPaymentSummary
    ): Boolean = oldItem == newItem

}
