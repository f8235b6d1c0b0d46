/*
 * Shows a header list made of title rows and selectable category rows. Each row's view type is its
 * layout resource id, so onCreateViewHolder inflates the view type directly and picks the holder
 * from it. Category rows are rebound on every bind. Title rows get fixed text in their holder's
 * init. Every row forwards clicks with its current item through DispatchClickListener.
 */
package app.ui2

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.DispatchClickListener
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vo.RestaurantHeaderItem
import app.util.inflate
import app.util.setTextColorRes

class RestaurantHeaderAdapter(
    val listener: HeaderClickListener
) : ListAdapter<RestaurantHeaderItem, RecyclerView.ViewHolder>(
    RestaurantHeaderDiffCallback
) {

    interface HeaderClickListener {
        fun onClick(item: RestaurantHeaderItem)
    }

    /**
     * The when covers both item kinds with no else, so adding a new item kind needs a branch here
     * and a matching one in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RestaurantHeaderItem.RestaurantTitle -> R.layout.list_item_header_restaurant_category
            is RestaurantHeaderItem.RestaurantCategoryItem -> R.layout.list_item_horizontal_restaurant_category
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HeaderViewHolderBase
        val item = getItem(position)
        // Only category rows need binding; the title row's content never changes after creation.
        if (viewHolder is HeaderViewHolderBase.CategoryViewHolder) {
            val categoryTitle = item as RestaurantHeaderItem.RestaurantCategoryItem

            viewHolder.titleText.text = categoryTitle.name
            // A selected category shows the divider and dark text. An unselected one hides the
            // divider and uses gray text, so recycled holders are always reset.
            viewHolder.divider.isVisible = categoryTitle.selected
            if (categoryTitle.selected) {
                viewHolder.titleText.setTextColorRes(R.color.gray_3a3f57)
            } else {
                viewHolder.titleText.setTextColorRes(R.color.gray_989fb3)
            }
            // If the bundled font fails to load, a plain sans-serif typeface is used instead.
            viewHolder.titleText.typeface = try {
                ResourcesCompat.getFont(holder.itemView.context, R.font.rubik_medium)
            } catch (e: Exception) {
                Typeface.create("sans-serif", Typeface.NORMAL)
            }
        }
        // A new listener is set on every bind, so a recycled view dispatches the item now at this
        // position.
        holder.itemView.setOnClickListener(DispatchClickListener(this, item, 6))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(viewType)
        return when (viewType) {
            R.layout.list_item_header_restaurant_category -> HeaderViewHolderBase.ViewMoreViewHolder(
                view
            )
            R.layout.list_item_horizontal_restaurant_category -> HeaderViewHolderBase.CategoryViewHolder(
                view
            )
            else -> throw RuntimeException("Undefined type $viewType")
        }
    }

    sealed class HeaderViewHolderBase(view: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {

        class ViewMoreViewHolder(view: View) : HeaderViewHolderBase(view) {
            /**
             * The text and color are set once at creation; onBindViewHolder never touches this
             * holder's views.
             */
            init {
                val title = view.findViewById<TextView>(R.id.txt_category)
                title.setText(R.string.menu_view_more)
                title.setTextColorRes(R.color.red_FF2D31)
            }
        }

        class CategoryViewHolder(view: View) : HeaderViewHolderBase(view) {
            val titleText = view.findViewById<TextView>(R.id.txt_category)
            val divider = view.findViewById<View>(R.id.view_bottom)
        }
    }
}
