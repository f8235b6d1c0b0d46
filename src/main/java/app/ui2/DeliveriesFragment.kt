/*
 * Shows the user's deliveries as one list: status cards from GroceriesStatusAdapter come first,
 * then paged deliveries from MyDeliveriesAdapter. Both lists come from MyDeliveriesViewModel,
 * which is scoped to the parent fragment, so this fragment reads the same instance as its parent.
 * Navigation goes through the activity-scoped NavigationViewModel. Pull-to-refresh and the Paging
 * load states drive the refresh spinner and switch between the list and the no-deliveries layout.
 */
package app.ui2

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import app.browse.observers.NavigationViewModel
import app.ui.LiveDataRouter
import app.ui.SubmitListObserver
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.buy.vm.MyDeliveriesViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentDeliveriesBinding
import com.wabi.customer.R
import javax.inject.Inject

class DeliveriesFragment :
    DeliveriesBaseFragment(),
    GroceriesStatusAdapter.Callback {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    private val bindingDelegate =
        FragmentViewDataBindingDelegate(FragmentDeliveriesBinding::class.java, this)

    override fun onRetryClick() {
    }

    /**
     * A status card's cart action opens the cart tab.
     */
    override fun onCartClick() {
        contentViewModel.navigate(R.id.my_cart, true)
    }

    val binding: FragmentDeliveriesBinding by bindingDelegate

    /**
     * Scoped to the parent fragment, so the parent and any sibling fragments share this state;
     * requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    private val deliveriesViewModel by viewModels<MyDeliveriesViewModel>(
        ownerProducer = {
            requireParentFragment()
        }
    )

    /**
     * Activity-scoped, so a navigate call made here is seen by every observer in the activity.
     */
    val contentViewModel by activityViewModels<NavigationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so the event is logged again whenever the fragment is recreated.
        analyticsHelper.logEvent(
            AnalyticsEvent(
                firebaseName = "ViewModule",
                firebaseParams = bundleOf("module" to "groceries"),
                amplitudeName = "ClickModule",
                ampliitudeParam = bundleOf("module" to "groceries")
            )
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MyDeliveriesAdapter(childFragmentManager, analyticsHelper)
        val statusAdapter = GroceriesStatusAdapter(this, analyticsHelper)

        // ConcatAdapter shows the status cards before the paged deliveries in one RecyclerView.
        binding.recycler.adapter = ConcatAdapter(statusAdapter, adapter)
        binding.rootLayout.setOnRefreshListener {
            // refresh() reloads the paged data from the first page; the status cards are not
            // reloaded here.
            adapter.refresh()
        }
        // The spinner stays on while either the first load or a next-page load is running, so it
        // spins for an append too. For example, refresh NotLoading with append Loading still shows
        // it.
        adapter.addLoadStateListener { states ->
            binding.rootLayout.isRefreshing = states.refresh is LoadState.Loading ||
                    states.append is LoadState.Loading
            // The empty state is decided only when a refresh finishes. Loading and Error keep the
            // current visibility. A finished refresh with zero items hides the whole recycler,
            // status cards included, and shows lytNoDeliveries.
            when (states.refresh) {
                is LoadState.NotLoading -> {
                    if (adapter.snapshot().items.isNotEmpty()) {
                        binding.lytNoDeliveries.isVisible = false
                        binding.recycler.isVisible = true
                    } else {
                        binding.lytNoDeliveries.isVisible = true
                        binding.recycler.isVisible = false
                    }
                }
                else -> {}
            }
        }
        deliveriesViewModel.pagedDeliveries.observe(
            viewLifecycleOwner,
            LiveDataRouter(
                this, adapter, 5
            )
        )
        deliveriesViewModel.deliveryCards.observe(viewLifecycleOwner, SubmitListObserver(statusAdapter, 0))
        // With no deliveries the button leads to the groceries home.
        binding.button.setOnClickListener {
            contentViewModel.navigate(R.id.my_home, true)
        }

        deliveriesViewModel.hasDeliveries.observe(
            viewLifecycleOwner,
            androidx.lifecycle.SharedScreenObserver(
                this, 14
            )
        )


    }

}
