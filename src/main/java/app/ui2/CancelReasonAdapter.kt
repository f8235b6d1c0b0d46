/*
 * Binds selectable cancel reasons to rows of a recycler list, styling each row as chosen or not
 * from the item's own selected flag and passing taps back through the listener. The adapter never
 * changes selection itself, so a highlight only moves when the caller submits a new list.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.inflate
import app.util.setTextColorRes
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vo.SelectableCancelReason

class CancelReasonAdapter(
  val listener: CancelReasonListener,
) : ListAdapter<SelectableCancelReason, RecyclerView.ViewHolder>(CancelReasonDiffCallback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return CancelReasonViewHolder(
      parent.inflate(R.layout.list_item_customer_problem),
    )
  }

  /**
   * Both the text colour and the background are set in each branch, so a recycled row never keeps
   * the style of the reason it showed before.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as CancelReasonViewHolder
    val item = getItem(position)
    holder.textView.text = item.value
    if (item.selected) {
      holder.textView.setTextColorRes(R.color.white)
      holder.textView.setBackgroundResource(R.drawable.bkg_3a3f57_rounded_18dp)
    } else {
      holder.textView.setTextColorRes(R.color.gray_989fb3)
      holder.textView.setBackgroundResource(R.drawable.bkg_stroke_989fb3_1dp_white_rounded_18dp)
    }
    holder.itemView.setOnClickListener {
      listener.onReasonSelected(
        item,
      )
    }
  }

  class CancelReasonViewHolder(
    itemView: View,
  ) : RecyclerView.ViewHolder(itemView) {
    val textView = itemView.findViewById<TextView>(R.id.txt_problem)
  }

  interface CancelReasonListener {
    fun onReasonSelected(reason: SelectableCancelReason)
  }
}
