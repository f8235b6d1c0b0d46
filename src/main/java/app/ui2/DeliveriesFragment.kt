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
import extensions.cartParams
import javax.inject.Inject
import listeners.ContinueClickListener

/**
 * Lists deliveries below a groceries status block, sharing the view model with the parent
 * fragment.
 */
class DeliveriesFragment :
    BaseFragment(),
    GroceriesStatusAdapter.Callback {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    private val bindingDelegate =
        FragmentViewDataBindingDelegate(FragmentDeliveriesBinding::class.java, this)

    override fun onRetryClick() {
    }

    /**
     * Reloads deliveries through the repository with the current cart parameters rather than
     * refreshing the paging adapter.
     */
    override fun onCartClick() {
        deliveriesViewModel.repository.refreshDeliveries(deliveriesViewModel.cartParams())
    }

    private val binding: FragmentDeliveriesBinding by bindingDelegate

    /**
     * Scoped to the parent fragment so sibling fragments see the same deliveries state.
     */
    private val deliveriesViewModel by viewModels<MyDeliveriesViewModel>(
        ownerProducer = {
            requireParentFragment()
        }
    )

    val contentViewModel by activityViewModels<NavigationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsHelper.logEvent(
            AnalyticsEvent(
                eventName = "ViewModule",
                eventParams = bundleOf("module" to "groceries"),
                eventCallbackName = "ClickModule",
                callbackParams = bundleOf("module" to "groceries")
            )
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MyDeliveriesAdapter(childFragmentManager, analyticsHelper)
        val statusAdapter = GroceriesStatusAdapter(this, analyticsHelper)

        // Status rows come first, followed by the paged deliveries.
        binding.deliveriesList.adapter = ConcatAdapter(statusAdapter, adapter)
        binding.swipeRefresh.setOnRefreshListener {
            adapter.refresh()
        }
        // The spinner stays on while either a refresh or an append is loading.
        adapter.addLoadStateListener { states ->
            binding.swipeRefresh.isRefreshing = states.refresh is LoadState.Loading ||
                    states.append is LoadState.Loading
            // Empty and list visibility change only once a refresh finishes; loading and error
            // states leave them as they were.
            when (states.refresh) {
                is LoadState.NotLoading -> {
                    // Only the paged items count here, so the empty view can show even when status
                    // rows are present.
                    if (adapter.snapshot().items.isNotEmpty()) {
                        binding.emptyView.isVisible = false
                        binding.deliveriesList.isVisible = true
                    } else {
                        binding.emptyView.isVisible = true
                        binding.deliveriesList.isVisible = false
                    }
                }
                else -> {}
            }
        }
        deliveriesViewModel.deliveries.observe(
            viewLifecycleOwner,
            LiveDataRouter(
                this, adapter
            )
        )
        deliveriesViewModel.groceriesStatus.observe(viewLifecycleOwner, SubmitListObserver(statusAdapter))
        binding.continueButton.setOnClickListener(
            ContinueClickListener(
                this
            )
        )

        deliveriesViewModel.navigationEvents.observe(
            viewLifecycleOwner,
            androidx.lifecycle.l_2(
                this, 14
            )
        )


    }

}
