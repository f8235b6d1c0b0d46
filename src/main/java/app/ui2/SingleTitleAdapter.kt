package app.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import app.util.inflate

/**
 * Shows a single title row whose text, background and layout are chosen by the caller. Default
 * background and layout resources are used when only the title is given.
 */
class SingleTitleAdapter(
    private val titleRes: Int,
    private val backgroundRes: Int = R.drawable.bkg_ffffff_rounded_top_12,
    private val layoutRes: Int = R.layout.list_item_generic_title
) : RecyclerView.Adapter<SingleTitleAdapter.TitleViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        return TitleViewHolder(parent.inflate(layoutRes))
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.title.setText(titleRes)
        holder.layout.setBackgroundResource(backgroundRes)
    }

    /**
     * Using the layout resource as the view type keeps holders inflated from different layouts
     * apart when adapters share a view pool.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutRes
    }

    override fun getItemCount(): Int = 1

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout must contain txt_title as a TextView and lyt as a FrameLayout; a custom
         * layoutRes without them fails when the holder is created.
         */
        val title: TextView = itemView.findViewById(R.id.txt_title)
        val layout: FrameLayout = itemView.findViewById(R.id.lyt)
    }
}
