/*
 * Collects the amount for paying a money request. Typed text is parsed and pushed into
 * amountViewModel.currencyAmountInput on every change, and the request id from the arguments goes
 * into amountInput. moneyDefinitions is observed twice, once to put the currency code in the
 * amount hint and once through a DispatchingObserver. amountResult is routed through a
 * LiveDataRouter that also receives the request id. Tapping either currency view acts as a tap on
 * the continue button.
 */
package pay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import app.ui.DispatchingObserver
import app.ui.LiveDataRouter
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentPayMoneyRequestAmountBinding
import com.calsalia.cocacolaswarm.soltefen.pay.vm.PayMoneyRequestAmountViewModel

class PayMoneyRequestAmountFragment : HiltFragment() {

    lateinit var binding: FragmentPayMoneyRequestAmountBinding
    private val amountViewModel by viewModels<PayMoneyRequestAmountViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPayMoneyRequestAmountBinding.inflate(inflater, container, false)

        binding.toolbar.titleText.setText(R.string.request_money_pay_amount)

        binding.toolbar.imgBack.setOnClickListener { requireActivity().onBackPressed() }

        // Both currency views share one listener
        val currencyClickListener = View.OnClickListener { binding.btnContinue.performClick() }
        with(binding) {
            inputCurrency.setOnClickListener(currencyClickListener)
            imgCurrency.setOnClickListener(currencyClickListener)
        }

        // Text that does not parse as a double, such as "" or "abc", becomes 0.0, and "12.50"
        // becomes 12.5.
        binding.inputAmount.addTextChangedListener(afterTextChanged = {
            amountViewModel.currencyAmountInput.value = it.toString().toDoubleOrNull() ?: 0.0
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException when the arguments lack the request id.
        val id = checkNotNull(requireArguments().getString(ARG_MR_ID))

        amountViewModel.amountInput.value = id

        amountViewModel.moneyDefinitions.observe(viewLifecycleOwner) {
            with(binding) {
                // A null emission is skipped, so the hint set by the last non-null value stays.
                val money = it ?: return@observe

                inputAmount.hint = getString(R.string.request_money_amount, money.code)
            }
        }

        // The currency's code and symbol (DispatchingObserver 27).
        amountViewModel.moneyDefinitions.observe(viewLifecycleOwner, DispatchingObserver(this, 27))

        // Each amount result enables continue for a positive amount; continue opens the method
        // selection (LiveDataRouter 14).
        amountViewModel.amountResult.observe(viewLifecycleOwner, LiveDataRouter(this, id, 14))
    }

    companion object {
        /**
         * Callers must put the request id in the arguments under this exact key, because
         * onViewCreated reads it here.
         */
        private const val ARG_MR_ID = "arg_mr_id"
    }

}
