/*
 * Supplies one fixed row holding a Compose search button. Tapping the button logs a HomeSearch
 * analytics event and opens the search screen. The button's content is set once in each view
 * holder's init block, so binding has nothing to do and the row does not change after creation.
 * Returning the layout id as the view type gives this row a distinct type from other rows that
 * share a view pool.
 */
package app.ui2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.ui.SearchActivity
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import app.restriction.ActionButton
import app.util.inflate
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class SearchComposeAdapter(private val analytics: AnalyticsTracker) :
    RecyclerView.Adapter<SearchComposeAdapter.SearchComposeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchComposeViewHolder {
        return SearchComposeViewHolder(parent.inflate(R.layout.list_item_compose_view), analytics)
    }

    /**
     * Left empty because the holder builds all its content when it is created.
     */
    override fun onBindViewHolder(holder: SearchComposeViewHolder, position: Int) {

    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_compose_view
    }

    /**
     * Always exactly one row.
     */
    override fun getItemCount(): Int = 1

    class SearchComposeViewHolder(itemView: View, private val analytics: AnalyticsTracker) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Taken from the inflated row, so the search screen is started from the parent's context.
         */
        private val context = itemView.context

        init {
            // The content is set once per holder; a recycled holder keeps the same button and
            // click handler.
            itemView.findViewById<ComposeView>(R.id.cview_search).setContent {
                ActionButton(
                    R.layout.layout_search,
                    3,
                    Modifier.padding(12.dp, 4.dp),
                    cornerPercent = 50
                ) {
                    // The event is logged before the search screen starts, so every tap is
                    // recorded even if navigation is slow.
                    analytics.logEvent(
                        AnalyticsEvent(
                            "HomeSearch",
                            null,
                            "HomeSearch",
                            null,
                            null,
                            null,
                            null,
                            null,
                            "HomeSearch",
                            null
                        )
                    )
                    context.startActivity(Intent(context, SearchActivity::class.java))
                }
            }
        }
    }
}
