/*
 * Treats order summary rows that share a type as the same item, so DiffUtil cannot tell two such
 * rows apart; contents compare whole rows.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.db.OrderSummaryItem

object OrderSummaryItemDiffCallback : DiffUtil.ItemCallback<OrderSummaryItem>() {

    override fun areItemsTheSame(oldItem: OrderSummaryItem, newItem: OrderSummaryItem): Boolean =
        oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: OrderSummaryItem, newItem: OrderSummaryItem): Boolean =
        oldItem == newItem
}
