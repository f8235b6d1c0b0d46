/*
 * Shows the chosen card's logo, last digits and amount for one money request, and pays it through
 * Ingenico when Continue is tapped. The fragment arguments decide which card info is sent. The
 * view model's money value fills the amount label and is set as the amount just before paying.
 * Each payment result goes to handleMoneyRequestResult.
 */
package pay.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.net.Result
import app.observers.ObserverDispatcher
import app.ui.ObserverDispatcher2
import com.wabi.customer.R
import com.calsalia.yopago.gateways.ingenico.vo.IngenicoCardPaymentInfo
import app.images.ImageLoader

class CardPaymentFragment : HiltBaseFragmentA() {

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        val moneyRequestId = checkNotNull(args.getString("arg_money_request_id"))
        val logo = checkNotNull(args.getString("arg_logo"))
        val suffix = checkNotNull(args.getString("arg_suffix"))
        val cvv = args.getString("arg_cvv")
        val cardId = args.getString("arg_card_id")
        val token = args.getString("arg_token")

        // A token takes priority over saved-card data, so token "t" together with a cvv and card
        // id still sends NewCard("t"). Without a token, both cvv and card id are needed, or the
        // screen throws when the view is created.
        val info = if (token != null) {
            IngenicoCardPaymentInfo.NewCard(token)
        } else if (cvv != null && cardId != null) {
            IngenicoCardPaymentInfo.SavedCard(cvv, cardId)
        } else {
            throw IllegalStateException("Insufficient Ingenico payment arguments")
        }

        ImageLoader.loadImage(binding.cardImage, logo)
        binding.cardTitle.text = resources.getString(R.string.cards_ends_in, suffix)

        binding.groupCard.visibility = View.VISIBLE
        // Each tap starts a new payment call with its own observer, and the button stays disabled
        // until the first non-Loading result arrives.
        binding.btnContinue.setOnClickListener {
            binding.btnContinue.isEnabled = false
            // The amount is copied from the current money value right before paying, so the
            // payment uses the value the label last showed.
            viewModel.setAmount(viewModel.moneyLive.value)
            viewModel.delegate.payWithIngenicoCard(moneyRequestId, info)
                .observe(viewLifecycleOwner, Observer { result ->
                    if (result !is Result.Loading) binding.btnContinue.isEnabled = true
                    handleMoneyRequestResult(result, moneyRequestId)
                })
        }

        viewModel.moneyLive.observe(viewLifecycleOwner) { it?.let(ObserverDispatcher(this, 23)::onChanged) }
        // The card pays the whole requested amount.
        viewModel.moneyLive.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.cardAmount.text = it.text
            }
        })
        viewModel.paymentInfo.observe(viewLifecycleOwner, ObserverDispatcher2(this, 16))
    }

}
