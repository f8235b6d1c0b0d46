package pay.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.dispatch.ObserverAdapter
import com.calsalia.cocacolaswarm.soltefen.pay.vm.PayMoneyRequestViewModel
import payment.PaymentMethod
import results.dataOrNull
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentSelectMethodBinding
import com.calsalia.yopago.core.entities.Money
import com.wabi.customer.R

/**
 * The payment-method list of a money request (arguments "arg_mr", "arg_amount"); its rows are
 * payment.PaymentMethod, and the new-card row reaches the host's [Listener]. Written from its
 * callers: ClickHandler3, ViewModelObserver2 8, LiveDataDispatcher 24, ObserverAdapter 19,
 * app/observers/ObserverDispatcher (amount left) and app/ui/ActionClickListener.kt (new card).
 */
class SelectMethodFragment : Fragment() {

    /** Implemented by the host activity. */
    interface Listener {
        fun onNewCardSelected(isFlowEnabled: Boolean, amount: Money?)
    }

    @JvmField
    var binding: FragmentSelectMethodBinding? = null

    lateinit var listener: Listener

    private val viewModel by activityViewModels<PayMoneyRequestViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSelectMethodBinding.bind(inflater.inflate(R.layout.fragment_select_method, container, false))
        this.binding = binding
        return binding.root
    }

    /** Shows the total (ObserverAdapter 19) and the wallet's balances; a balance opens its payment. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val moneyRequestId = checkNotNull(requireArguments().getString("arg_mr"))
        viewModel.moneyLive.observe(viewLifecycleOwner) { it?.let(ObserverAdapter(this, 19)::onChanged) }
        val recycler = checkNotNull(binding).recyclerView
        recycler.layoutManager = LinearLayoutManager(requireContext())
        viewModel.paymentInfo.observe(viewLifecycleOwner) { result ->
            val balances = result.dataOrNull()?.balancesToBeBilledByGroup.orEmpty()
                .map { PaymentMethod.PaymentMethodBalance(it.redeemer.id, it.balance, it.redeemer.label) }
            recycler.adapter = BalanceAdapter(balances) { openBalance(moneyRequestId, it) }
        }
    }

    private fun openBalance(moneyRequestId: String, balance: PaymentMethod.PaymentMethodBalance) {
        parentFragmentManager.beginTransaction()
            .replace(R.id.container, RedeemerPaymentFragment().apply {
                arguments = bundleOf(
                    "arg_money_request_id" to moneyRequestId,
                    "arg_redeemer_id" to balance.id,
                    "arg_redeemer_label" to balance.label
                )
            })
            .addToBackStack(null)
            .commit()
    }

    /** One row per balance: its label and amount. */
    private class BalanceAdapter(
        val balances: List<PaymentMethod.PaymentMethodBalance>,
        val onClick: (PaymentMethod.PaymentMethodBalance) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val balance = balances[position]
            (holder.itemView as TextView).text = "${balance.label} ${balance.amount?.text.orEmpty()}"
            holder.itemView.setOnClickListener { onClick(balance) }
        }

        override fun getItemCount() = balances.size
    }

    companion object {
        fun newInstance(moneyRequestId: String, amount: Money) = SelectMethodFragment().apply {
            arguments = bundleOf("arg_mr" to moneyRequestId, "arg_amount" to amount)
        }
    }
}
