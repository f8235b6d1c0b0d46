package pay.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.net.Result
import app.images.ImageLoader
import app.observers.ObserverDispatcher
import support.resolveValue
import com.wabi.customer.R

/**
 * Pays a money request with a card MercadoPago tokenized (PayMoneyRequestActivity opens it from
 * the card form); the result goes to handleMoneyRequestResult.
 */
class HostFragmentB : HiltBaseFragmentB() {

    companion object {
        fun newInstance(
            moneyRequestId: String,
            token: String?,
            vendor: String,
            issuer: String?,
            logo: String,
            suffix: String?,
            isCardDefault: Boolean,
            uuid: String
        ) = HostFragmentB().apply {
            arguments = bundleOf(
                "arg_money_request_id" to moneyRequestId,
                "arg_token" to token,
                "arg_vendor" to vendor,
                "arg_issuer" to issuer,
                "arg_logo" to logo,
                "arg_suffix" to suffix,
                "arg_card_default" to isCardDefault,
                "arg_uuid" to uuid
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()
        val moneyRequestId = checkNotNull(args.getString("arg_money_request_id"))
        val token = checkNotNull(args.getString("arg_token"))
        val vendor = checkNotNull(args.getString("arg_vendor"))

        ImageLoader.loadImage(binding.cardImage, args.getString("arg_logo"))
        binding.cardTitle.text = resources.getString(R.string.cards_ends_in, args.getString("arg_suffix"))
        binding.groupCard.visibility = View.VISIBLE

        binding.btnContinue.setOnClickListener {
            binding.btnContinue.isEnabled = false
            // The card pays the whole requested amount.
            viewModel.setAmount(viewModel.moneyLive.value)
            viewModel.delegate.payWithMercadoPagoCard(
                moneyRequestId, token, vendor, args.getString("arg_issuer"), args.getBoolean("arg_card_default"),
                requireContext().resolveValue(args.getString("arg_uuid").orEmpty())
            ).observe(viewLifecycleOwner, Observer { result ->
                if (result !is Result.Loading) binding.btnContinue.isEnabled = true
                handleMoneyRequestResult(result, moneyRequestId)
            })
        }

        viewModel.moneyLive.observe(viewLifecycleOwner) { it?.let(ObserverDispatcher(this, 24)::onChanged) }
    }
}
