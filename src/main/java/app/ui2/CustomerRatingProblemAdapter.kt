/*
 * Shows rating problems as tappable rows and highlights the one whose customerRatingProblem key
 * equals selectedValue. Taps are passed to a ProblemSelectListener. The adapter never sets
 * selectedValue itself, so the listener's owner must assign it and trigger a rebind for the
 * highlight to move.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.inflate
import app.util.setTextColorRes
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vo.CustomerRatingProblem

class CustomerRatingProblemAdapter(private val listener: ProblemSelectListener) :
    ListAdapter<CustomerRatingProblem, CustomerRatingProblemAdapter.ProblemViewHolder>(CustomerRatingProblemDiffCallback) {

    /**
     * Compared against each item's customerRatingProblem key, not its displayed value; null
     * highlights no row.
     */
    var selectedValue: String? = null

    override fun onBindViewHolder(holder: ProblemViewHolder, position: Int): Unit =
        with(getItem(position)) {
            holder.text.text = value
            // Both branches set colour and background because holders are recycled; without the
            // else branch a reused row would stay highlighted.
            if (selectedValue == customerRatingProblem) {
                holder.text.setTextColorRes(R.color.white)
                holder.text.setBackgroundResource(R.drawable.bkg_3a3f57_rounded_18dp)
            } else {
                holder.text.setTextColorRes(R.color.gray_989fb3)
                holder.text.setBackgroundResource(R.drawable.bkg_stroke_989fb3_1dp_white_rounded_18dp)
            }
            // Set again on every bind so a recycled holder reports the item it currently shows.
            holder.layout.setOnClickListener { onProblemClicked(this) }
        }

    /**
     * Passes the key string, the same value selectedValue is matched against.
     */
    private fun onProblemClicked(customerRatingProblem: CustomerRatingProblem): Unit =
        listener.onProblemSelected(customerRatingProblem.customerRatingProblem)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProblemViewHolder =
        ProblemViewHolder(parent.inflate(R.layout.list_item_customer_problem))

    interface ProblemSelectListener {
        fun onProblemSelected(value: String)
    }

    class ProblemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val layout: LinearLayout = view.findViewById(R.id.lyt_problem)
        val text: TextView = view.findViewById(R.id.txt_problem)

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
