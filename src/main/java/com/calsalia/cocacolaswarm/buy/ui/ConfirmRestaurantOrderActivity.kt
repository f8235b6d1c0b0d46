package com.calsalia.cocacolaswarm.buy.ui

import analytics.events.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.l_2
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel
import com.calsalia.cocacolaswarm.databinding.ActivityConfirmRestaurantOrderBinding
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import dagger.hilt.android.AndroidEntryPoint
import dialogs.ErrorMessageBinder
import app.ui.ClickHandler
import handlers.DataObserver
import handlers.FormObserver
import handlers.ScreenObserver
import app.ui.ViewClickHandler
import javax.inject.Inject
import livedata.ConnectionLiveData
import livedata.LiveDataObserver
import ordering.BaseConfirmRestaurantOrderActivity
import ordering.OrderResultHandler
import ordering.PaymentMethodResultHandler
import app.ui2.PaymentSummaryAdapter
import ordering.RestaurantPaymentOptionsObserver
import payment.WPPaymentData
import utils.ConnectivityUtils
import app.browse.observers.NavigationViewModel

@AndroidEntryPoint
class ConfirmRestaurantOrderActivity : BaseConfirmRestaurantOrderActivity() {
    private lateinit var pagerAdapter: PaymentSummaryAdapter
    lateinit var binding: ActivityConfirmRestaurantOrderBinding
    val viewModel: ConfirmRestaurantOrderViewModel by viewModels()
    private val paymentViewModel: NavigationViewModel by viewModels()

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    private lateinit var bottomSheet: ErrorMessageBinder

    /**
     * analyticsTracker and analytics are both AnalyticsTracker and are injected separately.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var analytics: AnalyticsTracker

    private val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PaymentMethodResultHandler(this))

    private val secondIntentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderResultHandler(this))

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Results are checked in this order: a delivery method, then a cart error with no payment
     * data, then card data, then nothing. A delivery method wins even when card data is also
     * present.
     */
    fun handlePaymentResult(data: Intent) {
        val deliveryMethod = data.getParcelableExtra<DeliveryPaymentMethod>("payment_method")
        val paymentData = data.getParcelableExtra<WPPaymentData>("extra_payment_data")
        val hasError = data.getBooleanExtra("extra_available_money", false)
        // When the extra is missing this becomes 0.0, and that value is still passed to amount.
        val paymentMoney = data.getDoubleExtra("customer_payment", 0.0)

        if (deliveryMethod != null) {
            viewModel.setPaymentMethod(deliveryMethod)
            viewModel.amount.l(paymentMoney)
        } else if (paymentData == null && hasError) {
            viewModel.setCartError(hasError, paymentData, getString(R.string.available_money), R.drawable.ic_money)
        } else if (paymentData != null) {
            viewModel.setCartError(
                hasError,
                paymentData,
                getString(R.string.card_ending_in_x, paymentData.suffix),
                R.drawable.ic_card_soltefen,
            )
        } else {
            viewModel.setCartError(hasError, paymentData, null, null) // show no error
        }
        // When no delivery method came back, the promo code falls back to "WABI_PAY". This happens
        // even when card data was returned.
        viewModel.cart.setPromoCode(deliveryMethod?.type ?: "WABI_PAY")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_restaurant_order)

        val deliveryMethod = intent.extras?.getParcelable<DeliveryPaymentMethod>("payment_method")

        // An incoming WABI_PAY method opens the payment method picker straight away instead of
        // being applied. Any other method, including null when the extra is missing, is set
        // directly.
        if (deliveryMethod?.type == "WABI_PAY") {
            intentLauncher.launch(Intent(this, RestaurantPaymentMethodActivity::class.java))
        } else {
            viewModel.setPaymentMethod(deliveryMethod)
        }

        ConnectivityUtils.observeConnection(this, connectionLiveData)

        binding.paymentMethodFl.setOnClickListener(ViewClickHandler(this, 6))

        binding.confirmOrderBtn.setOnClickListener(ClickHandler(this, 9))

        supportFragmentManager.setFragmentResultListener(
            "on_accept_payment_click",
            this,
            PaymentMethodResultHandler(this),
        )

        supportFragmentManager.setFragmentResultListener(
            "on_click",
            this,
            OrderResultHandler(this),
        )

        // As in the cart screen, these three lists are matched by index and must stay the same
        // length and order.
        val paymentMethodsView =
            listOf(
                binding.cartPaymentIv,
                binding.deliveryPaymentIv,
                binding.cartPaymentEndIv,
                binding.paymentOption4Iv,
                binding.paymentOption5Iv,
            )
        val paymentMethodsBg =
            listOf(
                binding.cartPaymentMethod,
                binding.deliveryPaymentMethod,
                binding.paymentContainer,
                binding.paymentOption4,
                binding.paymentOption5,
            )
        val paymentMethodsTitle =
            listOf(
                binding.cartPaymentMethodTitle,
                binding.deliveryPaymentMethodTitle,
                binding.paymentManagementTitle,
                binding.paymentOption4Title,
                binding.paymentOption5Title,
            )

        viewModel.deliveryMethod.observe(this, DataObserver(this, 14))
        viewModel.paymentResult.observe(this, LiveDataObserver(this, 13))
        viewModel.errorMsg.observe(this, ScreenObserver(this, 6))
        viewModel.messageObserver.observe(
            this,
            RestaurantPaymentOptionsObserver(this, paymentMethodsBg, paymentMethodsTitle, paymentMethodsView),
        )

        viewModel.missingFormFields.observe(this, l_2(this, 10))
        viewModel.checkAllFormFields.observe(this, FormObserver(this, 8))

        pagerAdapter = PaymentSummaryAdapter(supportFragmentManager)
        binding.pager.setAdapter(pagerAdapter)

        // The binder is stored in a field here. The cart screen discards its binder after binding.
        bottomSheet = ErrorMessageBinder()
        bottomSheet.bind(
            viewModel.bottomSheet,
            this,
            supportFragmentManager,
        )
    }
}
