/*
 * Builds the phone-entry screen of the login flow from a view binding. It shows a stored discount
 * line when preferences hold one, and it enables the invitation-code control only while the phone
 * field holds non-blank text. It also builds a terms sentence with two tappable, colored links.
 * The click and state handlers all receive this fragment. The view model is shared with the host
 * activity, so state set by other screens of the flow reaches this screen once its view exists.
 */
package app.login.ui

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SharedScreenObserver
import analytics.events.AnalyticsTracker
import androidx.core.content.ContextCompat
import app.observers.ClickDispatcher
import app.observers.SpanUtils
import app.ui.ClickHandler
import app.ui.ClickHandler2
import app.ui.listeners.ClickRouter
import app.util.FragmentUtils
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.FragmentEnterPhoneBinding
import com.calsalia.cocacolaswarm.login.vm.UserLoginViewModel
import java.util.Locale
import javax.inject.Inject

class EnterPhoneFragment : BaseInjectedFragment() {

    companion object {
        const val REQUEST_NONE = 0
    }

    /**
     * Scoped to the activity, so every fragment of the login flow in the same activity gets this
     * same instance and its state.
     */
    val viewModel : UserLoginViewModel by activityViewModels()

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEnterPhoneBinding

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEnterPhoneBinding.inflate(inflater, container, false)
        binding.apply {
            // show the saved discount value, if any
            sharedPreferences.getString("discount_value", null)?.let {
                txtCongratulations.visibility = View.VISIBLE
                txtDiscount.apply {
                    text = getString(R.string.discount_amount, it)
                    visibility = View.VISIBLE
                }
            }

            btnContinue.setOnClickListener(ClickHandler(this@EnterPhoneFragment, 17))

            // Runs after every edit. For example, text of only spaces counts as blank, so the
            // invitation-code view is disabled and gray, while "5" enables it in the primary
            // color.
            txtPhone.doAfterTextChanged { input ->
                val enableBtn = !input.isNullOrBlank()

                txtInvitationCode.isEnabled = enableBtn
                FragmentUtils.setTextColorRes(
                    txtInvitationCode,
                    if (enableBtn) R.color.colorPrimary else R.color.gray_dddddd
                )
            }
            txtInvitationCode.setOnClickListener(ClickHandler2(this@EnterPhoneFragment, 17))

            // Terms and conditions link
            val termsAndConditions = getString(R.string.terms_and_conditions)
            val policyAndPrivacy = getString(R.string.privacy_policy)
            val colorPrimary = ContextCompat.getColor(requireContext(), R.color.colorPrimary)

            txtTermsAndConditions.apply {
                // The format string receives both link labels as arguments, so the spans below can
                // find those same substrings in the result.
                val hints = SpannableString(String.format(getString(R.string.terms_and_conditions_com), termsAndConditions, policyAndPrivacy))
                // The query carries the default locale's toString form, such as en_US, so each
                // page is requested in the device language.
                SpanUtils.setLinkSpan(hints, Uri.parse("https://portal.example/terms?language=${Locale.getDefault()}"), termsAndConditions)
                SpanUtils.setLinkSpan(hints, Uri.parse("https://portal.example/privacy?language=${Locale.getDefault()}"), policyAndPrivacy)
                SpanUtils.setColorSpan(hints, colorPrimary, termsAndConditions)
                SpanUtils.setColorSpan(hints, colorPrimary, policyAndPrivacy)
                text = hints
                // Without LinkMovementMethod the link spans are drawn but do not respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }

            checkboxTermsAndConditions.setOnCheckedChangeListener(TermsCheckChangeListener(this@EnterPhoneFragment))
            imgBack.setOnClickListener(ClickDispatcher(this@EnterPhoneFragment, 14))

            lytFlag.setOnClickListener(ClickRouter(this@EnterPhoneFragment, 13))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never touches a stale binding.
        viewModel.state.observe(viewLifecycleOwner, SharedScreenObserver(this, 21))
    }
}
