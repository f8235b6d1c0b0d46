/*
 * Shows the delivery payment methods and handles the user's pick. The adapter reports the pick
 * back to this activity. A known method type is logged to analytics under a normalised name, and
 * the method is then returned to the caller as the "extra_payment" result. An unknown type opens
 * the update-app dialog and leaves the screen open with no result set. onCreate binds the layout,
 * observes the cart state and payment-method errors, and attaches the adapter.
 */
package com.calsalia.cocacolaswarm.buy.ui

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.restriction.UpdateAppDialogFragment
import app.ui2.BasePaymentMethodActivity
import app.ui2.DeliveryPaymentMethodAdapter
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.PaymentMethodViewModel
import com.calsalia.cocacolaswarm.databinding.ActivityPaymentMethodBinding
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import app.ui.SwitchObserver
import app.observers.ErrorMessageBinder

class PaymentMethodActivity : BasePaymentMethodActivity(), DeliveryPaymentMethodAdapter.OnPaymentMethodClickListener {
    companion object {
        const val noValue = 0
    }

    lateinit var binding: ActivityPaymentMethodBinding
    val viewModel: PaymentMethodViewModel by viewModels()
    lateinit var adapter: DeliveryPaymentMethodAdapter
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * The adapter calls this because the activity is passed to it as its click listener.
     */
    override fun onPaymentMethodSelected(method: DeliveryPaymentMethod) {

        // Both WABI_PAY and WABI_PAY_QR are logged as "soltefen_qr". A change to these strings
        // changes the analytics values that are sent.
        when(method.type) {
            "ONLINE_ON_DELIVERY" -> {
                logPaymentMethodChosenEvent("online_on_delivery")
            }
            "MOBILE_POS" -> {
                logPaymentMethodChosenEvent("mobile_pos")
            }
            "WABI_PAY_QR" -> {
                logPaymentMethodChosenEvent("soltefen_qr")
            }
            "CASH" -> {
                logPaymentMethodChosenEvent("cash")
            }
            "WABI_PAY" -> {
                logPaymentMethodChosenEvent("soltefen_qr")
            }
            else -> {
                // The early return skips setResult and finish, so the user stays on this screen.
                UpdateAppDialogFragment().show(supportFragmentManager, null)
                return
            }
        }

        // The caller reads the chosen method from the "extra_payment" extra of a RESULT_OK result.
        setResult(Activity.RESULT_OK, Intent().putExtra("extra_payment", method))
        finish()
    }

    /**
     * Sends the same normalised name to four analytics backends, and Amplitude also gets a
     * "groceries" module. For example, CASH sends payment_method "cash" in every bundle.
     */
    private fun logPaymentMethodChosenEvent(methodType: String) {
        analyticsHelper.logEvent(
            AnalyticsEvent(
                firebaseName = "add_payment_info",
                firebaseParams = bundleOf(
                    "payment_method" to methodType
                ),
                facebookName = "fb_mobile_add_payment_info",
                facebookParams = bundleOf(
                    "payment_method" to methodType
                ),
                appsFlyerName = "ConfirmPaymentMethod",
                appsFlyerParams = bundleOf(
                    "payment_method" to methodType
                ),
                amplitudeName = "AddPaymentInfo",
                ampliitudeParam = bundleOf(
                    "payment_method" to methodType,
                    "module" to "groceries"
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_method)

        // Leaving through the back button never calls setResult, so the caller receives
        // RESULT_CANCELED.
        binding.imgBack.setOnClickListener { onBackPressed() }

        viewModel.cartState.observe(this, SwitchObserver(this, 7))

        ErrorMessageBinder().bind(viewModel.paymentMethod, this, supportFragmentManager)
        // Passing this activity as the listener is what routes clicks to onPaymentMethodSelected.
        adapter = DeliveryPaymentMethodAdapter(R.layout.list_item_payment_method_groceries, this, false)
        binding.recycler.adapter = adapter
    }

}
