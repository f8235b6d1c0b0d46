/*
 * Runs the bottom-sheet form for cancelling one delivery, whose id comes from the fragment
 * arguments. The picked reason chip and the name, email and free-text reason are pushed into the
 * view model as the user picks or types. The view model's error set decides whether the cancel
 * button is enabled and what the character counter shows. Tapping cancel asks the view model to
 * cancel that delivery, and its message stream feeds both an error-message binder and a view-state
 * observer.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vo.SelectableCancelReason
import com.calsalia.cocacolaswarm.databinding.DialogCancelDeliveryBinding
import com.calsalia.cocacolaswarm.dialogs.CancelDeliveryViewModel
import com.calsalia.cocacolaswarm.dialogs.CancelDeliveryViewModel.ValidationError.ERROR_REASON
import analytics.events.AnalyticsTracker
import app.observers.BottomSheetShowListener
import app.observers.ErrorMessageBinder
import app.ui2.CancelReasonAdapter
import app.ui2.EmailFocusListener
import app.ui2.NameFocusListener
import javax.inject.Inject

class CancelDeliveryDialog : HiltBottomSheetFragment(), CancelReasonAdapter.CancelReasonListener {

    val viewModel: CancelDeliveryViewModel by viewModels()

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    private lateinit var deliveryId: String

    lateinit var binding: DialogCancelDeliveryBinding

    /**
     * Callback from the adapter built in onViewCreated; the chosen reason is kept only in the view
     * model, not in this fragment.
     */
    override fun onReasonSelected(reason: SelectableCancelReason) {
        viewModel.selectedReason.value = reason
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the custom sheet theme
        // applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogCancelDeliveryBinding.inflate(inflater, container, false)
        // Stored in the field so onViewCreated and the listeners reach the same views; the local
        // copy is what this method returns.
        this.binding = binding
        // The show listener receives the coordinator and constraint layouts and runs only once the
        // sheet is actually shown.
        requireDialog().setOnShowListener(BottomSheetShowListener(binding.lytCoordinator, binding.lytConstraint))

        // Seeds the counter as 0 of 30 characters before anything is typed.
        binding.txtCharacterCount.setText(
            getString(
                R.string.reason_input_characters_count_dialog_cancel_delivery,
                0.toString(),
                "30"
            )
        )

        // A missing deliveryId argument throws here, so callers must always supply it; the value
        // is read back only when cancel is tapped.
        deliveryId = checkNotNull(requireArguments().getString(DELIVERY_ID))
        // Dismissing while allowing state loss avoids an exception if the tap lands after the
        // fragment's state has been saved.
        binding.imgClose.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ErrorMessageBinder().bind(viewModel.message, viewLifecycleOwner, childFragmentManager)
        viewModel.message.observe(viewLifecycleOwner, app.ui.ViewStateObserver(this, view, 15))

        val reasonAdapter = CancelReasonAdapter(this@CancelDeliveryDialog)
        binding.recycler.adapter = reasonAdapter
        // Flexbox layout for the reason list
        binding.recycler.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = 0
            flexWrap = FlexWrap.WRAP
            justifyContent = 2
        }

        viewModel.reasons.observe(viewLifecycleOwner) { reasonAdapter.submitList(it) }
        // Cancel stays disabled while the error set holds any entry.
        viewModel.errors.observe(viewLifecycleOwner) { errors ->
            binding.btnCancel.isEnabled = errors.isEmpty()
        }

        binding.btnCancel.setOnClickListener {
            viewModel.cancelDelivery(deliveryId)
        }
        // Focus clears the field's error; leaving the field shows it again when the form's errors flag it.
        binding.inputName.onFocusChangeListener = NameFocusListener(this, 1)
        binding.inputEmail.onFocusChangeListener = EmailFocusListener(this, 1)

        // A null text leaves the view model value unchanged; otherwise each change writes the
        // field's full current text.
        binding.inputName.addTextChangedListener {
            it?.toString()?.let { name -> viewModel.name.value = name }
        }
        binding.inputEmail.addTextChangedListener {
            it?.toString()?.let { email -> viewModel.email.value = email }
        }

        binding.inputReason.addTextChangedListener {
            it?.toString()?.let { reason -> viewModel.reasonText.value = reason }

            // While the reason is invalid show the typed count, otherwise the limit hint
            binding.txtCharacterCount.text = if (viewModel.errors.value?.contains(ERROR_REASON) == true) {
                getString(
                    R.string.reason_input_characters_count_dialog_cancel_delivery,
                    it?.length.toString(),
                    "30"
                )
            } else {
                getString(
                    R.string.reason_input_max_characters_count_dialog_cancel_delivery
                )
            }
        }
    }

    companion object {
        /**
         * Argument key read in onCreateView; a caller's bundle must use this exact key.
         */
        private const val DELIVERY_ID = "deliveryId"
    }
}
