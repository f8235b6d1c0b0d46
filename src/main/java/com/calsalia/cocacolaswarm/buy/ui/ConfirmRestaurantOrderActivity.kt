/*
 * Runs the restaurant checkout screen, starting from a payment method passed in the launching
 * intent. A "WABI_PAY" method opens RestaurantPaymentMethodActivity at once, and any other method,
 * or none, goes straight to the view model. Results from that picker and from the fragment results
 * keyed "on_accept_payment_click" and "on_click" reach handler objects, and handlePaymentResult
 * converts a returned Intent into a view model selection plus a promo code. Everything else flows
 * from view model LiveData into observers: payment, address, simulated order, checkout state,
 * loading dialog and error sheet.
 */
package com.calsalia.cocacolaswarm.buy.ui

import analytics.events.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SharedScreenObserver
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel
import com.calsalia.cocacolaswarm.databinding.ActivityConfirmRestaurantOrderBinding
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import app.ui.ClickHandler
import app.ui.DispatchingObserver
import app.ui.LiveDataDispatcher
import app.ui.SwitchObserver
import app.ui.ViewClickHandler
import javax.inject.Inject
import app.observers.ConnectivityLiveData
import app.observers.showToastWhenConnectionLost
import app.ui2.BaseHiltAppCompatActivity
import app.ui2.CartSummaryObserver
import app.ui2.ConfirmOrderResultListener
import app.ui2.ConfirmRestaurantOrderResultHandler
import app.ui2.PaymentSummaryAdapter
import app.ui3.ViewChangeObserver
import app.observers.ErrorMessageBinder
import dialogs.ProgressDialogFragment
import payment.Card2
import app.browse.observers.NavigationViewModel

class ConfirmRestaurantOrderActivity : BaseHiltAppCompatActivity() {
    lateinit var adapter: PaymentSummaryAdapter
    lateinit var binding: ActivityConfirmRestaurantOrderBinding
    val viewModel: ConfirmRestaurantOrderViewModel by viewModels()
    val paymentViewModel: NavigationViewModel by viewModels()

    @Inject
    lateinit var connectionLiveData: ConnectivityLiveData

    lateinit var bottomSheet: DialogFragment

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var analytics: AnalyticsTracker

    @JvmField
    val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ConfirmRestaurantOrderResultHandler(this))

    @JvmField
    val secondIntentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ConfirmOrderResultListener(this))

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The branches are checked in order. A DeliveryPaymentMethod wins even when card data is also
     * present. Next comes no card with the flag true, then any card, and otherwise an empty
     * selection. For example, no method, no card and "extra_available_money" true picks the
     * available-money label with ic_money. A card with suffix 1234 gets the card_ending_in_x text
     * built from that suffix.
     */
    fun handlePaymentResult(data: Intent) {
        val deliveryMethod = data.getParcelableExtra<DeliveryPaymentMethod>("payment_method")
        val paymentData = data.getParcelableExtra<Card2>("extra_payment_data")
        val hasError = data.getBooleanExtra("extra_available_money", false)
        // Defaults to 0.0 when absent and is applied only in the first branch.
        val paymentMoney = data.getDoubleExtra("customer_payment", 0.0)

        if (deliveryMethod != null) {
            viewModel.selectPaymentMethod(deliveryMethod)
            viewModel.amount.value = paymentMoney
        } else if (paymentData == null && hasError) {
            viewModel.selectPrePaidPayment(hasError, null, getString(R.string.available_money), R.drawable.ic_money)
        } else if (paymentData != null) {
            viewModel.selectPrePaidPayment(
                hasError,
                paymentData,
                getString(R.string.card_ending_in_x, paymentData.suffix),
                R.drawable.ic_card_soltefen,
            )
        } else {
            viewModel.selectPrePaidPayment(hasError, null, null, null) // show no error
        }
        // Runs after every branch. A missing method falls back to "WABI_PAY", so the promo code is
        // never set from a null type.
        viewModel.setPromoCode(deliveryMethod?.type ?: "WABI_PAY")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_restaurant_order)

        // Null when the intent has no extras or no "payment_method" entry. A null value then
        // reaches selectPaymentMethod unchanged.
        val deliveryMethod = intent.extras?.getParcelable<DeliveryPaymentMethod>("payment_method")

        // Launching from onCreate works because the launcher was registered during construction.
        // The result is handled by ConfirmRestaurantOrderResultHandler.
        if (deliveryMethod?.type == "WABI_PAY") {
            intentLauncher.launch(Intent(this, RestaurantPaymentMethodActivity::class.java))
        } else {
            viewModel.selectPaymentMethod(deliveryMethod)
        }

        showToastWhenConnectionLost(connectionLiveData)

        binding.imgBack.setOnClickListener(ViewClickHandler(this, 6))

        binding.lytMyPurchase.setOnClickListener(ClickHandler(this, 9))

        // Fragment results are matched by key, so the string must equal the one the sending
        // fragment posts. With this activity as owner, results are delivered only while it is
        // started.
        supportFragmentManager.setFragmentResultListener(
            "on_accept_payment_click",
            this,
            ConfirmRestaurantOrderResultHandler(this),
        )

        supportFragmentManager.setFragmentResultListener(
            "on_click",
            this,
            ConfirmOrderResultListener(this),
        )

        // The three lists are index-aligned: position i in each belongs to the same pack slot, and
        // all three go to CartSummaryObserver.
        val imgPacksArray =
            listOf(
                binding.imgPack1,
                binding.imgPack2,
                binding.imgPack3,
                binding.imgPack4,
                binding.imgPack5,
            )
        val layoutPacksArray =
            listOf(
                binding.lytPack1,
                binding.lytPack2,
                binding.lytPack3,
                binding.lytPack4,
                binding.lytPack5,
            )
        val txtPacksArray =
            listOf(
                binding.txtPack1,
                binding.txtPack2,
                binding.txtPack3,
                binding.txtPack4,
                binding.txtPack5,
            )

        // Attached before the observers below start delivering data.
        adapter = PaymentSummaryAdapter(supportFragmentManager)
        binding.recycler.adapter = adapter

        viewModel.selectedPayment.observe(this, LiveDataDispatcher(this, 8))
        viewModel.solteFenAvailable.observe(this, SwitchObserver(this, 6))
        viewModel.addressLiveData.observe(this, SharedScreenObserver(this, 10))
        viewModel.getSimulatedOrder().observe(
            this,
            CartSummaryObserver(this, layoutPacksArray, txtPacksArray, imgPacksArray),
        )
        // Fully qualified because the imported DispatchingObserver on the next line is a different
        // class from app.ui.
        viewModel.checkoutState.observe(this, app.observers.DispatchingObserver(this, 13))
        viewModel.cartMediator.observe(this, DispatchingObserver(this, 14))

        // The loading dialog shows while the cart is priced; "go home" on the no-riders sheet
        // shows it too (ConfirmOrderResultListener). A failed pricing shows the error sheet.
        bottomSheet = ProgressDialogFragment()
        viewModel.isLoading().observe(this, ViewChangeObserver(bottomSheet, supportFragmentManager, 0))
        // Binds only the promo-priced simulated order, not the one from getSimulatedOrder.
        ErrorMessageBinder().bind(viewModel.getSimulatedOrderWithPromo(), this, supportFragmentManager)
    }
}
