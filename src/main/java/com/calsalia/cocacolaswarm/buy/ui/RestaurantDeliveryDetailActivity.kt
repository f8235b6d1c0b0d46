/*
 * Shows one delivery's order and payment summary in a single list, with order rows before summary
 * rows. The delivery id comes from the required "extra_delivery_id" extra and is set on the view
 * model, while the optional "extra_payment_error" string is passed, together with both adapters,
 * to DeliveryDetailObserver, which observes sessionState. The delivery is fetched again on every
 * onResume and on each swipe-to-refresh. A local broadcast receiver, filtered on this class's
 * simple name, is registered in onResume and unregistered in onStop.
 */
package com.calsalia.cocacolaswarm.buy.ui

import analytics.events.AnalyticsTracker
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.RestaurantDeliveryDetailViewModel
import com.calsalia.cocacolaswarm.databinding.ActivityRestaurantDeliveryDetailBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.dispatch.ObserverAdapter
import app.ui.DispatchingObserver
import app.ui.LiveDataDispatcher
import app.ui.ViewClickHandler
import app.ui2.DeliveryDetailObserver
import app.ui2.HiltRestaurantDeliveryActivity
import app.ui2.PaymentSummaryAdapter
import app.ui2.RestaurantOrderAdapter

class RestaurantDeliveryDetailActivity :
  HiltRestaurantDeliveryActivity() {

  lateinit var analyticsHelper: AnalyticsTracker

  companion object {
    const val NO_VALUE = 0
  }

  val viewModel by viewModels<RestaurantDeliveryDetailViewModel>()
  lateinit var binding: ActivityRestaurantDeliveryDetailBinding
  private val receiver = EventReceiver()
  class EventReceiver : BroadcastReceiver() {
    override fun onReceive(
      context: Context,
      intent: Intent,
    ) {
      // Broadcasts are received but not handled.
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(
      this,
      R.layout.activity_restaurant_delivery_detail,
    )

    val orderAdapter = RestaurantOrderAdapter(supportFragmentManager)
    val summaryAdapter = PaymentSummaryAdapter(supportFragmentManager)

    // ConcatAdapter lists every orderAdapter item first, then the summaryAdapter items.
    binding.recycler.adapter = ConcatAdapter(orderAdapter, summaryAdapter)

    binding.imgClose.setOnClickListener {
      finish()
    }
    val errorMessage = intent.getStringExtra("extra_payment_error")
    // checkNotNull throws IllegalStateException if the launching intent lacks the delivery id, so
    // this extra is required.
    viewModel.deliveryId.value = (checkNotNull(intent.getStringExtra("extra_delivery_id")))

    binding.btnRetryPayment.setOnClickListener(ViewClickHandler(this, 11))

    viewModel.ratableDelivery.observe(this, LiveDataDispatcher(this, 13))
    viewModel.awaitingPayment.observe(this, ObserverAdapter(this, 7))
    viewModel.sessionState.observe(this, DeliveryDetailObserver(this, orderAdapter, summaryAdapter, errorMessage))
    viewModel.expired.observe(this, DispatchingObserver(this, 20))

    viewModel.loading.observe(this, app.observers.DispatchingObserver(this, 21))
    // A method reference, so each pull runs the same fetch that onResume triggers.
    binding.swipe.setOnRefreshListener(viewModel::fetchDelivery)
  }

  override fun onResume() {
    super.onResume()
    // Only broadcasts whose action is the string "RestaurantDeliveryDetailActivity" reach the
    // receiver.
    LocalBroadcastManager.getInstance(this).registerReceiver(
      receiver,
      IntentFilter(
        RestaurantDeliveryDetailActivity::class.java.simpleName,
      ),
    )
    // Fetching here rather than in onCreate reloads the delivery each time the activity returns to
    // the foreground.
    viewModel.fetchDelivery()
  }

  override fun onStop() {
    super.onStop()
    try {
      LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    } catch (e1: Exception) {
      // Ignore this error
    }
  }
}
