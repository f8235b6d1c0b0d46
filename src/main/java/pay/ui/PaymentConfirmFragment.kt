/*
 * Base screen for confirming a money-request payment. It inflates the shared confirm layout, wires
 * both back controls to the activity's back handling, and observes the activity-scoped money
 * request. Subclasses call handleMoneyRequestResult with each payment result. That method logs a
 * success or failure analytics event and opens the result activity, and every path finishes the
 * host activity.
 */
package pay.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.observers.DispatchingObserver
import app.net.Result
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import androidx.core.os.bundleOf
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentPaymentConfirmBinding
import com.calsalia.cocacolaswarm.soltefen.pay.ui.PayMoneyRequestResultActivity
import com.calsalia.cocacolaswarm.soltefen.pay.vm.PayMoneyRequestViewModel
import com.calsalia.yopago.pay.vo.PaymentResult
import results.dataOrNull
import results.errorMessage

abstract class PaymentConfirmFragment : Fragment() {

    companion object {
        const val FLAG_NONE = 0
    }

    lateinit var binding: FragmentPaymentConfirmBinding
    /**
     * Activity-scoped, so sibling fragments and the activity share the same payment state.
     */
    val viewModel by activityViewModels<PayMoneyRequestViewModel>()
    /**
     * Must be assigned before handleMoneyRequestResult runs; otherwise the lateinit access throws.
     */
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentPaymentConfirmBinding.inflate(inflater, container, false).also {
            binding = it
            binding.toolbar.imgBack.setOnClickListener { requireActivity().onBackPressed() }
            binding.btnReturn.setOnClickListener { requireActivity().onBackPressed() }
        }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.moneyRequest.observe(viewLifecycleOwner, DispatchingObserver(this, 24))
    }

    fun handleMoneyRequestResult(r: Result<PaymentResult>, moneyRequestId: String?) {
        // A Loading result has neither an error nor data, so it logs nothing and leaves the screen
        // as it is.
        if (r.errorMessage() != null) {
            // some kind of error
            val bundle = bundleOf("status" to "unsuccessful")
            analyticsHelper.logEvent(AnalyticsEvent(amplitudeName = "FinishPaymentWithSoltefen", ampliitudeParam = bundle))
            val message = getString(R.string.pay_money_request_result_error_txt)
            launchResultActivity(message, moneyRequestId)
        }

        // Data counts as "successful" for analytics even when it leads to the error message
        // branch. Of the three outcomes, a non-null id is checked first, so a result with both an
        // id and isNonce() true shows the paid screen.
        r.dataOrNull()?.let {
            val bundle = bundleOf("status" to "successful")
            analyticsHelper.logEvent(AnalyticsEvent(amplitudeName = "FinishPaymentWithSoltefen", ampliitudeParam = bundle))
            if (it.id != null) {
                // id was returned (successful payment)
                startActivity(Intent(context, PayMoneyRequestResultActivity::class.java)
                    .putExtra("extra_username", it.operation?.moneyRequest?.user?.username)
                    .putExtra("extra_amount", it.operation?.amount?.text))
                requireActivity().finish()
            } else if (it.isNonce()) {
                // isNonce returned true
                startActivity(Intent(context, PayMoneyRequestResultActivity::class.java)
                    .putExtra("extra_is_nonce", true))
                requireActivity().finish()
            } else {
                // some other error
                launchResultActivity(it.message.orEmpty(), moneyRequestId)
            }
        }
    }

    /**
     * Any error text, including the empty string from a missing message, is shown by the result
     * activity alongside the request id.
     */
    fun launchResultActivity(message: String?, mrId: String?) {
        startActivity(Intent(context, PayMoneyRequestResultActivity::class.java)
            .putExtra("extra_message", message)
            .putExtra("extra_mr_id", mrId))
        requireActivity().finish()
    }


}
