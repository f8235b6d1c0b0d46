/*
 * Shows a card security code entry form as a bottom sheet. onCreate sets the sheet style,
 * onCreateDialog builds the sheet with a show listener, and onCreateView inflates the layout and
 * lets the back image dismiss it. onViewCreated passes the required "arg_id" argument into
 * cvvViewModel and observes its securityCodeDetails. validateCvv reads the typed code through
 * binding, so it can only run after onCreateView has assigned it.
 */
package pay.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.observers.ObserverDispatcher
import app.util.FragmentUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.soltefen.databinding.DialogCardSecurityCodeBinding
import com.calsalia.cocacolaswarm.soltefen.gateways.vm.MPCreditCardViewModel
import com.calsalia.cocacolaswarm.soltefen.pay.vm.CardSecurityCodeViewModel
import com.calsalia.yopago.pay.vo.CardFormField

class CardSecurityCodeDialog : HiltBottomSheetFragment() {

    companion object {
        /** Keys of the "result_listener" fragment result the card pickers send. */
        const val ARG_CODE = "arg_cvv"
        const val ARG_TOKEN = "arg_token"
    }

    /**
     * Assigned in onCreateView; any earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogCardSecurityCodeBinding
    private val cvvViewModel by viewModels<CardSecurityCodeViewModel>()
    val creditCardViewModel by viewModels<MPCreditCardViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onCreateDialog runs, so that this.theme there returns the custom sheet
        // theme.
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), this.theme).apply {
            setOnShowListener(BottomSheetShowListener(this@CardSecurityCodeDialog))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCardSecurityCodeBinding.inflate(inflater, container, false)
        binding.imgBack.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalStateException when the arguments lack "arg_id", and requireArguments
        // throws when there are no arguments at all.
        val id = checkNotNull(requireArguments().getString("arg_id"))

        cvvViewModel.securityCodeInput.value = id

        cvvViewModel.securityCodeDetails.observe(viewLifecycleOwner, ObserverDispatcher(this, 22))
    }

    fun validateCvv(field: CardFormField): Boolean {
        val cvv = binding.inputCvv.text
        val msg = when {
            cvv.isNullOrBlank() -> R.string.required
            // With minLength 3 and maxLength 4, "12" and "12345" get invalid_format and "123" gets
            // no message, while blank input such as spaces gets required first.
            cvv.length < field.minLength || cvv.length > field.maxLength -> R.string.invalid_format
            else -> null
        }
        FragmentUtils.setErrorFromResource(binding.lytCvv, msg)

        // True only when neither check chose an error message.
        return msg == null
    }

}
