package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import app.ui2.RestaurantStatusAdapter
import app.ui2.SingleTitleAdapter
import analytics.events.AnalyticsTracker
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.browse.vm.HomeRestaurantsViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentHomeRestaurantsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeRestaurantsFragment : HomeRestaurantsInjectable() {
    private val viewModel: HomeRestaurantsViewModel by viewModels()
    private val binding by FragmentViewDataBindingDelegate(FragmentHomeRestaurantsBinding::class.java, this)

    private lateinit var adapterRestaurantStatusCard: RestaurantStatusAdapter
    private lateinit var adapterTitle: SingleTitleAdapter
    private lateinit var restaurantsAdapter: RestaurantsAdapter

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        adapterRestaurantStatusCard = RestaurantStatusAdapter(analytics)
        adapterTitle = SingleTitleAdapter(
            titleResId = R.string.explore_restaurants_title,
            layoutResId = R.layout.list_item_light_title
        )
        restaurantsAdapter = RestaurantsAdapter(childFragmentManager, analytics)
        binding.recyclerView.adapter =
            ConcatAdapter(adapterRestaurantStatusCard, adapterTitle, restaurantsAdapter)

        viewModel.statusBanner.observe(viewLifecycleOwner) {
            // Any banner update ends the pull-to-refresh spinner, since refresh has no separate
            // completion signal here.
            binding.swipeRefreshLayout.isRefreshing = false
            adapterRestaurantStatusCard.setStatusBannerResId(it)
        }
        viewModel.searchEvent.observe(viewLifecycleOwner) {
            val action =
                HomeTabsFragmentDirections.actionHomeTabsFragmentToSearchFragment(
                    storeQuery = it ?: ""
                )
            findNavController().navigate(action)
        }

        viewModel.orderTrackingEvent.observe(viewLifecycleOwner) {
            val action =
                HomeTabsFragmentDirections.actionHomeTabsFragmentToOrderTracing(orderCode = it)
            findNavController().navigate(action)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // Any non-null value shows the loading overlay, whatever the value is.
            if (it != null) {
                binding.llLoading.visibility = View.VISIBLE
            } else {
                binding.llLoading.visibility = View.GONE
            }
        }

        viewModel.restaurants.observe(viewLifecycleOwner) {
            restaurantsAdapter.submitList(it)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

    }
}
