package com.calsalia.cocacolaswarm.buy.ui

import analytics.events.AnalyticsTracker
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import callbacks.ActivityResultReceiver
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.calsalia.cocacolaswarm.buy.vm.ConfirmOrderViewModel
import com.calsalia.cocacolaswarm.databinding.ActivityConfirmOrderBinding
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity
import dagger.hilt.android.AndroidEntryPoint
import app.errors.ErrorMessageBinder
import fragments.FragmentResultHandler
import handlers.ClickAction
import app.ui.ClickHandler
import handlers.ScreenObserver
import javax.inject.Inject
import livedata.ConnectionLiveData
import livedata.LiveEventObserver
import app.ui2.ConfirmOrderObserver
import ordering.ConfirmOrderPagerAdapter
import ordering.InternetConnectionCheckAppCompatActivity
import ordering.OrderResultObserver
import ordering.OrderStateObserver
import ordering.PaymentOptionsObserver
import checkout.ConfirmOrderAction
import results.ActivityResultHandler
import tracking.EventLogger
import utils.ConnectivityUtils
import widgets.ViewClickListener

/**
 * Screen for confirming a cart order. It routes view model actions to navigation, and its views
 * reflect payment, delivery and error state from the view model.
 */
@AndroidEntryPoint
class ConfirmOrderActivity : InternetConnectionCheckAppCompatActivity() {
    private lateinit var pagerAdapter: ConfirmOrderPagerAdapter
    private lateinit var binding: ActivityConfirmOrderBinding
    private val viewModel: ConfirmOrderViewModel by viewModels()

    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Both launchers are registered while the activity is being constructed. The Activity Result
     * API requires registration before the activity reaches STARTED, so neither may move into a
     * click handler.
     */
    private val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 5))
    private val secondIntentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultReceiver(this, 5))

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order)

        ErrorMessageBinder().bind(
            viewModel.bottomSheetError.show,
            this,
            supportFragmentManager,
        )

        // The same observer type is used here and for the transport warning. The second argument
        // (0 here, 1 there) is the only thing that tells the two apart.
        viewModel.errorMsg.observe(this, ConfirmOrderObserver(this, 0))

        viewModel.action.observe(
            this,
            LiveEventObserver<ConfirmOrderAction> {
                // Each action is delivered through LiveEventObserver, so a configuration change
                // does not replay a navigation that already happened.
                when (it) {
                    ConfirmOrderAction.AddPayment -> {
                        startActivity(Intent(this, UserLoginActivity::class.java))
                    }
                    ConfirmOrderAction.AddAddress -> {
                        startActivity(Intent(this, AddAddressMapActivity::class.java))
                    }
                    ConfirmOrderAction.AddDeliveryMethod -> startActivity(Intent(this, PaymentMethodActivity::class.java))
                    // Going back clears the whole task and starts HomeActivity as the new root on
                    // the my_home destination. The order flow cannot then be reached with the back
                    // button.
                    ConfirmOrderAction.NavigateBack -> {
                        startActivity(
                            Intent(
                                this,
                                HomeActivity::class.java,
                            ).apply {
                                putExtra("extra_destination", R.id.my_home)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            },
                        )
                    }
                    is ConfirmOrderAction.PlaceOrder -> {
                        // The order id is logged under this event name before leaving the screen.
                        EventLogger.logEvent(this, "AdvertisingIdNull", it.advertisingIdNull)
                        val openDeliveryDetail =
                            Intent(
                                this,
                                DeliveryDetailActivity::class.java,
                            ).apply {
                                putExtra("delivery_id", it.deliveryId)
                            }
                        // The stack is built from DeliveryDetailActivity's declared parent chain.
                        // Back from the detail screen then walks that chain instead of returning
                        // here, and finish() removes this screen.
                        TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(openDeliveryDetail).startActivities()
                        finish()
                    }
                }
            },
        )

        viewModel.showProgress.observe(this, OrderStateObserver(this, 0))

        ConnectivityUtils.observeConnection(this, connectionLiveData)

        binding.pickupMapFl.setOnClickListener(ClickHandler(this, 8))
        binding.deliveryAddressFl.setOnClickListener(ClickAction(this, 7))
        binding.addPaymentMethodFl.setOnClickListener(ViewClickListener(this, 3))

        // The three lists below are read by index. Position i in each list must be the icon,
        // background and title of the same payment option, so all three need the same length and
        // order.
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

        // Icons are passed before titles here. The restaurant screen passes titles before icons to
        // a different observer type.
        viewModel.paymentMethods.observe(this, PaymentOptionsObserver(this, paymentMethodsBg, paymentMethodsView, paymentMethodsTitle))

        viewModel.showTransportWithAmountWarning.observe(this, ConfirmOrderObserver(this, 1))
        viewModel.pickupOrDelivery.observe(this, ScreenObserver(this, 5))
        viewModel.containerUiState.observe(this, OrderResultObserver(this, 1))

        // The pager gets its adapter only after the observers above are attached.
        pagerAdapter = ConfirmOrderPagerAdapter(supportFragmentManager)
        binding.pager.setAdapter(pagerAdapter)

        viewModel.missingFormFields.observe(this, OrderStateObserver(this, 1))

        // This listener is tied to the activity lifecycle, so a result arriving while stopped is
        // delivered on the next start.
        supportFragmentManager.setFragmentResultListener(
            "on_accept_payment_click",
            this,
            FragmentResultHandler(this, 5),
        )
        viewModel.paymentResult.observe(this, OrderResultObserver(this, 0))
    }
}
