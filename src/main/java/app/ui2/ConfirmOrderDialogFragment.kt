/*
 * Shows a non-cancelable confirmation dialog that tries to start a restaurant order as soon as its
 * view is created, and again each time the accept button is pressed. It reads the customer id,
 * selected payment method, cart and user id from an activity-scoped view model, and the order hash
 * and payment amount from the fragment arguments. When every needed piece is present, it hands
 * them to the view model and observes the result. Otherwise it opens the screen that can supply
 * the first missing piece.
 */
package app.ui2

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.fragment.app.activityViewModels
import app.observers.ErrorMessageBinder
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.calsalia.cocacolaswarm.buy.ui.RestaurantPaymentMethodActivity
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import payment.PaymentMethodOption
import analytics.events.AnalyticsTracker

@AndroidEntryPoint
class ConfirmOrderDialogFragment : BaseHiltDialogFragment() {
    /*
    The arguments must include 'order_hash' and 'customer_payment_amount'.
    */

    @Inject
    lateinit var analytics: AnalyticsTracker
    /**
     * Shared with the host activity, so the payment selection and cart set there are the ones read
     * here.
     */
    val viewModel by activityViewModels<ConfirmRestaurantOrderViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_confirm_order, container, false)
        // ColorDrawable(0) is fully transparent, so the layout's own background shows instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        val containerView: View = view.findViewById(R.id.container)
        // Back presses and outside taps cannot close the dialog, so it is left through its buttons
        // or the screens opened below.
        isCancelable = false
        view.findViewById<Button>(R.id.btn_accept).setOnClickListener {
            initializeOrder()
        }
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ErrorMessageBinder().bind(
            viewModel.canProceed, this, childFragmentManager
        )
        // Starts the first order attempt right away; the accept button repeats the same call.
        initializeOrder()
    }

    /**
     * Reads all state again on each call, so a payment method or login completed in a screen
     * launched from here is picked up the next time this runs.
     */
    fun initializeOrder() {
        val bundle = requireArguments()
        val token = viewModel.cartLoader.getCustomerId()
        val selectedPayment = viewModel.selectedPayment.value

        // Simple payment methods are treated as cash here and need no session token.
        val isCash = selectedPayment is PaymentMethodOption.SimplePaymentMethod

        // Example: a prepaid selection maps to WABI_PAY, a simple method to its own type, and no
        // selection or any other option to null, which later opens the payment method screen.
        val paymentMethodCode = when (selectedPayment) {
            is PaymentMethodOption.PrePaidPaymentMethod -> "WABI_PAY"
            is PaymentMethodOption.SimplePaymentMethod -> selectedPayment.type
            else -> null
        }

        val cart = viewModel.restaurantCartHelper.cart.value
        // checkNotNull throws IllegalStateException when the arguments lack order_hash.
        val orderHash = checkNotNull(bundle.getString("order_hash"))
        // A missing amount is read as 0f rather than failing.
        val customerPaymentAmount = bundle.getFloat("customer_payment_amount")
        val solteFenSession = viewModel.userWSManager.getUserId()
        val isPrePaid = selectedPayment is PaymentMethodOption.PrePaidPaymentMethod
        // Only prepaid payments pass the user id on as the session token; for all other payments
        // it is null.
        val sessionToken = if (isPrePaid) {
            solteFenSession
        } else null

        // Example: cash with a customer id, a cart and a code passes with no session, while
        // prepaid with a null user id fails here.
        if (token != null && cart != null && paymentMethodCode != null && (isCash || sessionToken != null)) {
            viewModel.initialize(
                cart = cart,
                customerToken = token,
                orderHash = orderHash,
                paymentMethodCode = paymentMethodCode,
                solteFenSessionToken = sessionToken,
                customerPaymentAmount = customerPaymentAmount
            ).observe(viewLifecycleOwner, app.ui.ResultObserver(this, selectedPayment, cart, 1))
        } else {
            // Branch order sets the priority. When several pieces are missing, only the first
            // match is handled; for example, with no payment method and no login, the payment
            // screen opens.
            when {
                paymentMethodCode == null -> {
                    startActivity(
                        Intent(
                            activity,
                            RestaurantPaymentMethodActivity::class.java
                        )
                    )
                }
                token == null -> {
                    startActivity(Intent(activity, UserLoginActivity::class.java))
                }
                cart == null -> {
                    val intent =
                        Intent(
                            activity, HomeActivity::class.java
                        )
                    intent.putExtra(
                        "extra_destination", R.id.my_cart
                    )
                    // Opens the cart destination in a fresh task, clearing the current back stack.
                    intent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    startActivity(intent)
                }
                // A prepaid payment without a user id sends the user back to choose a payment
                // method.
                isPrePaid && solteFenSession == null -> {
                    startActivity(
                        Intent(
                            activity,
                            RestaurantPaymentMethodActivity::class.java
                        )
                    )
                }
            }
        }
    }

    companion object
}
