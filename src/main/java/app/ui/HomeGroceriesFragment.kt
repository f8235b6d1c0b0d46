/*
 * Builds the groceries tab's list once per view. Adapters are created in onViewCreated, the status
 * card, a spacer and the banners are chained in a ConcatAdapter, and each view-model LiveData is
 * observed with the view's lifecycle. Those observers get values only while the view is started
 * and are dropped when it is destroyed, so a recreated view gets fresh adapters and new observers.
 */
package app.ui

import analytics.events.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.SharedScreenObserver
import androidx.recyclerview.widget.ConcatAdapter
import app.browse.observers.NavigationViewModel
import app.ui2.AdBannerAdapter
import app.ui2.BrandsAdapter
import app.ui2.GroceriesStatusAdapter
import app.ui2.SingleTitleAdapter
import app.ui2.SlideBannerAdapter
import app.ui2.SpaceAdapter
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.calsalia.cocacolaswarm.browse.vm.HomeGroceriesViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentHomeGroceriesBinding
import com.wabi.customer.R
import javax.inject.Inject

/**
 * The groceries tab of the home: delivery status cards, the ad banners, then the categories and, when the address
 * has brands, the brands of the selected address.
 */
class HomeGroceriesFragment : BaseHiltFragment() {

    /**
     * Filled by injection; reading it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Scoped to this fragment, while navViewModel is shared with the host activity and its other
     * fragments.
     */
    val viewModel: HomeGroceriesViewModel by viewModels()

    private val navViewModel: NavigationViewModel by activityViewModels()

    val binding by FragmentViewDataBindingDelegate(FragmentHomeGroceriesBinding::class.java, this)

    /**
     * All adapters are lateinit and assigned in onViewCreated, so they must not be read before the
     * view exists.
     */
    lateinit var concatAdapter: ConcatAdapter
    lateinit var blankSpaceAdapter: SpaceAdapter
    lateinit var adapterStatusCard: GroceriesStatusAdapter
    lateinit var adapterCategoriesTitle: SingleTitleAdapter
    lateinit var adapterCategoryItems: CategoryAdapter
    lateinit var adapterBrandsTitle: SingleTitleAdapter
    lateinit var adapterHorizontalBrands: BrandsAdapter
    lateinit var adapterBanners: SlideBannerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blankSpaceAdapter = SpaceAdapter(R.dimen.home_groceries_search_margin_top_one_item)
        adapterStatusCard = GroceriesStatusAdapter(object : GroceriesStatusAdapter.Callback {
            override fun onCartClick() = navViewModel.navigate(R.id.my_cart, false)
            override fun onRetryClick() = Unit
        }, analyticsTracker)
        adapterCategoriesTitle = SingleTitleAdapter(R.string.home_header_list_categories)
        adapterCategoryItems = CategoryAdapter()
        adapterBrandsTitle = SingleTitleAdapter(R.string.home_header_list_brands)
        adapterHorizontalBrands = BrandsAdapter(viewLifecycleOwner, viewModel, "home")
        // A deep-link banner hands its link to the home, which opens the links it knows; the other actions are handled by ActionClickListener.
        adapterBanners = SlideBannerAdapter(analyticsTracker, object : AdBannerAdapter.AdClickListener {
            override fun onAdClicked(adId: String) {
                (activity as? HomeActivity)?.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(adId)))
            }
        })
        // With view types not isolated, the chained adapters' view type ids pass through
        // unchanged, so different layouts need different ids across adapters; in return, view
        // holders can be shared between them.
        concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            adapterStatusCard,
            blankSpaceAdapter,
            adapterBanners
        )
        binding.recyclerView.adapter = concatAdapter
        // Each observer gets the current value as soon as the view is started, so a recreated view
        // is filled from the values already held.
        viewModel.bannersLiveData.observe(viewLifecycleOwner, ObserverDispatcher2(adapterBanners, 2))
        viewModel.homeInfoLiveData.observe(viewLifecycleOwner, DispatchingObserver(this, 7))
        viewModel.cardsLiveData.observe(viewLifecycleOwner, DeliveryObserver(this, 1))
        // cardsLiveData has two observers; each value reaches both, in the order they were
        // registered.
        viewModel.cardsLiveData.observe(viewLifecycleOwner, HomeObserver(this, 0))
        viewModel.events.observe(viewLifecycleOwner, HomeObserver(this, 1))
        viewModel.summaryLiveData.observe(viewLifecycleOwner, HomeAnalyticsObserver(this, 0))
        viewModel.discountLimitLiveData.observe(viewLifecycleOwner, HomeAnalyticsObserver(this, 1))
        viewModel.stockLiveData.observe(viewLifecycleOwner, DeliveryObserver(this, 0))
        viewModel.mergedLiveData.observe(viewLifecycleOwner, SharedScreenObserver(binding.swipeRefreshLayout, 5))
        // Each emitted list replaces the categories adapter's contents.
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) {
            adapterCategoryItems.submitList(it)
        }
    }
}
