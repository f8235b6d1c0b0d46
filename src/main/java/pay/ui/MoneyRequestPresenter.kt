package pay.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.dispatch.ObserverAdapter
import app.net.Result
import app.ui.ActionClickListener
import app.ui.LiveDataDispatcher
import com.calsalia.yopago.pay.vo.MoneyRequest
import results.dataOrNull

/**
 * Pays a money request with the wallet's available money: continue reloads the request
 * (ActionClickListener 12) and pays its amount from the balance; the result goes to
 * handleMoneyRequestResult.
 */
class MoneyRequestPresenter : HiltBaseFragmentC(), MoneyRequestHandler {

    companion object {
        const val code = 0

        fun newInstance(moneyRequestId: String) = MoneyRequestPresenter().apply {
            arguments = bundleOf("arg_money_request_id" to moneyRequestId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val moneyRequestId = checkNotNull(requireArguments().getString("arg_money_request_id"))

        // Balance payments use no card, so only the payment group is shown.
        binding.groupCard.visibility = View.GONE
        binding.groupPayment.visibility = View.VISIBLE
        binding.btnContinue.setOnClickListener(ActionClickListener(this, moneyRequestId, 12))

        viewModel.moneyLive.observe(viewLifecycleOwner) { it?.let(LiveDataDispatcher(this, 23)::onChanged) }
        viewModel.paymentInfo.observe(viewLifecycleOwner, ObserverAdapter(this, 18))
    }

    override fun handleMoneyRequest(result: Result<MoneyRequest>, moneyRequestId: String) {
        result.dataOrNull()?.let {
            viewModel.setAmount(it.amount)
            viewModel.payWithBalance(moneyRequestId, null).observe(viewLifecycleOwner, Observer { r ->
                handleMoneyRequestResult(r, moneyRequestId)
            })
        }
    }
}
