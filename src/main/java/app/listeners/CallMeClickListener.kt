/*
 * Each click logs one analytics event, then passes the line's item to the cart listener.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import analytics.events.AnalyticsEvent
import app.ui2.RestaurantCartAdapter
import com.calsalia.cocacolaswarm.buy.vo.RestaurantCartItemContainer

/**
 * The edit pencil of a restaurant cart line with caveats: logs the pencil edit, as the plain line's
 * pencil does, and hands the line to the cart's listener.
 */
class CallMeClickListener(
    private val holder: RestaurantCartAdapter.CartViewHolder.ItemWithCaveatsViewHolder,
    private val listener: RestaurantCartAdapter.CartItemListener,
    private val item: RestaurantCartItemContainer.ItemWithCaveatsContainer
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Logging comes first, so the event is recorded even if the listener then throws.
        holder.analyticsHelper.logEvent(
            AnalyticsEvent("EditItemPencil", Bundle(), null, Bundle(), null, Bundle(), null, Bundle(), "EditItemFromPencil", Bundle())
        )
        // The holder is used only for its analytics helper, and the listener gets the inner
        // itemWithCaveats, not the container.
        listener.onItemStatusSelected(item.itemWithCaveats)
    }
}
