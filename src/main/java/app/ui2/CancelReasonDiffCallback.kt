/*
 * Tells RecyclerView's DiffUtil when two cancel-reason entries are the same reason and when a
 * matched entry's shown data has changed.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil
import com.calsalia.cocacolaswarm.buy.vo.SelectableCancelReason

object CancelReasonDiffCallback : DiffUtil.ItemCallback<SelectableCancelReason>() {
    override fun areItemsTheSame(
        oldItem: SelectableCancelReason,
        newItem: SelectableCancelReason
    ): Boolean {
        // Identity rests on reasonKey alone, so entries sharing a key are matched and then
        // compared by equals below.
        return oldItem.reasonKey == newItem.reasonKey
    }

    override fun areContentsTheSame(
        oldItem: SelectableCancelReason,
        newItem: SelectableCancelReason
    ): Boolean {
        return oldItem == newItem
    }
}
