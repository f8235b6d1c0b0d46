/*
 * Tells DiffUtil that two rating problems are the same row when their customerRatingProblem keys
 * match, and are unchanged only when the whole objects are equal.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.buy.vo.CustomerRatingProblem

object CustomerRatingProblemDiffCallback : DiffUtil.ItemCallback<CustomerRatingProblem>() {
    override fun areItemsTheSame(
        oldItem: CustomerRatingProblem,
        newItem: CustomerRatingProblem
    ) = oldItem.customerRatingProblem == newItem.customerRatingProblem

    override fun areContentsTheSame(
        oldItem: CustomerRatingProblem,
        newItem: CustomerRatingProblem
    ) = oldItem == newItem
}
