/*
 * Dispatches one click by the id given at construction: each branch casts the untyped target to
 * the type it expects and then logs an event, starts an activity, clears a search query or
 * dismisses a dialog, so the id and the target must be paired correctly.
 */
package app.common

import android.os.Bundle
import android.view.View
import analytics.events.AnalyticsEvent
import app.ui2.GroceriesStatusAdapter
import app.ui2.RestaurantCartAdapter
import android.content.Intent
import app.ui2.SupportOptionsDialog
import com.calsalia.cocacolaswarm.browse.ui.FAQSActivity
import com.calsalia.cocacolaswarm.buy.ui.RestaurantActivity
import com.calsalia.cocacolaswarm.browse.ui.SearchActivity
import app.dialogs.RemoveProductsDialog

/**
 * Clicks that the adapters hand to one listener: the restaurant cart's "add more items" row
 * (target: the adapter) opens the cart's restaurant; case 13, the groceries full-discount card
 * (target: its view holder), logs the discount-card click; case 20, the support options' FAQ row
 * (target: the dialog), opens the FAQ screen.
 */
class ContinueClickListener(private val target: Any, private val id: Int = 0) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any id not listed, including the default 0, falls to the restaurant-cart branch, and a
        // target of another type throws ClassCastException there.
        when (id) {
            13 -> (target as GroceriesStatusAdapter.CardViewHolder.FullDiscountCardViewHolder).analytics.logEvent(
                AnalyticsEvent(null, Bundle(), null, Bundle(), null, Bundle(), null, Bundle(), "ClickDiscountSmartcard", Bundle())
            )
            20 -> (target as SupportOptionsDialog).startActivity(Intent(view.context, FAQSActivity::class.java))
            // Id 6 clears the search box, and passing false leaves the empty query unsubmitted.
            6 -> (target as SearchActivity).binding.searchView.setQuery("", false)
            21 -> (target as RemoveProductsDialog).dismiss()
            else -> {
                val adapter = target as RestaurantCartAdapter
                view.context.startActivity(RestaurantActivity.IntentFactory().createIntent(adapter.restaurantId))
            }
        }
    }
}
