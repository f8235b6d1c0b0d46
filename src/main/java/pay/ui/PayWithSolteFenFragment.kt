/*
 * Runs a money-request payment inside a non-cancellable loading dialog and then opens the delivery
 * detail screen. newInstance keeps only the four supported card kinds and packs the request,
 * amount, delivery id, card and available-money flag into arguments. onViewCreated picks the
 * Mercado Pago, Ingenico or withdrawable-money call from the card's type. Every result LiveData
 * feeds handlePaymentResult, which shows an error dialog or starts the detail activity, dismisses,
 * and toggles the progress bar.
 */
package pay.ui

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.net.Result
import app.restriction.ErrorDialogFragment
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.soltefen.pay.vm.PayWithSolteFenViewModel
import com.calsalia.yopago.core.entities.Money
import com.calsalia.yopago.gateways.ingenico.vo.IngenicoCardPaymentInfo
import com.calsalia.yopago.pay.vo.PaymentResult
import app.util.FragmentUtils
import payment.Card2
import payment.WPPaymentData
import results.dataOrNull
import results.errorMessage
import support.resolveValue

class PayWithSolteFenFragment : HiltPayFragment() {

    /**
     * Scoped to this fragment, so the payment state lives only as long as the dialog does.
     */
    private val viewModel by viewModels<PayWithSolteFenViewModel>()
    private lateinit var loadingBar: ProgressBar
    private lateinit var deliveryId: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.loading, container, false).apply {
            dialog?.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
            loadingBar = this as ProgressBar
            // The user cannot cancel the dialog while a payment runs; only the code paths below
            // call dismiss.
            isCancelable = false
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val moneyRequest = args.getString("money_request")
        val card = args.getParcelable<Parcelable>("extra_wp_card") as? Card2
        val isMoneyAvailable = args.getBoolean("extra_available_money", false)
        // The delivery id and the amount are required, so newInstance must receive both as
        // non-null even though its parameters allow null.
        deliveryId = checkNotNull(args.getString("extra_delivery_id"))
        viewModel.delegate.setAmount(checkNotNull(args.getParcelable<Money>("extra_money")))
        loadingBar.visibility = View.GONE

        // When the money request is null, no payment starts and the dialog stays open with the bar
        // hidden.
        if (moneyRequest != null) {
            // New Mercado Pago cards pass their issuer and true, while saved ones (the third
            // branch) pass null and false. Both send the token and vendor and resolve the card's
            // uuid through the context.
            if (card is Card2.MPCard) {
                viewModel.setProcessing(isMoneyAvailable)
                viewModel.payWithMercadoPagoCard(moneyRequest, card.token, card.vendor,
                    card.issuer, true, requireContext().resolveValue(card.uuid)
                ).observe(this, Observer {
                    handlePaymentResult(it)
                })
            } else if (card is Card2.IngenicoCard) {
                viewModel.setProcessing(isMoneyAvailable)
                viewModel.delegate.payWithIngenicoCard(
                    moneyRequest,
                    IngenicoCardPaymentInfo.NewCard(card.encryptedCustomerInput)
                ).observe(this, Observer {
                    handlePaymentResult(it)
                })
            } else if (card is Card2.MPSavedCard) {
                viewModel.setProcessing(isMoneyAvailable)
                viewModel.payWithMercadoPagoCard(moneyRequest, card.token, card.vendor, null, false,
                    requireContext().resolveValue(card.uuid)
                ).observe(this, Observer {
                    handlePaymentResult(it)
                })
            } else if (card is Card2.IngenicoSavedCard) {
                viewModel.setProcessing(isMoneyAvailable)
                viewModel.delegate.payWithIngenicoCard(
                    moneyRequest,
                    IngenicoCardPaymentInfo.SavedCard(card.cvv, card.id)
                ).observe(this, Observer {
                    handlePaymentResult(it)
                })
            } else if (isMoneyAvailable && card == null) {
                viewModel.delegate.payWithWithdrawable(moneyRequest).observe(viewLifecycleOwner,
                    Observer {
                        handlePaymentResult(it)
                    })
            } else {
                dismiss()
            }
        }
    }

    /**
     * The error and data checks are independent, and the progress bar is updated after both. A
     * Loading result therefore only shows the bar.
     */
    fun handlePaymentResult(result: Result<PaymentResult>) {
        result.errorMessage()?.let {
            ErrorDialogFragment().apply {
                arguments = bundleOf("extra_title_res" to R.string.generic_error_title)
            }.show(parentFragmentManager, "java")
            dismiss()
        }
        // On success, the delivery detail activity is started with its parent stack as a new task
        // stack. A non-null message from the result is passed as the payment error, and then both
        // this dialog and the host activity are closed.
        result.dataOrNull()?.let {
            TaskStackBuilder.create(activity)
                .addNextIntentWithParentStack(Intent().apply {
                    setClassName(
                        requireActivity(),
                        "com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity"
                    )
                    putExtra("extra_delivery_id", deliveryId)
                    if (it.message != null) {
                        putExtra("extra_payment_error", it.message)
                    }
                }).startActivities()
            dismiss()
            activity?.finish()
        }
        loadingBar.visibility = if (result is Result.Loading) View.VISIBLE else View.GONE
    }


    companion object {
        /**
         * Cards other than the four supported kinds become null here, which leaves the
         * withdrawable or dismiss branches in onViewCreated. If fm is null, the fragment is built
         * but never shown.
         */
        fun newInstance(moneyRequest: String?, wppPaymentData: WPPaymentData, amount: Money?, deliveryId: String?, fm: FragmentManager?) {
            val card = wppPaymentData.card.let {
                if (it is Card2.MPCard ||
                    it is Card2.IngenicoCard ||
                    it is Card2.MPSavedCard ||
                    it is Card2.IngenicoSavedCard
                ) {
                    it
                } else {
                    null
                }
            }
            PayWithSolteFenFragment().apply {
                arguments = bundleOf(
                    "money_request" to moneyRequest,
                    "extra_money" to amount,
                    "extra_delivery_id" to deliveryId,
                    "extra_wp_card" to card,
                    "extra_available_money" to wppPaymentData.availableMoney
                )
            }.let { dialog -> fm?.let { FragmentUtils.showFragment(dialog, it) } }
        }
    }

}
