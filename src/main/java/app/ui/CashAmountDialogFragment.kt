/*
 * Bottom-sheet dialog where the customer enters the cash amount they will pay with. newInstance
 * stores the total, the order Money and a logged-in flag in the arguments, and onViewCreated reads
 * them back. The payment field accepts only digits and the decimal separator and is prefilled with
 * the formatted total. TextHolderWatcher and DiscountAmountWatcher share one Ref holding the text.
 * A later watcher re-checks isAmountSufficient after each change to enable the accept button and
 * toggle the warning. The two click listeners receive this fragment and the flag.
 */
package app.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import analytics.events.AnalyticsTracker
import app.restriction.DiscountAmountWatcher
import app.restriction.TextHolderWatcher
import app.restriction.decimalSeparator
import app.restriction.formatAmount
import app.restriction.parseAmount
import app.util.FragmentUtils
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.CustomerCashAmountDialogBinding
import com.calsalia.wabi.shareddb.Money
import kotlin.jvm.internal.Ref

class CashAmountDialogFragment internal constructor() : HiltBottomSheetDialogFragment() {
    /**
     * The argument keys written here must match those read in orderAmount and onViewCreated.
     */
    companion object CashAmountDialogFactory {
        fun newInstance(
            totalAmount: Double,
            money: Money,
            isWpLogged: Boolean,
        ) = CashAmountDialogFragment().apply {
            arguments = Bundle().apply {
                putDouble("total_amount", totalAmount)
                putParcelable("order_amount_money", money)
                putBoolean("is_wp_logged", isWpLogged)
            }
        }
    }
    /**
     * lateinit, so reading it before it is assigned throws.
     */
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Assigned in onCreateView, so isAmountSufficient works only once the view exists.
     */
    lateinit var binding: CustomerCashAmountDialogBinding

    /**
     * This is the order Money, not the total_amount double that onViewCreated's local orderAmount
     * shadows.
     */
    private val orderAmount by lazy { requireArguments().get("order_amount_money") as Money }

    /**
     * An entered amount equal to the order amount counts as sufficient.
     */
    fun isAmountSufficient() =
        parseAmount(binding.txtPaymentAmount) >= orderAmount.amount


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomerCashAmountDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException if the Money argument is missing.
        val money: Money = checkNotNull(requireArguments().getParcelable<Money>("order_amount_money"))
        // This shadows the Money-based property and is used only to prefill the field.
        val orderAmount = requireArguments().getDouble("total_amount")
        val wpPaymentType = requireArguments().getBoolean("is_wp_logged")
        binding.txtTotalOrderAmount.text = money.text
        binding.txtCashCurrency.text = money.currency
        binding.txtPaymentAmount.apply {
            // Only digits and the locale separator are allowed, so no sign can be typed.
            keyListener = DigitsKeyListener.getInstance("0123456789" + decimalSeparator)
            hint = formatAmount(0)
            // The shared holder starts as an empty string. fmtRef is filled only after the watcher
            // exists, because the watcher takes the Ref when it is constructed.
            val amountRef = Ref.ObjectRef<String?>().apply { element = "" }
            val fmtRef = Ref.ObjectRef<TextWatcher?>()
            addTextChangedListener(TextHolderWatcher(amountRef))
            val fmtWatcher = DiscountAmountWatcher(this, amountRef, fmtRef)
            addTextChangedListener(fmtWatcher)
            fmtRef.element = fmtWatcher
            // The prefill passes through the two watchers above. The sufficiency watcher is
            // attached after this call, so the prefill does not update the accept button or
            // warning.
            setText(formatAmount(orderAmount))
        }
        FragmentUtils.showKeyboard(binding.txtPaymentAmount)
        // Watchers run in the order they were added, so this check sees the text after the
        // formatting watcher has handled it.
        binding.txtPaymentAmount.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val amountSufficiency = isAmountSufficient()
                binding.btnAcceptPaymentAmount.isEnabled = amountSufficiency
                // The warning shows exactly when the amount is too small.
                binding.txtAmountIsLessThanOrderAmount.isGone = amountSufficiency
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.viewButtonAccept.setOnClickListener(PaymentTooSmallClickListener(this, wpPaymentType))
        binding.btnAcceptPaymentAmount.setOnClickListener(PaymentClickListener(this, wpPaymentType, money))
    }

}
