/*
 * Shows a password-reset screen with one email field. Every edit revalidates the address against
 * the platform email pattern, shows or hides an error message, and enables the reset button only
 * while that error is hidden. Views are looked up in onCreateView, and the reset click is attached
 * in onViewCreated, which relies on btnReset already being set. The back arrow pops the parent
 * fragment manager's back stack.
 */
package app.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import android.util.Patterns
import com.google.android.material.textfield.TextInputLayout
import com.wabi.customer.R
import app.ui.ViewClickHandler
import com.calsalia.cocacolaswarm.login.vm.WalletLoginViewModel

class ResetPasswordFragment : ThirdInjectedFragment() {

    val viewModel by activityViewModels<WalletLoginViewModel>()

    lateinit var etxtEmail: EditText
    private lateinit var btnReset: Button
    private lateinit var txtError: TextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_reset_password, container, false)
        val emailLayout: TextInputLayout = view.findViewById(R.id.lyt_email)
        etxtEmail = view.findViewById(R.id.etxt_email)
        txtError = view.findViewById(R.id.txt_email_error)
        btnReset = view.findViewById(R.id.btn_reset)
        view.findViewById<ImageView>(R.id.img_back).setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        etxtEmail.doAfterTextChanged {
            val textEmail = it?.toString()
            // A null editable counts as invalid.
            val isEmailValid = textEmail?.let { email -> Patterns.EMAIL_ADDRESS.matcher(email).matches() } ?: false
            txtError.isVisible = !(!(it?.isEmpty() == true) && isEmailValid)
            btnReset.isEnabled = !txtError.isVisible
            when {
                it?.isEmpty() == true -> txtError.setText(R.string.error_email)
                !isEmailValid -> txtError.setText(R.string.error_valid_mail)
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reset request's result closes the activity once it succeeds (ObserverAdapter 11).
        btnReset.setOnClickListener(ViewClickHandler(this, 17))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
