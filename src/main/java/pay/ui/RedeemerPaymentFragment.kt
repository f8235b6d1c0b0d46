/*
 * Pays a money request with a redeemer instead of a card. It hides the card group, shows the
 * payment group with the redeemer's label, and sends each Continue tap to the view model's
 * redeemer payment. The result goes to handleMoneyRequestResult, and the money value is passed to
 * a shared screen observer.
 */
package pay.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.SharedScreenObserver
import app.net.Result
import app.util.setTextOrHide

class RedeemerPaymentFragment : MoneyRequestBaseFragment() {

    companion object {
        const val FLAG_NONE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three arguments are required, and checkNotNull throws when any is missing.
        val args = requireArguments()
        val moneyRequestId = checkNotNull(args.getString("arg_money_request_id"))
        val redeemerId = checkNotNull(args.getString("arg_redeemer_id"))
        val redeemerLabel = checkNotNull(args.getString("arg_redeemer_label"))

        // A helper that sets the label text or hides the view.
        binding.paymentTitle.setTextOrHide(redeemerLabel)

        // A tap disables the button until its payment result arrives; handleMoneyRequestResult finishes the
        // activity once a result arrives.
        binding.btnContinue.setOnClickListener {
            binding.btnContinue.isEnabled = false
            viewModel.payWithRedeemer(moneyRequestId, redeemerId)
                .observe(viewLifecycleOwner, Observer { result ->
                    if (result !is Result.Loading) binding.btnContinue.isEnabled = true
                    handleMoneyRequestResult(result, moneyRequestId)
                })
        }

        // Only the payment group is shown, since no card is involved.
        binding.groupCard.visibility = View.GONE
        binding.groupPayment.visibility = View.VISIBLE

        viewModel.moneyLive.observe(viewLifecycleOwner, Observer {
            it?.let {
                // The amount and the payment row's amount (SharedScreenObserver 26).
                SharedScreenObserver(this, 26).onChanged(it)
            }
        })


    }

}
