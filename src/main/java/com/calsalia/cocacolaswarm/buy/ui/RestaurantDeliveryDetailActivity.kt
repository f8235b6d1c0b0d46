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

  private val viewModel by viewModels<RestaurantDeliveryDetailViewModel>()
  private lateinit var binding: ActivityRestaurantDeliveryDetailBinding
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

    binding.recycler.adapter = ConcatAdapter(orderAdapter, summaryAdapter)

    binding.imgClose.setOnClickListener {
      finish()
    }
    val errorMessage = intent.getStringExtra("extra_payment_error")
    // Throws at once if the delivery id extra is missing, since this screen has nothing to show
    // without it.
    viewModel.deliveryId.l(checkNotNull(intent.getStringExtra("extra_delivery_id")))

    binding.btnRetryPayment.setOnClickListener {
      viewModel.retryPayment()
    }

    // Each emission is shown as a snackbar anchored to the list.
    viewModel.ratableDelivery.observe(this) {
      showSnackbarError(it, binding.recycler)
    }
    viewModel.awaitingPayment.observe(this) { it.awaitFragmentResultAndBack() }
    // The payment error from the launching intent is handed over once and shown alongside the
    // session state.
    viewModel.sessionState.observe(this, DeliveryDetailObserver(this, orderAdapter, summaryAdapter, errorMessage))
    viewModel.expired.observe(this) { finish() }

    viewModel.loading.observe(this) { binding.loadingStateEnabled = it }
    binding.swipe.setOnRefreshListener(viewModel::refresh)
  }

  /**
   * The receiver is registered and the delivery refetched on every resume, so the details are
   * current whenever the screen comes back.
   */
  override fun onResume() {
    super.onResume()
    p4.a_2.a(this).b(
      receiver,
      IntentFilter(
        RestaurantDeliveryDetailActivity::class.java.simpleName,
      ),
    )
    viewModel.fetchDelivery()
  }

  override fun onStop() {
    super.onStop()
    // Unregistering can throw if registration never happened; that is ignored so onStop always
    // completes.
    try {
      p4.a_2.a(this).d(receiver)
    } catch (e1: Exception) {
      // Ignore this error
    }
  }
}
