/*
 * Shows a category screen in one grid list. A ConcatAdapter chains a top spacer, a title, a brands
 * list, a pack quantity section and a paged pack list in that order. The category id from the
 * intent becomes the view model's category query. Paged packs from categoryPaging go to the pack
 * adapter, and the swipe spinner follows that pager's load state. Pull-to-refresh reloads the
 * pager itself, not the view model. The window is laid out edge to edge on every API level.
 */
package com.calsalia.cocacolaswarm.browse.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vm.StockProblemCategoriesViewModel
import com.calsalia.cocacolaswarm.databinding.ActivityStockProblemCategoryBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.observers.ConnectivityLiveData
import app.observers.ObserverDispatcher
import app.ui.ChangeObserver
import app.ui.ClickHandler
import app.ui.PackAdapter2
import app.ui.ObserverDispatcher as PackPagingObserver
import app.ui.PacksQuantityAdapter
import app.ui.StockProblemCategoryBaseActivity
import app.ui2.BrandsAdapter
import app.ui2.SingleTitleAdapter
import app.ui2.SpaceAdapter
import analytics.events.AnalyticsTracker
import app.observers.showToastWhenConnectionLost

@AndroidEntryPoint
class StockProblemCategoryActivity : StockProblemCategoryBaseActivity() {
  private val viewModel: StockProblemCategoriesViewModel by viewModels()

  lateinit var binding: ActivityStockProblemCategoryBinding

  @Inject lateinit var connectionLiveData: ConnectivityLiveData

  @Inject lateinit var analyticsHelper: AnalyticsTracker

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_problem_category)
    showToastWhenConnectionLost(connectionLiveData)
    binding.imgBack.setOnClickListener(ClickHandler(this, 4))

    // adapter
    val categories = SingleTitleAdapter(R.string.category_activity_title)
    val brands = BrandsAdapter(this, viewModel, "category")
    val quantity = PacksQuantityAdapter()
    val packList = PackAdapter2(supportFragmentManager)
    // With isolated view types turned off, each child adapter's own view type is passed through
    // unchanged. getSpanSize depends on this, because it compares a type with
    // R.layout.list_item_pack; remapped types would never match.
    val concatAdapterConfig =
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            SpaceAdapter(R.dimen.recycler_margin_top),
            categories,
            brands,
            quantity,
            packList)

    // checkNotNull throws IllegalStateException if the "category_id" extra is missing.
    viewModel.categoryQuery.value = checkNotNull(intent.getStringExtra("category_id"))
    // The spinner stays on while either a full refresh or an append at the list's end is Loading.
    // For example, scrolling to the end starts an append Loading and shows it; it goes off only
    // when neither state is Loading, including after an Error.
    packList.addLoadStateListener { loadState ->
      binding.swipe.isRefreshing =
          loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading
    }

    // this is used by paging packs
    viewModel.categoryPaging.observe(
        this,
        PackPagingObserver(
            this,
            packList,
            1,
        ))

    viewModel.stockProblems.observe(this, ObserverDispatcher(this, 11))
    viewModel.featuredProducts.observe(this, ChangeObserver(this, quantity, 2))

    (binding.recycler.layoutManager as GridLayoutManager).spanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {

          // Pack rows take one span each and every other row takes two. In a two-span grid, packs
          // sit two per row and the spacer, title, brands and quantity rows fill a whole row.
          override fun getSpanSize(position: Int): Int {
            return if (concatAdapterConfig.getItemViewType(position) ==
                R.layout.list_item_pack) {
              // 1 item takes 1 span
              1
            } else {
              // 1 item takes 2 spans
              2
            }
          }
        }

    binding.recycler.adapter = concatAdapterConfig

    // Setup SwipeRefreshLayout's pull to refresh
    binding.swipe.setOnRefreshListener(packList::refresh)
    // From API 30 on, setDecorFitsSystemWindows(false) lets content draw behind the system bars;
    // older versions use the deprecated layout flags for the same effect.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      window.setDecorFitsSystemWindows(false)
    } else {
      @Suppress("DEPRECATION")
      window.decorView.systemUiVisibility =
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
  }

  companion object {
    const val requestCodeDefault: Int = 0
  }
}
