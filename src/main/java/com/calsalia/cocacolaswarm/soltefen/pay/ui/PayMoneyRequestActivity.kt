/*
 * Runs the payment of one money request in a single container. The request id comes from the "mr"
 * extra and is passed to PayMoneyRequestViewModel. The listener callbacks from the method list and
 * the card forms then swap fragments in R.id.container. One ProgressBar is driven both by the
 * card-number view model and by the money-request observer. Every callback reads the lateinit
 * moneyRequestId, so onCreate must have set it first.
 */
package com.calsalia.cocacolaswarm.soltefen.pay.ui

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.soltefen.pay.vm.CardNumberViewModel
import com.calsalia.cocacolaswarm.soltefen.pay.vm.PayMoneyRequestViewModel
import app.ui.ViewModelObserver2
import com.calsalia.yopago.core.entities.Money
import pay.ui.CardEntryFragment
import pay.ui.CardPaymentFragment
import pay.ui.HostFragmentB
import pay.ui.InjectedPayActivity
import pay.ui.SelectMethodFragment
import payment.ui.IngenicoCreditCardFragment
import payment.ui.MercadoPagoCreditCardFragment

class PayMoneyRequestActivity : InjectedPayActivity(),
    SelectMethodFragment.Listener,
    MercadoPagoCreditCardFragment.Listener,
    IngenicoCreditCardFragment.Listener {

    companion object {

        /**
         * Private constants
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * MoneyRequest ID
     **/
    lateinit var moneyRequestId: String

    /**
     * Instances of different view models
     */
    private val payMoneyRequestViewModel: PayMoneyRequestViewModel by viewModels()
    private val cardNumberViewModel: CardNumberViewModel by viewModels()


    /**
     * Overriding activity fragment transition methods of mercado pago and ingenico.
     */
    override fun onCardSubmitted(
        publicKey: String?,
        cardIssuers: String?,
        vendor: String,
        merchantPublicKey: String?,
        logo: String,
        cardId: String?,
        uuid: String
    ) {
        // Shows HostFragmentB for the submitted card without a back stack entry, so Back does not
        // return to the card form.
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.container,
                HostFragmentB.newInstance(
                    moneyRequestId,
                    cardIssuers,
                    vendor,
                    merchantPublicKey,
                    logo,
                    cardId,
                    true,
                    uuid
                )
            )
        }.commit()
    }

    override fun onCardSelected(cardId: String?, token: String?, logo: String, suffix: String?) {
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.container,
                CardPaymentFragment().apply {
                    // Token and suffix may be null; bundleOf then stores null entries, so the
                    // receiving fragment sees them as absent values.
                    arguments = bundleOf(
                        "arg_money_request_id" to moneyRequestId,
                        "arg_token" to token,
                        "arg_logo" to logo,
                        "arg_suffix" to suffix
                    )
                }
            )
        }.commit()
    }

    /** The method list's new-card row: the card entry in the request's currency and amount. */
    override fun onNewCardSelected(isFlowEnabled: Boolean, amount: Money?) {
        // Ignores the tap when the flow is disabled or no amount is known; for example,
        // onNewCardSelected(true, null) leaves the current screen as it is.
        if (!isFlowEnabled || amount == null) return
        // Unlike the other transitions, this one is added to the back stack, so Back removes the
        // card entry and shows the previous fragment again.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CardEntryFragment.newInstance(amount.currency, amount.amount))
            .addToBackStack(null)
            .commit()
    }

    /**
     * Order matters: the id is read and given to the view model before any observer is attached. A
     * missing "mr" extra makes checkNotNull throw IllegalStateException, which ends startup here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_money_request)

        // Getting money request id
        moneyRequestId = checkNotNull(intent.extras?.getString("mr"))

        // Setting money request id
        payMoneyRequestViewModel.setMoneyRequestId(moneyRequestId)
        val loading = findViewById<ProgressBar>(R.id.loading)
        // A null state counts as not loading and hides the spinner. The same ProgressBar is also
        // given to the money-request observer below, so both sources can set its visibility.
        cardNumberViewModel.cardNumberState.observe(this) { showLoading ->
            loading.visibility = if (showLoading == true) View.VISIBLE else View.GONE
        }

        // The spinner shows while the request loads; a loaded request opens the method selection
        // (fixed amount) or the amount screen (ViewModelObserver2 8).
        payMoneyRequestViewModel.moneyRequest.observe(this, ViewModelObserver2(loading, this, 8))
    }
}
