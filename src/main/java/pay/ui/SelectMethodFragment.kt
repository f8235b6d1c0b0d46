package pay.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SharedScreenObserver
import androidx.lifecycle.map
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.dispatch.ObserverAdapter
import app.ui.ActionClickListener
import com.calsalia.yopago.core.user.vo.Flow
import com.calsalia.yopago.core.user.vo.FlowRequirementsState
import com.calsalia.cocacolaswarm.soltefen.pay.vm.PayMoneyRequestViewModel
import payment.PaymentMethod
import results.dataOrNull
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentSelectMethodBinding
import com.calsalia.yopago.core.entities.Money
import com.wabi.customer.R

/**
 * The payment-method list of a money request (arguments "arg_mr", "arg_amount"); its rows are
 * payment.PaymentMethod: the wallet's balances, its saved cards and the new-card row, which reaches
 * the host's [Listener] (app/ui/ActionClickListener.kt). Written from its callers: ClickHandler3,
 * ViewModelObserver2 8, LiveDataDispatcher 24, ObserverAdapter 19 and app/observers/ObserverDispatcher
 * (amount left).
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

    /**
     * Shows the total (ObserverAdapter 19) and the wallet's balances, saved cards and new-card row: a
     * balance opens its payment, a card asks for its security code first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val moneyRequestId = checkNotNull(requireArguments().getString("arg_mr"))
        viewModel.moneyLive.observe(viewLifecycleOwner) { it?.let(ObserverAdapter(this, 19)::onChanged) }
        val adapter = MethodAdapter { row ->
            when (row) {
                is PaymentMethod.PaymentMethodBalance -> View.OnClickListener { openBalance(moneyRequestId, row) }
                is PaymentMethod.PaymentMethodCard -> View.OnClickListener { openCard(moneyRequestId, row) }
                else -> ActionClickListener(this, row, NEW_CARD)
            }
        }
        checkNotNull(binding).recyclerView.adapter = adapter
        // The rows go to the adapter through SharedScreenObserver 27 (none while the info loads).
        viewModel.paymentInfo.map { result ->
            result.dataOrNull()?.let { info ->
                val balances = info.balancesToBeBilledByGroup
                    .map { PaymentMethod.PaymentMethodBalance(it.redeemer.id, it.balance, it.redeemer.label) }
                val cardFlow = info.flowRequirements.getRequirementState(Flow.PAY_WITH_CARD) is FlowRequirementsState.FlowEnabled
                val cards = info.cards?.elements.orEmpty()
                    .map { PaymentMethod.PaymentMethodCard(it.id, it.logo, it.suffix, it.isDefault, it.isExpired, cardFlow, false) }
                balances + cards + PaymentMethod.PaymentMethodNewCard(cardFlow, viewModel.moneyLive.value)
            }
        }.observe(viewLifecycleOwner, SharedScreenObserver(adapter, 27))
    }

    /**
     * A saved card pays once its security code is given (CardSecurityCodeDialog): a MercadoPago card with the token
     * of its code (HostFragmentB), an Ingenico card with the code itself (CardPaymentFragment).
     */
    private fun openCard(moneyRequestId: String, card: PaymentMethod.PaymentMethodCard) {
        CardSecurityCodeDialog().apply { arguments = bundleOf("arg_id" to card.id) }
            .show(parentFragmentManager, CardSecurityCodeDialog::class.java.name)
        parentFragmentManager.setFragmentResultListener("result_listener", this) { _, result ->
            val token = result.getString(CardSecurityCodeDialog.ARG_TOKEN)
            val next = if (token != null) {
                HostFragmentB.newInstance(moneyRequestId, token, result.getString("extra_vendor").orEmpty(), null, card.logo,
                    card.suffix, false, result.getString("uuid").orEmpty())
            } else {
                CardPaymentFragment().apply {
                    arguments = bundleOf("arg_money_request_id" to moneyRequestId, "arg_cvv" to result.getString(CardSecurityCodeDialog.ARG_CODE),
                        "arg_card_id" to card.id, "arg_logo" to card.logo, "arg_suffix" to card.suffix)
                }
            }
            parentFragmentManager.beginTransaction().replace(R.id.container, next).addToBackStack(null).commit()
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

    /** One row per method: a balance's label and amount, a card's last digits, the new-card row. */
    private class MethodAdapter(
        val clickOf: (PaymentMethod) -> View.OnClickListener
    ) : ListAdapter<PaymentMethod, RecyclerView.ViewHolder>(PaymentItemDiffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = getItem(position)
            val context = holder.itemView.context
            (holder.itemView as TextView).text = when (row) {
                is PaymentMethod.PaymentMethodBalance -> "${row.label} ${row.amount?.text.orEmpty()}"
                is PaymentMethod.PaymentMethodCard -> context.getString(R.string.cards_ends_in, row.suffix)
                else -> context.getString(R.string.add_new_card)
            }
            holder.itemView.setOnClickListener(clickOf(row))
        }
    }

    companion object {
        /** ActionClickListener's kind for the new-card row (its last, default branch). */
        private const val NEW_CARD = 14

        fun newInstance(moneyRequestId: String, amount: Money) = SelectMethodFragment().apply {
            arguments = bundleOf("arg_mr" to moneyRequestId, "arg_amount" to amount)
        }
    }
}
