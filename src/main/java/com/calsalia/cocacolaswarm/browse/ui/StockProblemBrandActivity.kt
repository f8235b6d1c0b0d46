/*
 * Opens a brand screen for the brand id given in the launching intent. That id is written into the
 * view model's query input, and two view model streams are then observed for this activity's
 * lifecycle.
 */
package com.calsalia.cocacolaswarm.browse.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vm.StockProblemBrandsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.observers.ConnectivityLiveData
import app.ui.ObserverDispatcher2
import app.ui.StockProblemBrandBaseActivity
import app.ui.SwitchObserver
import analytics.events.AnalyticsTracker
import app.observers.showToastWhenConnectionLost

@AndroidEntryPoint
class StockProblemBrandActivity : StockProblemBrandBaseActivity() {
  @Inject lateinit var connectionLiveData: ConnectivityLiveData

  @Inject lateinit var analyticsHelper: AnalyticsTracker

  private val viewModel: StockProblemBrandsViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_stock_problem_brand)
    showToastWhenConnectionLost(connectionLiveData)
    // checkNotNull throws IllegalStateException when the intent has no "brand_id" extra, so the
    // screen never runs with a null brand.
    viewModel.queryInput.value = checkNotNull(intent.getStringExtra("brand_id"))
    viewModel.hasNoBrands.observe(this, SwitchObserver(this, 3))
    viewModel.selectedBrandDetail.observe(this, ObserverDispatcher2(this, 3))
  }

  companion object {
    const val requestCodeDefault: Int = 0
  }
}
