/*
 * Shows one brand's screen: a top recycler holding the remaining-minimum adapter, and a two-column
 * grid that chains delivery costs, pack quantity and the pack carousel. onViewCreated builds the
 * adapters and connects the activity-scoped view model's LiveData to them. Every observer is tied
 * to the view lifecycle, so each one ends with the view. The back icon, pull-to-refresh and a null
 * brand drive navigation and reloads.
 */
package app.ui

import analytics.events.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.restriction.DeliveryCostsAdapter
import app.restriction.RemainingMinToPurchaseAdapter
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.calsalia.cocacolaswarm.browse.vm.BrandsViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentBrandBinding
import com.calsalia.cocacolaswarm.db.DeliveryCosts
import app.net.Result
import kotlinx.coroutines.Job

class BrandFragment : BrandBaseFragment() {
    private val viewModel: BrandsViewModel by activityViewModels()
    val binding by FragmentViewDataBindingDelegate(FragmentBrandBinding::class.java, this)
    lateinit var adapterDeliveryCost: DeliveryCostsAdapter
    lateinit var carouselAdapter: CartPackAdapter
    lateinit var adapterPacksQuantity: PacksQuantityAdapter
    lateinit var productLimitAmountDecorator: RemainingMinToPurchaseAdapter
    /**
     * This class never assigns it, yet onViewCreated passes it to CartPackAdapter, so it must be
     * set before the view is created or that call throws.
     */
    lateinit var analyticsHelper: AnalyticsTracker
    /**
     * CancelJobsAction cancels this job; cancelling while it is null does nothing.
     */
    @JvmField var refreshJob: Job? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener {
            activity?.onBackPressed()
        }
        viewModel.timeRestriction.observe(viewLifecycleOwner, BannerObserver(this, 0))
        adapterDeliveryCost = DeliveryCostsAdapter()
        adapterPacksQuantity = PacksQuantityAdapter()
        // carouselAdapter is assigned below. This works only because no value is
        // delivered before onViewCreated returns, so keep the assignment inside this method.
        viewModel.getPacks().observe(viewLifecycleOwner, app.observers.ObserverDispatcher(this, 2))
        productLimitAmountDecorator = RemainingMinToPurchaseAdapter()
        // The mediator forwards brandDetailMerged only while it has an active observer, so the
        // observe call below keeps delivery costs flowing to adapterDeliveryCost.
        val deliveryCosts = MediatorLiveData<DeliveryCosts>()
        deliveryCosts.addSource(viewModel.brandDetailMerged, DispatchingObserver(deliveryCosts, 12))
        deliveryCosts.observe(viewLifecycleOwner, DispatchingObserver(adapterDeliveryCost, 2))
        binding.recyclerView.adapter = productLimitAmountDecorator
        viewModel.isEnabled.observe(viewLifecycleOwner, DispatchingObserver(adapterPacksQuantity, 0))

        // Restarts the app at the home screen as a fresh task
        val intent = Intent(context, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // This lambda and ViewModelObserver both receive brand and share the prebuilt intent; here
        // a null brand starts HomeActivity.
        viewModel.brand.observe(viewLifecycleOwner) {
            if (it == null) {
                startActivity(intent)
            }
        }
        viewModel.brand.observe(viewLifecycleOwner, ViewModelObserver(this, intent, 0))

        val txtMessage: TextView = binding.view.findViewById(R.id.txt_message)
        val motionLayout = binding.view as MotionLayout
        viewModel
            .observeRestaurantId()
            .observe(viewLifecycleOwner) { message ->
                txtMessage.text = message
                if (message.isNullOrEmpty()) {
                    motionLayout.transitionToStart()
                } else {
                    motionLayout.transitionToEnd()
                }
            }

        // mergedState only triggers this lambda, which reads current values instead. Example: data
        // is Result.Loading and loadingState is false, so the spinner still shows; it hides only
        // when data is not loading and loadingState is false or null.
        viewModel.mergedState.observe(viewLifecycleOwner) { binding.swipeRefresh.isRefreshing = viewModel.data.value is Result.Loading || viewModel.loading.loadingState.value == true }
        binding.swipeRefresh.setOnRefreshListener(viewModel::reloadPacks)
        carouselAdapter = CartPackAdapter(
            childFragmentManager,
            viewModel.favorites,
            analyticsHelper
        )
        // With isolated view types off, each child's own view type ids pass through unchanged,
        // which lets the span lookup below compare against R.layout.list_item_pack; rows come as
        // delivery costs, pack quantity, carousel.
        val adapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            adapterDeliveryCost,
            adapterPacksQuantity,
            carouselAdapter
        )
        // In this two-column grid, a row of the pack layout takes one span, so packs sit two per
        // row, and any other row takes both spans and fills the width.
        binding.secondRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (adapter.getItemViewType(position) == R.layout.list_item_pack) 1 else 2
            }
        }

        binding.secondRecyclerView.adapter = adapter
        viewModel.getButtons().observe(viewLifecycleOwner, BannerObserver(this, 1))
        viewModel.getRemainingInfo().observe(viewLifecycleOwner, androidx.lifecycle.SharedScreenObserver(this, 4))
        viewModel.events.observe(viewLifecycleOwner, LiveDataDispatcher(this, 1))
    }

    companion object
}
