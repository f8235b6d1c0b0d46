package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.ConcatAdapter
import app.ui2.SingleTitleAdapter
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.browse.vm.HomeRestaurantsViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentHomeRestaurantsBinding
import com.calsalia.resto.vo.RestaurantStatusCard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import results.unwrap

@AndroidEntryPoint
class HomeRestaurantsFragment : HiltHomeRestaurantsFragment() {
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
        adapterTitle = SingleTitleAdapter(
            titleRes = R.string.explore_restaurants_title,
            layoutRes = R.layout.list_item_light_title
        )
        restaurantsAdapter = RestaurantsAdapter(childFragmentManager, analytics)
        binding.recyclerView.adapter =
            ConcatAdapter(adapterRestaurantStatusCard, adapterTitle, restaurantsAdapter)

        viewModel.deliveryCards.observe(viewLifecycleOwner) {
            // Any card update ends the pull-to-refresh spinner, since refresh has no separate
            // completion signal here.
            binding.swipeRefreshLayout.isRefreshing = false
            adapterRestaurantStatusCard.submitList(it.filterIsInstance<RestaurantStatusCard>())
        }

        viewModel.paddingTop.observe(viewLifecycleOwner) {
            binding.recyclerView.updatePadding(top = resources.getDimensionPixelSize(it.paddingTop))
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it == true
        }

        viewModel.restaurants.observe(viewLifecycleOwner) {
            restaurantsAdapter.submitList(it?.unwrap())
        }

        viewModel.restaurantsWithCards.observe(viewLifecycleOwner) {
            (it as? AnalyticsEvent)?.let(analytics::logEvent)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
        }

    }
}
