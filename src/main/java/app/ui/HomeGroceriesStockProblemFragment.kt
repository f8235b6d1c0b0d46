/*
 * Builds the groceries home screen for the stock-problem case as one grid-backed RecyclerView.
 * Five adapters are stacked in a ConcatAdapter in this order: search, delivery status, stock
 * problems, a categories title and the categories themselves. Each adapter is fed by its own
 * LiveData from the fragment-scoped view model. Swipe-to-refresh and the status retry both call
 * refresh. Each categories emission turns the refresh spinner off. The cart action goes through
 * the activity-scoped NavigationViewModel.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import app.browse.observers.NavigationViewModel
import app.ui2.GroceriesStatusAdapter
import app.ui2.SearchComposeAdapter
import app.ui2.SingleTitleAdapter
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.browse.vm.HomeGroceriesStockProblemViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentHomeGroceriesSleepingBinding
import javax.inject.Inject
import results.dataOrNull

class HomeGroceriesStockProblemFragment : HiltBaseFragment2() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Scoped to this fragment, whereas navViewModel below is shared with the host activity.
     */
    private val viewModel: HomeGroceriesStockProblemViewModel by viewModels()

    private val navViewModel: NavigationViewModel by activityViewModels()

    val binding by FragmentViewDataBindingDelegate(FragmentHomeGroceriesSleepingBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchAdapter = SearchComposeAdapter(analytics)
        val statusAdapter = GroceriesStatusAdapter(
            object : GroceriesStatusAdapter.Callback {
                override fun onRetryClick() {
                    val model = viewModel
                    // The retry callback reloads the view model rather than navigating.
                    model.refresh()
                }

                // The cart callback logs GoToCart to every analytics backend, with an extra
                // module key for Amplitude only, and then opens the cart.
                override fun onCartClick() {
                    analytics.logEvent(
                        AnalyticsEvent(
                            firebaseName = "GoToCart",
                            firebaseParams = bundleOf("previous_screen" to "home"),
                            facebookName = "GoToCart",
                            facebookParams = bundleOf("previous_screen" to "home"),
                            appboyName = "GoToCart",
                            appboyParams = bundleOf("previous_screen" to "home"),
                            amplitudeName = "GoToCart",
                            ampliitudeParam = bundleOf(
                                "previous_screen" to "home",
                                "module" to "groceries"
                            ),
                        )
                    )
                    navViewModel.navigate(R.id.my_cart, false)
                }
            },
            analytics
        )
        val stockProblemAdapter = StockProblemAdapter()
        val categoryAdapter = CategoryAdapter3()
        // With view types not isolated, each sub-adapter's own type ids pass through unchanged.
        // That is why concatAdapter.getItemViewType can return R.layout.list_item_category for
        // category rows, which the span lookup below relies on. With isolation on, the ids would
        // be remapped and the check would never match.
        val concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            searchAdapter,
            statusAdapter,
            stockProblemAdapter,
            SingleTitleAdapter(R.string.home_header_list_categories),
            categoryAdapter,
        )
        binding.recyclerView.adapter = concatAdapter
        // The cast requires the layout to have given the RecyclerView a GridLayoutManager; any
        // other manager throws here.
        val manager = binding.recyclerView.layoutManager as GridLayoutManager
        // Category cells take one span each and tile across a row, while every other item fills
        // the full width. For example, with a span count of 3, three categories sit side by side
        // and the title takes a whole row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                if (concatAdapter.getItemViewType(position) == R.layout.list_item_category) 1 else manager.spanCount
        }
        viewModel.bannerBundle.observe(viewLifecycleOwner, app.observers.DispatchingObserver(this, 8))
        viewModel.deliveryMessages.observe(
            viewLifecycleOwner, {
                statusAdapter.submitList(it)
            }
        )
        // Whatever dataOrNull yields is submitted as is, and a null list empties the categories.
        viewModel.categoriesByLocation.observe(viewLifecycleOwner) { list ->
            categoryAdapter.submitList(list.dataOrNull())
            // The spinner is stopped on every categories emission, so this list signals the end of
            // a refresh.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        viewModel.stockProblems.observe(viewLifecycleOwner) {
            stockProblemAdapter.submitList(it)
        }
        viewModel.hasProblem.observe(viewLifecycleOwner, LiveDataDispatcher(this, 5))
        // The pull gesture triggers the same reload as the status retry button.
        binding.swipeRefreshLayout.setOnRefreshListener(viewModel::refresh)
    }
}
