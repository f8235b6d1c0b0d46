/*
 * Outer list adapter with exactly one row, which hosts a horizontal carousel of ad banners.
 * Binding that row submits the whole banners list to the inner AdBannerAdapter. Each view holder
 * sets up the inner list once, in its init block: a page indicator, snapping to one banner per
 * page, and a scroll listener that logs the banner showing after a user drag. The banners field
 * must be set before the row is bound.
 */
package app.ui2

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.restriction.PageIndicatorDecoration
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.db.AdBanner
import app.util.inflate

class SlideBannerAdapter(
    private val analytics: AnalyticsTracker,
    private val listener: AdBannerAdapter.AdClickListener
) : RecyclerView.Adapter<SlideBannerAdapter.BannerViewHolder>() {

    /**
     * Nothing observes this field, so assigning it does not refresh the carousel; the row must be
     * bound again to submit a new list.
     */
    var banners: List<AdBanner> = listOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerViewHolder {

        return BannerViewHolder(
            parent.inflate(R.layout.list_item_banner),
            analytics,
            listener
        )
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val data = banners
        // Each bind submits the full list again, and the inner ListAdapter works out the changes
        // against what it already shows.
        return holder.adapter.submitList(data)
    }

    override fun getItemCount(): Int {
        // Always one row, even for an empty banner list, in which case the carousel is simply
        // empty.
        return 1
    }

    class BannerViewHolder(
        itemView: View,
        analytics: AnalyticsTracker,
        listener: AdBannerAdapter.AdClickListener
    ) : RecyclerView.ViewHolder(itemView) {
        val adapter: AdBannerAdapter

        init {
            // Kept per holder and captured by the scroll listener, this records whether a user
            // drag has begun and not yet settled.
            var scrollStage = STAGE_FORWARD
            val recycler: RecyclerView = itemView.findViewById(R.id.recycler)
            adapter = AdBannerAdapter(listener)
            recycler.adapter = adapter

            // The guard stops a second indicator and a second scroll listener from being added to
            // a recycler that already has a decoration.
            if (recycler.itemDecorationCount == 0) {
                recycler.addItemDecoration(
                    PageIndicatorDecoration(
                        ContextCompat.getColor(recycler.context, R.color.red_ff2d31),
                        ContextCompat.getColor(recycler.context, R.color.gray_eaecf2)
                    )
                )

                // The cast assumes the layout gives the recycler a LinearLayoutManager; any other
                // manager throws ClassCastException.
                val recyclerLayoutManager = recycler.layoutManager as LinearLayoutManager
                // Logs the banner that is shown once a user drag comes to rest
                recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Example: a drag sets the stage to backwards, the settling state is
                        // ignored, and the next idle state resets it and logs once. Scrolls
                        // started by code never pass through dragging, so they log nothing.
                        if (scrollStage == STAGE_FORWARD && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            scrollStage = STAGE_BACKWARDS
                            return
                        }
                        if (scrollStage == STAGE_BACKWARDS && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            scrollStage = STAGE_FORWARD
                            // After snapping, the first visible position is the single banner on
                            // screen.
                            val index = recyclerLayoutManager.findFirstVisibleItemPosition()
                            if (index != RecyclerView.NO_POSITION) {
                                // The position from the layout manager indexes the inner adapter's
                                // current list, which is what the recycler is showing.
                                val pos = adapter.currentList[index] as AdBanner
                                val id = pos.id
                                val bundle = bundleOf("banner_id" to id)
                                val data = bundleOf("banner_id" to id)
                                val datum = bundleOf("banner_id" to id)
                                analytics.logEvent(
                                    AnalyticsEvent(
                                        "SlideBanner",
                                        data,
                                        "SlideBanner",
                                        bundle,
                                        "SlideBanner",
                                        datum
                                    )
                                )
                            }
                        }
                    }
                })
            }

            // attachToRecyclerView throws IllegalStateException if another fling listener is
            // already set, so it is cleared first.
            recycler.onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(recycler)
        }
    }

    companion object {
        const val STAGE_FORWARD = 0
        const val STAGE_BACKWARDS = 1
    }
}
