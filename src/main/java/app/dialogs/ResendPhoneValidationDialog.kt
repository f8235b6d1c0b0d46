/*
 * A dialog that lets the user resend a phone validation code by SMS or by a call. onCreateView
 * reads the country and phone from the arguments and wires both buttons to resendCode.
 * onViewCreated binds the view model's message to an error display. resendCode hides the content,
 * registers the repository's LiveData with the form state and observes it for this fragment's view
 * lifecycle. It uses lateinit fields set in onCreateView, so it only works after the view is
 * created.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.constraintlayout.widget.Group
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.dialogs.ResendPhoneValidationViewModel
import app.observers.ErrorMessageBinder

class ResendPhoneValidationDialog : HiltDialogFragment() {

    private val viewModel by viewModels<ResendPhoneValidationViewModel>()

    lateinit var group: Group
    lateinit var lyt: ViewGroup
    lateinit var country: String
    lateinit var phone: String

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_resend_phone_validation, parent, false)
        // If either argument is missing, null is returned and the inflated view is dropped, so the
        // dialog shows no content.
        country = arguments?.getString("country") ?: return null
        phone = arguments?.getString("phone") ?: return null
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val btnSms = view.findViewById<Button>(R.id.btn_sms)
        val btnPhone = view.findViewById<Button>(R.id.btn_call)
        group = view.findViewById(R.id.group_content)
        lyt = view.findViewById(R.id.container)
        btnSms.setOnClickListener { resendCode(false) }
        btnPhone.setOnClickListener { resendCode(true) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ErrorMessageBinder().bind(viewModel.message, viewLifecycleOwner, childFragmentManager)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun resendCode(byPhone: Boolean) {
        // Hide the buttons while the request is running
        group.visibility = View.INVISIBLE
        lyt.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        // The result is tracked by the form state before observing, and the dialog dismisses
        // once the request has an outcome.
        viewModel.repository
            .phoneValidationLiveData(country, phone, !byPhone)
            .also { viewModel.formState.observeSource(it) }
            .observe(viewLifecycleOwner, app.ui.LiveDataDispatcher(this, 17))
    }
}
