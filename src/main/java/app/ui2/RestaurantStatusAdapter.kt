/*
 * Wraps restaurant status cards in one outer row that holds a nested list. Binding that row
 * submits the current items to an inner app.ui.RestaurantStatusAdapter, which has the same simple
 * name. The inner RecyclerView snaps one card at a time with a PagerSnapHelper and draws a red and
 * gray page indicator.
 */
package app.ui2

import analytics.events.AnalyticsTracker
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.restriction.PageIndicatorDecoration
import androidx.recyclerview.widget.PagerSnapHelper
import com.wabi.customer.R
import com.calsalia.resto.vo.RestaurantStatusCard
import app.util.inflate

class RestaurantStatusAdapter(
    val analyticsHelper: AnalyticsTracker,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Assigning items does not notify the adapter; a new list reaches the inner adapter only on
     * the next bind of the single row.
     */
    var items: List<RestaurantStatusCard> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StatusViewHolder(parent.inflate(R.layout.list_item_vertical_container), analyticsHelper)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as StatusViewHolder
        holder.adapter.submitList(items)
    }

    /**
     * There is always exactly one row, even when items is empty; the inner list then receives an
     * empty list.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = R.layout.list_item_vertical_container

    class StatusViewHolder(
        itemView: View,
        analyticsHelper: AnalyticsTracker,
    ) : ViewHolder(itemView) {

        /**
         * Each holder owns its own inner adapter, built with the shared analytics tracker.
         */
        val adapter: app.ui.RestaurantStatusAdapter = app.ui.RestaurantStatusAdapter(analyticsHelper)

        init {
            itemView.findViewById<RecyclerView>(R.id.recycler)
                .run {
                    this.adapter = this@StatusViewHolder.adapter
                    // The decoration is added only when none exists, so the page indicator is not
                    // drawn twice.
                    if (itemDecorationCount == 0)
                        addItemDecoration(
                            PageIndicatorDecoration(
                                ContextCompat.getColor(context, R.color.red_ff2d31),
                                ContextCompat.getColor(context, R.color.gray_eaecf2)
                            )
                        )
                    // The fling listener is cleared first because
                    // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when one
                    // is already set.
                    onFlingListener = null
                    // attaches a snap helper to the list
                    PagerSnapHelper().attachToRecyclerView(this)
                }
        }
    }
}
