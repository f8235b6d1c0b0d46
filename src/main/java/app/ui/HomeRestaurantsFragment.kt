/*
 * Builds the restaurants home list from three adapters chained in a ConcatAdapter: restaurant
 * status cards first, then one fixed title row, then the restaurants. The view model is scoped to
 * this fragment. Five of its LiveData streams are observed with observer objects that receive the
 * fragment and an integer argument, all tied to the view lifecycle. Swipe-to-refresh asks the view
 * model to refresh.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.SharedScreenObserver
import androidx.recyclerview.widget.ConcatAdapter
import app.dispatch.ObserverAdapter
import app.observers.ObserverDispatcher
import app.ui2.SingleTitleAdapter
import analytics.events.AnalyticsTracker
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.browse.vm.HomeRestaurantsViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentHomeRestaurantsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeRestaurantsFragment : HiltHomeRestaurantsFragment() {
    /**
     * viewModels scopes the view model to this fragment, so each instance gets its own, unlike the
     * activity-shared view model used by the brand room.
     */
    private val viewModel: HomeRestaurantsViewModel by viewModels()
    val binding by FragmentViewDataBindingDelegate(FragmentHomeRestaurantsBinding::class.java, this)

    lateinit var adapterRestaurantStatusCard: RestaurantStatusAdapter
    private lateinit var adapterTitle: SingleTitleAdapter
    lateinit var restaurantsAdapter: RestaurantsAdapter

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        adapterRestaurantStatusCard = RestaurantStatusAdapter(analytics)
        // The title row always shows explore_restaurants_title, inflated from
        // list_item_light_title.
        adapterTitle = SingleTitleAdapter(
            titleRes = R.string.explore_restaurants_title,
            layoutRes = R.layout.list_item_light_title
        )
        restaurantsAdapter = RestaurantsAdapter(childFragmentManager, analytics)
        // The order of the adapters in ConcatAdapter sets the on-screen order: status cards, then
        // the title, then the restaurants.
        binding.recyclerView.adapter =
            ConcatAdapter(adapterRestaurantStatusCard, adapterTitle, restaurantsAdapter)

        viewModel.deliveryCards.observe(viewLifecycleOwner, LiveDataDispatcher(this, 6))
        viewModel.paddingTop.observe(viewLifecycleOwner, DispatchingObserver(this, 9))
        viewModel.isLoading.observe(viewLifecycleOwner, SharedScreenObserver(this, 8))
        viewModel.restaurants.observe(viewLifecycleOwner, ObserverAdapter(this, 3))
        viewModel.restaurantsWithCards.observe(viewLifecycleOwner, ObserverDispatcher(this, 6))

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

    }
}
