/*
 * Shows the user's restaurant deliveries as a paged list with pull-to-refresh and an empty state.
 * On creation it logs a module-view analytics event. Once the view exists, it attaches a
 * RestaurantDeliveryAdapter to the recycler, lets the swipe layout refresh it, and feeds it paging
 * data observed from the view model it shares with the parent fragment. Load states drive the
 * spinner, the recycler's visibility and the no-deliveries layout.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import app.browse.observers.NavigationViewModel
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import androidx.core.os.bundleOf
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.buy.vm.MyDeliveriesViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentDeliveriesBinding
import com.wabi.customer.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyDeliveriesFragment : HiltDeliveriesFragment() {
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    val binding: FragmentDeliveriesBinding by FragmentViewDataBindingDelegate(
        FragmentDeliveriesBinding::class.java,
        this
    )
    /**
     * Scoped to the parent fragment, so this view model and its paging data are shared with the
     * parent and with any other child that uses the same scope.
     */
    val myDeliveriesViewModel: MyDeliveriesViewModel by viewModels({ requireParentFragment() })
    val deliveryViewModel: NavigationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle1 = bundleOf("module" to "restaurants")
        val bundle2 = bundleOf("module" to "restaurants")
        analyticsHelper.logEvent(
            AnalyticsEvent(
                "ViewModule",
                bundle1,
                amplitudeName = "ClickModule",
                ampliitudeParam = bundle2
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        RestaurantDeliveryAdapter(parentFragmentManager).also { adapter ->
            binding.recycler.adapter = adapter
            binding.rootLayout.setOnRefreshListener { adapter.refresh() }
            adapter.addLoadStateListener { loadState ->
                binding.rootLayout.isRefreshing =
                    loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading
                if (loadState.refresh is LoadState.NotLoading)
                    // After a finished refresh, the recycler shows only if the snapshot holds at
                    // least one item; a refresh that returns zero items hides it.
                    binding.recycler.isVisible = adapter.snapshot().items.isNotEmpty()
                if (loadState.append is LoadState.NotLoading && loadState.append.endOfPaginationReached)
                    // The empty layout is decided only once appending has reached the end, so it
                    // never appears while more pages could still arrive.
                    binding.lytNoDeliveries.isVisible = adapter.snapshot().items.isEmpty()
            }
            // With no deliveries the button switches the home to the restaurants.
            binding.button.setOnClickListener(app.observers.ClickDispatcher(this, 9))
            myDeliveriesViewModel.restaurantDeliveries.observe(viewLifecycleOwner) {
                // Bound to the view lifecycle, so collection into this adapter ends when its
                // view is destroyed.
                adapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }
    }
}
