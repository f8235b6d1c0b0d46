/*
 * Builds the search screen by binding its layout and showing pack results in a two-column grid. In
 * that grid, the pack-quantity adapter's rows come before the cart pack adapter's rows. View model
 * LiveData streams are handed to observer objects, and LiveData delivers values to them only while
 * this activity's lifecycle is active. The search field writes non-empty submitted queries into
 * the view model's query input, and typing only toggles the clear button. Pull-to-refresh calls
 * the view model's refresh. The binding is assigned before any adapter, listener or view lookup
 * touches its views, so that order must stay.
 */
package com.calsalia.cocacolaswarm.browse.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SharedScreenObserver
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vm.SearchViewModel
import com.calsalia.cocacolaswarm.databinding.ActivitySearchBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.observers.ConnectivityLiveData
import app.observers.DispatchingObserver
import app.observers.ObserverDispatcher
import app.ui.ClickListener
import app.ui.CartPackAdapter
import app.ui.HeaderSpanSizeLookup
import app.ui.InjectableComponentActivity
import app.ui.LiveDataDispatcher
import app.ui.PacksQuantityAdapter
import app.ui.ResultObserver
import app.ui.SearchResultsObserver
import analytics.events.AnalyticsTracker
import app.common.ContinueClickListener
import app.observers.showToastWhenConnectionLost

@AndroidEntryPoint
class SearchActivity : InjectableComponentActivity() {

  /**
   * Assigned in onCreate; reading any of these lateinit fields earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mAdapter: CartPackAdapter
  lateinit var binding: ActivitySearchBinding
  lateinit var adapterPacksQuantity: PacksQuantityAdapter

  @Inject lateinit var connectionLiveData: ConnectivityLiveData

  @JvmField var sharedHelper: kotlinx.coroutines.Job? = null

  @Inject lateinit var analyticsHelper: AnalyticsTracker

  /**
   * Scoped to this activity through viewModels(), so the same instance survives configuration
   * changes.
   */
  private val viewModel: SearchViewModel by viewModels()

  @SuppressLint("InflateParams")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_search)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
    showToastWhenConnectionLost(connectionLiveData)

    viewModel.timeRestriction.observe(this, ObserverDispatcher(this, 10))

    mAdapter = CartPackAdapter(supportFragmentManager, viewModel.favoritesDelegate, analyticsHelper)
    adapterPacksQuantity = PacksQuantityAdapter()
    // Grid of two spans per row; HeaderSpanSizeLookup is given that span count, 2.
    val itemSpanSize =
        GridLayoutManager(this, 2).apply {
          spanSizeLookup = HeaderSpanSizeLookup(spanCount)
        }

    binding.packs.layoutManager = itemSpanSize
    // ConcatAdapter lists every adapterPacksQuantity item first and then every mAdapter item, in
    // argument order.
    binding.packs.adapter = ConcatAdapter(adapterPacksQuantity, mAdapter)
    viewModel.getPacks().observe(this, SearchResultsObserver(this, 0))

    viewModel.isEnabled.observe(this, DispatchingObserver(this, 12))

    binding.imgBack.setOnClickListener(ClickListener(this, 2))

    binding.imgClearSearch.setOnClickListener(ContinueClickListener(this, 6))

    viewModel.totalCount.observe(this, SharedScreenObserver(this, 9))
    viewModel.filteredPacks.observe(this, LiveDataDispatcher(binding.swipe, 7))
    // Each pull gesture calls the view model's refresh directly.
    binding.swipe.setOnRefreshListener(viewModel::refresh)
    // Expands the search view at once so the text field is shown instead of only the search icon.
    binding.searchView.isIconified = false
    binding.searchView.setOnQueryTextListener(
        object : SearchView.OnQueryTextListener {
          override fun onQueryTextSubmit(s: String): Boolean {
            // An empty submission leaves the previous query in place, so no new search is started.
            if (s.isNotEmpty()) {
              viewModel.queryInput.value = s
            }
            binding.searchView.clearFocus()
            // Returning false lets the SearchView carry out its default submit action after this
            // listener.
            return false
          }

          override fun onQueryTextChange(s: String): Boolean {
            // Only text with a non-whitespace character shows the clear button; for example "  "
            // hides it, while " a" shows it.
            binding.imgClearSearch.visibility =
                if (s.isBlank()) {
                  View.GONE
                } else {
                  View.VISIBLE
                }
            return false
          }
        })

    val txtMessage: TextView =
        binding.includeLytStoreQuantity.findViewById(com.wabi.customer.R.id.txt_message)
    // This cast requires the included layout's root to be a MotionLayout; any other root throws
    // ClassCastException here.
    val motionLayout = binding.includeLytStoreQuantity as MotionLayout

    viewModel.observeRestaurantId().observe(
        this,
        ResultObserver(txtMessage, this, motionLayout, 0))

    viewModel.getButtons().observe(this, SearchResultsObserver(this, 1))
  }

  companion object {
    const val requestCodeDefault: Int = 0
  }
}
