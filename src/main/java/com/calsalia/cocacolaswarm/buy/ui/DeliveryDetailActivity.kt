/*
 * Sets up the delivery detail screen. onCreate requires the delivery id, hands it to
 * DeliveryDetailViewModel, stacks the status and summary adapters in one RecyclerView and wires
 * the close, pay, repeat and swipe-to-refresh controls. Data then flows from the view model's
 * LiveData into observer objects given this activity. While resumed, a local broadcast receiver
 * listens under the activity's simple class name as the action; registering in onResume and
 * unregistering in onPause keeps the two balanced.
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
import androidx.lifecycle.SharedScreenObserver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import app.click.MultiActionClickListener
import app.observers.ClickDispatcher
import app.ui.LiveDataDispatcher
import app.ui.ObserverDispatcher2
import app.ui.listeners.DispatchClickListener
import app.ui2.DeliveryStatusAdapter
import app.ui2.HiltDeliveryDetailActivity
import app.ui2.OrderSummaryAdapter
import com.calsalia.cocacolaswarm.buy.vm.DeliveryDetailViewModel
import com.calsalia.cocacolaswarm.databinding.ActivityDeliveryDetailBinding
import com.wabi.customer.R
import javax.inject.Inject

/**
 * The grocery delivery's detail: status, items, address, payment and summary of the delivery in the "delivery_id"
 * extra, which ConfirmOrderActivity, the status cards, the orders list and the push open. Its views are driven by the
 * dispatcher classes (the observer and click kinds named below).
 */
class DeliveryDetailActivity : HiltDeliveryDetailActivity() {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    val viewModel by viewModels<DeliveryDetailViewModel>()

    lateinit var binding: ActivityDeliveryDetailBinding

    lateinit var deliveryDetailAdapter: DeliveryStatusAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_detail)
        // With a lifecycle owner set, layout expressions bound to LiveData update on their own.
        binding.lifecycleOwner = this

        // checkNotNull throws when the extra is absent, so every opener must pass delivery_id.
        val deliveryId = checkNotNull(intent.getStringExtra("delivery_id"))
        viewModel.deliveryId.value = deliveryId

        deliveryDetailAdapter = DeliveryStatusAdapter(analyticsHelper)
        val summaryAdapter = OrderSummaryAdapter(supportFragmentManager)
        // Status rows come before summary rows in the single list.
        binding.recycler.adapter = ConcatAdapter(deliveryDetailAdapter, summaryAdapter)

        binding.imgClose.setOnClickListener(DispatchClickListener(this, 4))
        binding.btnPayWithSolteFen.setOnClickListener(ClickDispatcher(this, 5))
        binding.btnRepeat.setOnClickListener(MultiActionClickListener(this, deliveryId, 2))
        // Pull-to-refresh calls the same refresh that the broadcast receiver uses.
        binding.swipe.setOnRefreshListener(viewModel::refresh)

        viewModel.deliveryLiveData.observe(this, app.browse.observers.DispatchingObserver(summaryAdapter, this, deliveryId, 2))
        viewModel.ratingState.observe(this, SharedScreenObserver(this, 11))
        viewModel.deliveryPayment.observe(this, LiveDataDispatcher(this, 9))
        viewModel.orderStatus.observe(this, app.observers.DispatchingObserver(this, 14))
        viewModel.rateableDelivery.observe(this, ObserverDispatcher2(this, 4))
    }

    /** A delivery push while this screen is open (SwarmMessagingService's broadcast) refreshes it instead of a notification. */
    private val receiver = object : BroadcastReceiver() {
        // Any matching broadcast triggers a full reload, whatever extras its intent carries.
        override fun onReceive(context: Context, intent: Intent) = viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // The filter's action is the class's simple name, so a sender must broadcast exactly that
        // string to reach this screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter(DeliveryDetailActivity::class.java.simpleName))
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so no broadcast refreshes the screen while it is paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }
}
