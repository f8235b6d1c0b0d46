/*
 * Shows the order confirmation screen for a cart and turns the view model's one-shot actions into
 * navigation. onCreate must inflate the binding first, because the adapter, the click listeners
 * and every observer that follows refer to its views. Each value from confirmResult leads to one
 * navigation step: the login screen, the address map, the payment method picker through a result
 * launcher, home with the task cleared, or delivery detail after an analytics event. A method
 * returned by the picker is written back into viewModel.paymentMethod, which its observer then
 * shows.
 */
package com.calsalia.cocacolaswarm.buy.ui

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.calsalia.cocacolaswarm.buy.vm.ConfirmOrderViewModel
import com.calsalia.cocacolaswarm.databinding.ActivityConfirmOrderBinding
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import dagger.hilt.android.AndroidEntryPoint
import app.ui.ClickHandler
import app.ui.ClickHandler2
import app.ui.SwitchObserver
import app.ui.listeners.DispatchClickListener
import app.ui2.CartPacksObserver
import app.ui2.ConfirmOrderObserver
import app.ui2.ConfirmOrderObserver2
import app.ui2.ConfirmOrderObserver3
import app.ui2.HiltComponentActivity
import app.ui2.OrderSummaryAdapter
import javax.inject.Inject
import checkout.ConfirmOrderAction

/**
 * Screen for confirming a cart order. It routes view model actions to navigation, and its views
 * reflect payment, address, summary and error state from the view model through the dispatcher
 * observers and click listeners.
 */
@AndroidEntryPoint
class ConfirmOrderActivity : HiltComponentActivity() {
    /**
     * Assigned in onCreate by DataBindingUtil, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityConfirmOrderBinding
    /**
     * viewModels() scopes this to the activity, so the same instance and its pending events
     * survive a configuration change.
     */
    val viewModel: ConfirmOrderViewModel by viewModels()

    /** The order summary rows (ConfirmOrderObserver2 submits them). */
    lateinit var adapter: OrderSummaryAdapter

    /**
     * Filled by Hilt field injection and read only inside the PlaceOrder branch, which runs after
     * onCreate.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Both launchers are registered while the activity is being constructed. The Activity Result
     * API requires registration before the activity reaches STARTED, so neither may move into a
     * click handler. Both open PaymentMethodActivity, which returns the chosen method.
     */
    val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPaymentMethodResult)
    val secondIntentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPaymentMethodResult)

    /**
     * Cancelled results, and OK results without an "extra_payment" parcelable, are ignored.
     * Otherwise setting the value triggers the paymentMethod observer registered in onCreate.
     */
    private fun onPaymentMethodResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getParcelableExtra<DeliveryPaymentMethod>("extra_payment")?.let {
                viewModel.paymentMethod.value = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and returns its binding, so this must stay before every binding
        // access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order)
        adapter = OrderSummaryAdapter(supportFragmentManager)
        binding.recycler.adapter = adapter

        binding.imgBack.setOnClickListener(ClickHandler(this, 8))
        binding.lytMyPurchase.setOnClickListener(ClickHandler2(this, 7))
        binding.lytPayment.setOnClickListener(DispatchClickListener(this, 3))

        // Registered with this activity as owner, so actions arrive only while it is started and
        // the observer is removed on destroy.
        viewModel.confirmResult.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                // Each action is handled once, so a configuration change does not replay a
                // navigation that already happened.
                when (it) {
                    ConfirmOrderAction.AddPayment -> {
                        startActivity(Intent(this, UserLoginActivity::class.java))
                    }
                    ConfirmOrderAction.AddAddress -> {
                        startActivity(Intent(this, AddAddressMapActivity::class.java))
                    }
                    // Goes through the launcher rather than startActivity so the picked method
                    // comes back through onPaymentMethodResult.
                    ConfirmOrderAction.AddDeliveryMethod -> intentLauncher.launch(Intent(this, PaymentMethodActivity::class.java))
                    ConfirmOrderAction.NavigateBack -> {
                        startActivity(
                            Intent(
                                this,
                                HomeActivity::class.java,
                            ).apply {
                                // Passes the my_home id to HomeActivity under the
                                // "extra_destination" key.
                                putExtra("extra_destination", R.id.my_home)
                                // NEW_TASK together with CLEAR_TASK removes every activity in the
                                // current task, this one included, so Back from home cannot return
                                // here.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            },
                        )
                    }
                    is ConfirmOrderAction.PlaceOrder -> {
                        // Whether an advertising id was stored is logged under this event name
                        // before leaving the screen.
                        analytics.logEvent(AnalyticsEvent(firebaseName = "AdvertisingIdNull", firebaseParams = bundleOf("value" to it.advertisingIdNull)))
                        // The delivery id from the PlaceOrder action travels under the
                        // "delivery_id" key.
                        val openDeliveryDetail =
                            Intent(
                                this,
                                DeliveryDetailActivity::class.java,
                            ).apply {
                                putExtra("delivery_id", it.deliveryId)
                            }
                        // addNextIntentWithParentStack puts the manifest-declared parents of
                        // DeliveryDetailActivity beneath it, so Back from the detail goes to those
                        // parents.
                        TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(openDeliveryDetail).startActivities()
                        // Closes this screen after the new stack starts, so Back never shows the
                        // confirmed order again.
                        finish()
                    }
                    else -> {}
                }
            }
        }

        // LiveData hands each newly started observer its current value, so after a rotation these
        // views refill from the existing view model state.
        viewModel.orderState.observe(this, ConfirmOrderObserver3(this, 0))
        viewModel.selectedAddress.observe(this, ConfirmOrderObserver3(this, 1))
        viewModel.paymentMethod.observe(this, SwitchObserver(this, 5))
        viewModel.paymentState.observe(this, ConfirmOrderObserver(this, 1))
        viewModel.cartInfo.observe(this, ConfirmOrderObserver2(this, 0))
        viewModel.thresholdText.observe(this, ConfirmOrderObserver2(this, 1))
        // The three lists are index-aligned: entry i of each holds the layout, image and text of
        // pack slot i, for five slots.
        viewModel.cartValue.observe(
            this,
            CartPacksObserver(
                this,
                listOf(binding.lytPack1, binding.lytPack2, binding.lytPack3, binding.lytPack4, binding.lytPack5),
                listOf(binding.imgPack1, binding.imgPack2, binding.imgPack3, binding.imgPack4, binding.imgPack5),
                listOf(binding.txtPack1, binding.txtPack2, binding.txtPack3, binding.txtPack4, binding.txtPack5),
            )
        )
    }
}
