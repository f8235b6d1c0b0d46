package app.browse.observers

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.wabi.customer.R
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import app.delivery.sync.DeliveryRepository
import app.restriction.GroceriesCartViewModel2

/**
 * Builds the cart button from the active delivery and the weight limit; the cart empty state is
 * read only when one of those two sources changes.
 */
class CartButtonViewModel(
    repository: DeliveryRepository,
    @JvmField val cart: GroceriesCartViewModel2,
    @JvmField val source: AnalyticsTracker
) : CartButtonSource {

    private var listener: AnalyticsEvent? = null
    /** The event the cart button logs when it leads to the cart (browse ActionClickListener 0). */
    @JvmField var analyticsEvent: AnalyticsEvent? = null
    @JvmField val location: LiveData<String?> = repository.observeActiveGroceriesDelivery()
    private val buttons = MediatorLiveData<ButtonInfo>()

    init {
        buttons.addSource(location) {
            buttons.value = buildButton(
                cart.isCartEmpty(),
                cart.hasWeightLimit.value,
                it,
                source
            )
        }
        buttons.addSource(cart.hasWeightLimit) {
            buttons.value = buildButton(
                cart.isCartEmpty(),
                it,
                location.value,
                source
            )
        }
    }

    fun buildButton(
        cartEmpty: Boolean,
        maxWeightReached: Boolean?,
        location: String?,
        source: AnalyticsTracker
    ): ButtonInfo? {
        // No button while the cart is empty and there is no location; a non-empty cart or a known
        // location shows one.
        if (cartEmpty && location == null) return null
        return ButtonInfo(
            maxWeightReached = maxWeightReached == true,
            text = if (location == null) R.string.go_to_cart else R.string.show_order,
            clickListener = ActionClickListener(location, this, source, 0)
        )
    }

    override fun setListener(listener: AnalyticsEvent) {
        this.listener = listener
        analyticsEvent = listener
    }

    override fun getButtons(): LiveData<ButtonInfo> = buttons
}
