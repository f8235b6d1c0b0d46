/*
 * Shows rating problems as tappable chips in a ListAdapter that diffs them with
 * RatingProblemDiffCallback. Each bind paints a chip dark with white text when its problem is
 * selected, and white with a gray outline when it is not. Each bind also attaches a click listener
 * built from the ProblemListener and the bound item.
 */
package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.wabi.customer.R
import com.calsalia.resto.vo.SelectableRestaurantRatingProblem
import app.util.inflate
import app.util.setTextColorRes

/**
 * Chips for rating problems; tapping sends the problem key, and selection state comes back in a
 * new list.
 */
class CustomerProblemAdapter(
    val listener: ProblemListener
) : ListAdapter<SelectableRestaurantRatingProblem, ViewHolder>(
    RatingProblemDiffCallback
) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = ProblemViewHolder(
        parent.inflate(R.layout.list_item_customer_problem)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ProblemViewHolder, so this cast holds for every
        // holder.
        holder as ProblemViewHolder
        val problemVo = getItem(position)
        holder.text.text = problemVo.ratingProblem.value
        // Both branches set the text colour and the background, so a recycled holder never keeps
        // the look of an earlier item.
        if (problemVo.isSelected) {
            holder.text.setTextColorRes(R.color.white)
            holder.text.setBackgroundResource(R.drawable.bkg_3a3f57_rounded_18dp)
        } else {
            holder.text.setTextColorRes(R.color.gray_989fb3)
            holder.text.setBackgroundResource(R.drawable.bkg_stroke_989fb3_1dp_white_rounded_18dp)
        }
        // The tap hands on the problem's key, which the selection and the server match on.
        holder.layout.setOnClickListener(MultiClickListener(listener, problemVo, 8))
    }

    /**
     * The chip's container and text are looked up once per holder, so later binds don't have to
     * search the view tree.
     */
    class ProblemViewHolder(itemView: View) : ViewHolder(itemView) {
        val layout: LinearLayout = itemView.findViewById(R.id.lyt_problem)
        val text: TextView = itemView.findViewById(R.id.txt_problem)

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    /**
     * Receives the tapped problem as a String.
     */
    interface ProblemListener {
        fun onProblemSelected(problem: String)
    }

}
