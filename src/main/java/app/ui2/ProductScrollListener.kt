/*
 * Restyles the product screen's header and toolbar on every scroll callback, depending on whether
 * the list moved.
 */
package app.ui2

import androidx.recyclerview.widget.RecyclerView
import com.calsalia.cocacolaswarm.buy.ui.RestaurantProductActivity
import com.wabi.customer.R

class ProductScrollListener(private val activity: RestaurantProductActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Any nonzero vertical delta, upward or downward, counts as scrolled. A callback with dy
        // of 0, as RecyclerView sends after a layout pass, resets the toolbar to transparent.
        val isScrolled = dy > 0 || dy < 0
        activity.updateHeaderStyle(isScrolled)
        activity.binding.toolbar.setBackgroundResource(
            if (!isScrolled) R.color.transparent else R.color.red_ff2d31
        )
    }
}
