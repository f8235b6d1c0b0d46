/*
 * Lists stock warnings, each showing an icon and a title that are both taken from resource ids
 * carried by the item.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.inflate
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vo.StockProblemItem

class StockProblemAdapter: ListAdapter<StockProblemItem, StockProblemAdapter.StockProblemViewHolder>(StockProblemDiffCallback) {
    class StockProblemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById(R.id.txt)
        val iconView: ImageView = itemView.findViewById(R.id.img)
    }

    object StockProblemDiffCallback : DiffUtil.ItemCallback<StockProblemItem>() {
        /**
         * Identity is the icon alone, so two warnings sharing an icon are treated as the same row.
         */
        override fun areItemsTheSame(oldItem: StockProblemItem, newItem: StockProblemItem) =
            oldItem.icon == newItem.icon

        override fun areContentsTheSame(oldItem: StockProblemItem, newItem: StockProblemItem) =
            oldItem == newItem
    }

    override fun getItemViewType(position: Int) = R.layout.list_item_stock_problem_warning

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StockProblemViewHolder(
        parent.inflate(R.layout.list_item_stock_problem_warning)
    )

    override fun onBindViewHolder(holder: StockProblemViewHolder, position: Int) {
        val title = getItem(position)
        // With an opening time, the title resource is used as a format string with opensAt as its
        // argument. Without one, it is set directly by id.
        if (title.opensAt != null) {
            holder.titleView.text = holder.itemView.context.getString(title.text, title.opensAt)
        } else {
            holder.titleView.setText(title.text)
        }
        holder.iconView.setImageResource(title.icon)
    }
}
