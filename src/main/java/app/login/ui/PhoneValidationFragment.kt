/*
 * Shows a four-box code-entry screen for a country and phone number that must be passed in the
 * fragment arguments. A back press logs an analytics event and then pops the fragment back stack.
 * The four boxes are chained by text watchers. The continue, call-me and invitation-code listeners
 * each receive the same country and phone values, and the confirmation text shows them formatted.
 */
package app.login.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import app.browse.observers.ActionClickListener
import app.country.OtpTextWatcher
import androidx.work.WorkManager
import app.format.PhoneFormatter
import app.phone.CallMeClickListener
import app.ui.ClickListener
import app.ui.listeners.ClickRouter
import app.util.FragmentUtils
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.login.vm.UserLoginViewModel
import javax.inject.Inject

class PhoneValidationFragment : PhoneFlowBaseFragment() {

    companion object {
        const val STATE_NONE  = 0
    }

    val viewModel: UserLoginViewModel by activityViewModels()

    @Inject
    lateinit var workManager: WorkManager
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    /**
     * Looked up in onCreateView; they are lateinit, so touching them before the view is inflated
     * throws.
     */
    lateinit var txtDigit1: EditText
    lateinit var txtDigit2: EditText
    lateinit var txtDigit3: EditText
    lateinit var txtDigit4: EditText
    lateinit var txtError: TextView
    lateinit var btnBack: ImageView

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created enabled, so it takes over back handling as soon as it is registered.
        val onBackCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                analyticsHelper.logEvent(
                    AnalyticsEvent(
                        "PinValidationReturn",
                        appboyName = "PinValidationReturn",
                        amplitudeName = "UserValidationAbort"
                    )
                )

                // Pops the back stack instead of letting the back press reach the activity.
                parentFragmentManager.popBackStack()
            }
        }

        // Registered with this fragment as lifecycle owner, so the dispatcher uses it only while
        // the fragment is started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackCallback)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_validate_phone, container, false)
        val args = requireArguments()
        // Both arguments are required: checkNotNull throws IllegalStateException if either is
        // missing, before any view is wired.
        val country = checkNotNull(args.getString("arg_country"))
        val phone = checkNotNull(args.getString("arg_phone"))
        // findViewById returns null for an id not in the layout, and assigning that null to these
        // non-null fields throws at once.
        txtDigit1 = view.findViewById(R.id.etxt_digit1)
        txtDigit2 = view.findViewById(R.id.etxt_digit2)
        txtDigit3 = view.findViewById(R.id.etxt_digit3)
        txtDigit4 = view.findViewById(R.id.etxt_digit4)
        txtError = view.findViewById(R.id.txt_error)
        btnBack = view.findViewById(R.id.img_back)

        txtDigit1.apply {
            // Focuses the first box so code entry can begin without a tap.
            FragmentUtils.focusAndPost(this@apply)
            // Each watcher gets its own box, the box after it and the box before it. The first box
            // has no previous box, so it passes null.
            addTextChangedListener(OtpTextWatcher(txtDigit1, txtDigit2, null))
        }

        txtDigit2.apply {
            addTextChangedListener(OtpTextWatcher(txtDigit2, txtDigit3, txtDigit1))
        }

        txtDigit3.apply {
            addTextChangedListener(OtpTextWatcher(txtDigit3, txtDigit4, txtDigit2))
        }

        txtDigit4.apply {
            // The last box has no following box, so it passes itself in that position.
            addTextChangedListener(OtpTextWatcher(txtDigit4, txtDigit4, txtDigit3))
        }

        view.apply {
            // The continue and call-me listeners receive the same country and phone taken from the
            // arguments.
            findViewById<View>(R.id.btn_continue).setOnClickListener(ActionClickListener(this@PhoneValidationFragment, country, phone, 3))
            findViewById<View>(R.id.btn_call_me).setOnClickListener(CallMeClickListener(this@PhoneValidationFragment, country, phone, 2))
            btnBack.setOnClickListener(ClickRouter(this@PhoneValidationFragment, 16))
            findViewById<TextView>(R.id.btn_phone_validation).apply {
                // Inserts the formatted number into the confirmation string, so the user sees the
                // number the code was sent for.
                text = getString(R.string.phone_no_confirmation, PhoneFormatter.format(country, phone))
                setOnClickListener(ClickListener(this@PhoneValidationFragment, 11))
            }
            // The invitation-code listener also receives the country and phone, together with this
            // fragment.
            findViewById<TextView>(R.id.txt_invitation_code).setOnClickListener(
                InvitationCodeClickListener(country, phone, this@PhoneValidationFragment)
            )
        }

        return view
    }
}
