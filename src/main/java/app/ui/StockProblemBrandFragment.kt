/*
 * Shows a brand's packs for an address with stock problems in a two-column grid led by a top
 * spacer. onViewCreated connects the activity-scoped view model's LiveData to the adapters, the
 * header views and the refresh spinner, all tied to the view lifecycle. newInstance records the
 * screen the user came from in the fragment arguments.
 */
package app.ui

import analytics.events.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.ui2.SpaceAdapter
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.calsalia.cocacolaswarm.browse.vm.StockProblemBrandsViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentStockProblemBrandBinding
import app.dispatch.ObserverAdapter

class StockProblemBrandFragment :
    StockProblemBrandBaseFragment() {
    private val viewModel: StockProblemBrandsViewModel by activityViewModels()
    val binding by FragmentViewDataBindingDelegate(FragmentStockProblemBrandBinding::class.java, this)
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgBack.setOnClickListener(ClickHandler(this, 3))
        // The first of the address's stock problems is the screen's warning.
        viewModel.stockProblems.observe(viewLifecycleOwner, ObserverAdapter(this, 4))
        // Every emission paints the background red, whatever the value.
        viewModel.getScreensContainer().observe(viewLifecycleOwner) {
            binding.viewBkg.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            )
        }
        val adapter = PacksQuantityAdapter()
        val adapterPack = PackAdapter(childFragmentManager)
        // One observer feeds both the quantity header and the pack list from the same result.
        viewModel.brandsResult.observe(viewLifecycleOwner, ViewStateObserver(adapter, adapterPack, 1))
        // Restarts the app at the home screen as a fresh task
        val intent = Intent(context, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The brand titles the screen; a brand the address no longer has restarts the app at home, an error offers it.
        viewModel.brandDetail.observe(viewLifecycleOwner, ChangeObserver(this, intent, 0))
        // The spinner follows the merged loading state of the packs request and the refresh.
        viewModel.mergedBrands.observe(viewLifecycleOwner) {
            // Only an exact true shows the spinner; false or null hides it.
            binding.swipeRefresh.isRefreshing =
                it == true
        }
        // Pulling down calls refresh on the view model.
        binding.swipeRefresh.setOnRefreshListener(viewModel::refresh)
        val adapterSpace =
            SpaceAdapter(
                R.dimen.recycler_margin_top
            )
        // The spacer comes first, then quantity, then packs; shared view types let the span lookup
        // below see the pack layout id.
        val adapter2 = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            adapterSpace,
            adapter,
            adapterPack
        )
        // Pack rows take one of two spans, so two fit per row; the spacer, the quantity rows and
        // any other type take the full width.
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (adapter2.getItemViewType(position) == R.layout.list_item_pack) 1 else 2
            }
        }
        binding.recycler.adapter = adapter2
    }

    companion object {
        /**
         * The caller's screen name is stored under the from_screen key of the new fragment's
         * arguments.
         */
        fun newInstance(fromScreen: String) =
            StockProblemBrandFragment().apply { arguments = androidx.core.os.bundleOf("from_screen" to fromScreen) }
    }
}
