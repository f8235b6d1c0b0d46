/*
 * Builds the sign-up screen. It fills a terms-and-privacy sentence with two tappable links and
 * checks the email and password as they are typed. It enables Continue only when both fields are
 * filled and valid and the terms box is ticked. The ticked state lives in the activity-scoped view
 * model's enabledRegister flag, which registerEnable flips and copies back to the box. Views are
 * bound in onCreateView, so the Continue click set in onViewCreated depends on that order. Tapping
 * Continue logs an analytics event and observes the view model's register result.
 */
package app.login.ui

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import android.util.Patterns
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.FragmentRegisterBinding
import com.calsalia.cocacolaswarm.login.vm.WalletLoginViewModel
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import app.observers.colorizeUrls
import app.observers.underlineText
import app.ui.SwitchObserver
import app.ui.listeners.DispatchClickListener
import androidx.work.WorkManager
import javax.inject.Inject
import java.util.Locale

class RegisterFragment : SecondInjectedFragment() {
    lateinit var binding: FragmentRegisterBinding
    /**
     * Scoped to the hosting activity, so enabledRegister survives this fragment's view being
     * rebuilt, and ResetPasswordFragment gets the same instance when hosted by that activity.
     */
    private val viewModel by activityViewModels<WalletLoginViewModel>()

    @Inject lateinit var workManager: WorkManager
    @Inject lateinit var analyticsHelper: AnalyticsTracker


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        val registerLink = getString(R.string.terms_and_conditions_com)
        val termsAndConditions = getString(R.string.terms_and_conditions)
        val privacyPolitics = getString(R.string.privacy_policy)
        // The format string takes the two phrases as arguments. The spans are then placed on those
        // phrases inside the formatted text, each paired with its own URL, whose language
        // parameter carries the device's default locale.
        binding.txtTyc.text = SpannableString(registerLink.format(termsAndConditions, privacyPolitics)).apply {
            val tycUrl = Uri.parse("https://help.example/s/topic/0TO2E00000029Q1WAI/t%C3%A9rminos-condiciones?language=${Locale.getDefault()}")
            colorizeUrls(tycUrl, termsAndConditions)
            val privacyUrl = Uri.parse("https://help.example/s/topic/0TO2E00000029PfWAI/pol%C3%ADticas-de-privacidad?language=${Locale.getDefault()}")
            colorizeUrls(privacyUrl, privacyPolitics)
            underlineText(termsAndConditions)
            underlineText(privacyPolitics)
        }
        // Without a link movement method the link spans are drawn, but taps on them are not
        // delivered.
        binding.txtTyc.movementMethod = LinkMovementMethod.getInstance()

        binding.imgBack.setOnClickListener {
            goBack()
        }

        binding.txtExistingAccount.setOnClickListener(DispatchClickListener(this, 12))

        binding.checkboxTyc.setOnClickListener {
            registerEnable()
        }

        binding.etxtEmail.doAfterTextChanged {
            val email = it?.toString() ?: ""
            val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
            // The error shows unless the text is non-empty and matches the platform email pattern;
            // for example "abc@" fails the match, so the error stays visible and the second branch
            // below sets the invalid-mail message.
            binding.txtEmailError.isVisible = !(email.isNotEmpty() && isEmailValid)
            // Continue needs accepted terms, no visible errors and both fields filled
            binding.btnContinue.isEnabled = when {
                !binding.checkboxTyc.isChecked -> false
                binding.txtEmailError.isVisible -> false
                binding.txtPasswordError.isVisible -> false
                binding.etxtEmail.text.isNullOrEmpty() -> false
                binding.etxtPassword.text.isNullOrEmpty() -> false
                else -> true
            }
            when {
                email.isEmpty() -> binding.txtEmailError.setText(R.string.error_email)
                !isEmailValid -> binding.txtEmailError.setText(R.string.error_valid_mail)
            }
        }

        binding.etxtPassword.doAfterTextChanged {
            val pass = it?.length ?: 0
            // The error hides only at four or more characters: "abc" has length 3, so it shows
            // with the minimum-length message, and a null text counts as length 0 and shows it
            // too.
            binding.txtPasswordError.isVisible = !(it?.isEmpty() != true && pass >= 4)
            // Evaluated after this field's error was updated, so the button reflects the new text,
            // while the email error keeps whatever state its own watcher last set.
            binding.btnContinue.isEnabled = when {
                !binding.checkboxTyc.isChecked -> false
                binding.txtEmailError.isVisible -> false
                binding.txtPasswordError.isVisible -> false
                binding.etxtEmail.text.isNullOrEmpty() -> false
                binding.etxtPassword.text.isNullOrEmpty() -> false
                else -> true
            }
            when {
                it?.isEmpty() == true -> binding.txtPasswordError.setText(R.string.error_password)
                pass < 4 -> binding.txtPasswordError.setText(R.string.error_min_password)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener {
            registerTapped()
        }
    }

    private fun goBack() {
        // The activity's back: with no fragment stacked above this one, it leaves the whole login flow.
        activity?.onBackPressed()
    }

    private fun registerTapped() {
        analyticsHelper.logEvent(AnalyticsEvent("UserStartRegister"))
        // Observed with the view lifecycle, so the observer goes away when the view is destroyed;
        // each tap starts a new register call and a new observation.
        viewModel.register(binding.etxtEmail.text.toString(), binding.etxtPassword.text.toString())
            .observe(viewLifecycleOwner, SwitchObserver(this, 11))
    }


    private fun registerEnable() {
        // The click has already toggled the box by now; flipping the flag and writing it back
        // keeps the box and the view model in step.
        viewModel.enabledRegister = !viewModel.enabledRegister
        binding.apply {
            checkboxTyc.isChecked = viewModel.enabledRegister
            // The watchers hide errors through isVisible, which sets GONE, so these checks agree
            // with theirs.
            btnContinue.isEnabled = !binding.etxtEmail.text.isNullOrEmpty()
                    && !binding.etxtPassword.text.isNullOrEmpty()
                    && viewModel.enabledRegister
                    && txtEmailError.visibility == View.GONE
                    && txtPasswordError.visibility == View.GONE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
