/*
 * Logs a closed-restaurant analytics event once per creation, wires the screen's button, and
 * clears the cart whenever the fragment stops. The cart view model is borrowed from the parent
 * fragment, so the restaurant id read here and the clearing done on stop both act on the parent's
 * cart.
 */
package app.ui

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.browse.observers.NavigationViewModel
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.browse.vm.CartViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentClosedRestaurantCartBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClosedRestaurantCartFragment : ClosedRestaurantCartBaseFragment() {

    private val binding by FragmentViewDataBindingDelegate(FragmentClosedRestaurantCartBinding::class.java, this)

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    val closedRestaurantViewModel: NavigationViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so this is the parent's own instance; requireParentFragment
     * throws if this fragment is not hosted inside another fragment.
     */
    val cartViewModel: CartViewModel by viewModels(ownerProducer = { requireParentFragment() })


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The id may be null; each of the three bundles then stays empty instead of holding a null
        // restaurant_id.
        val restaurantId = cartViewModel.getRestaurantId()
        analyticsHelper.logEvent(
            AnalyticsEvent(
                firebaseName = "CartRestaurantIsClosed",
                firebaseParams = Bundle().apply {
                    if (restaurantId != null) putString("restaurant_id", restaurantId)
                },
                facebookName = "CartRestaurantIsClosed",
                facebookParams = Bundle().apply {
                    if (restaurantId != null) putString("restaurant_id", restaurantId)
                },
                appboyName = "RestaurantIsClosed",
                appboyParams = Bundle().apply {
                    if (restaurantId != null) putString("restaurant_id", restaurantId)
                }
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // Because the cart model belongs to the parent, clearing it here also empties the parent's
        // cart, including when the app just goes to the background.
        cartViewModel.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ClickHandler2 is handed this fragment and 0.
        binding.button.setOnClickListener(ClickHandler2(this, 0))
    }
}
