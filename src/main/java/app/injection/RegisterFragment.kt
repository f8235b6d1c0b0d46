/*
 * Builds a sign-up form whose username, email, password, password-confirmation and
 * fiscal-residence fields are each checked by their own text watcher as the user types. Each
 * watcher sets or clears the error on its field's layout and then sets the register button's
 * enabled state from hasErrors, so the button reflects all five fields at once. The two password
 * watchers cross-check each other and can update both layouts. The residence check compares the
 * typed text with the list held in the activity-scoped view model. A tappable span in the sign-in
 * prompt swaps this screen for the auth host, carrying the same arguments forward.
 */
package app.injection

import adapters.ResidenceDropdownAdapter
import analytics.events.AnalyticsTracker
import android.os.Bundle
import android.text.Annotation
import android.text.Editable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.ClickListener
import androidx.core.content.ContextCompat
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.soltefen.auth.vm.SolteFenAuthViewModel
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentSoltefenRegisterBinding
import com.calsalia.yopago.auth.vo.FiscalResidenceMini
import android.util.Patterns
import app.net.Result
import app.observers.DispatchingObserver
import results.ResultUnwrapper
import app.util.FragmentUtils
import java.util.Locale
import java.util.regex.Pattern

class RegisterFragment() : HiltCardFragment() {

    lateinit var adapter: ResidenceDropdownAdapter<FiscalResidenceMini>
    lateinit var binding: FragmentSoltefenRegisterBinding
    /**
     * Read from the "money_request_id" argument in onCreateView and passed on to the auth host
     * when the login link is tapped.
     */
    var moneyRequestId: String? = null
    @JvmField var analyticsHelper: AnalyticsTracker? = null

    /**
     * Scoped to the activity, so this fragment shares the residence data source with the other
     * fragments of that activity.
     */
    val viewModel: SolteFenAuthViewModel by activityViewModels()

    // True while any of the form fields shows an error
    val hasErrors: Boolean
        get() = binding.lytUsername.isErrorEnabled ||
            binding.lytEmail.isErrorEnabled ||
            binding.lytFiscalResidence.isErrorEnabled ||
            binding.lytPassword.isErrorEnabled ||
            binding.lytPasswordConfirmation.isErrorEnabled

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSoltefenRegisterBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was created without arguments, so callers must
        // always supply a bundle.
        moneyRequestId = requireArguments().getString("money_request_id")
        adapter =
            ResidenceDropdownAdapter<FiscalResidenceMini> { it.name }
        binding.imgBack.setOnClickListener { activity?.onBackPressed() }
        val clickableSpan =
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.setUnderlineText(false)
                }
                // Replaces the container with an auth host built from this fragment's arguments; a
                // missing "amount" arrives there as 0.0 and a missing "add_card" as false.
                override fun onClick(view: View) {
                    val transaction = parentFragmentManager.beginTransaction()
                    transaction.replace(
                        R.id.container,
                        AuthFragmentHost.newInstance(
                            moneyRequestId,
                            requireArguments().getBoolean("add_card", false),
                            requireArguments().getString("currency"),
                            requireArguments().getDouble("amount")
                        )
                    )
                    transaction.commit()
                }
            }
        val fromHtml = getText(R.string.register_login)
        // The string resource must carry styled markup so getText yields a SpannedString; the cast
        // depends on that.
        val spanned = fromHtml as SpannedString
        val spans = spanned.getSpans(0, spanned.length, Annotation::class.java)
        // Finds the annotation tagged type=login_link, whose range marks the words that get the
        // link color and the click handler.
        val loginLinkAnnotation = spans.firstOrNull { span -> span.key == "type" && span.value == "login_link" }
        val text = binding.txtSignIn
        // SpannedString cannot take new spans, so it is copied into a mutable SpannableString
        // first.
        val spannable = SpannableString(spanned)
        val start = spanned.getSpanStart(loginLinkAnnotation)
        val end = spanned.getSpanEnd(loginLinkAnnotation)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue_42a5f5)), start, end, 33)
        spannable.setSpan(clickableSpan, start, end, 33)
        text.text = spannable
        // Without a movement method the TextView does not pass taps on to ClickableSpan.
        binding.txtSignIn.setMovementMethod(LinkMovementMethod.getInstance())
        binding.inputUsername.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                // Trimmed first, so spaces at either end neither make the field blank nor break
                // the pattern.
                val text: CharSequence? = editable?.trim()
                val errorTextId: Int? = if (text != null && text.isBlank()) {
                    R.string.required
                } else {
                    var isInvalid = false
                    if (text != null) {
                        // The first character must be a letter or digit and the rest may be
                        // letters, digits or -.!`+'~_. Example: "ana.b" passes, while ".ana" and
                        // "ana b" fail.
                        val pattern = Pattern.compile("^[0-9a-zA-Z][-0-9a-zA-Z.!`+'~_]*$")
                        if (!pattern.matcher(text).matches()) {
                            isInvalid = true
                        }
                    }
                    if (isInvalid) R.string.register_invalid_username else null
                }
                FragmentUtils.setErrorFromResource(binding.lytUsername, errorTextId)
                binding.btnRegister.setEnabled(!hasErrors)
            }
        })
        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                val email = editable.toString().trim().lowercase(Locale.getDefault())
                val errorTextId: Int? = if (email.isBlank()) {
                    R.string.required
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    R.string.register_invalid_email
                } else {
                    null
                }
                FragmentUtils.setErrorFromResource(binding.lytEmail, errorTextId)
                binding.btnRegister.setEnabled(!hasErrors)
            }
        })
        binding.inputPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                val passwordConfirmation = binding.inputPasswordConfirmation.text.toString()
                // Blank wins over mismatch, and a mismatch is only reported once the confirmation
                // field has text. Comparison uses the untrimmed text.
                val errorTextId: Int? = if (editable != null && editable.isBlank()) {
                    R.string.required
                } else if (!passwordConfirmation.isBlank() && editable?.toString() != passwordConfirmation) {
                    R.string.register_pass_not_equal
                } else {
                    null
                }
                // Mirrors the result to the confirmation layout only when both fields have text.
                // Example: password "abc" and confirmation "abd" flag both fields; changing the
                // password to "abd" clears both.
                if (editable != null && !editable.isBlank() && !passwordConfirmation.isBlank()) {
                    FragmentUtils.setErrorFromResource(binding.lytPasswordConfirmation, errorTextId)
                }
                FragmentUtils.setErrorFromResource(binding.lytPassword, errorTextId)
                binding.btnRegister.setEnabled(!hasErrors)
            }
        })
        binding.inputPasswordConfirmation.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                val password = binding.inputPassword.text.toString()
                // Same rules as the password watcher with the fields swapped, so fixing either
                // field clears the mismatch error on both.
                val errorTextId: Int? = if (editable != null && editable.isBlank()) {
                    R.string.required
                } else if (!password.isBlank() && editable?.toString() != password) {
                    R.string.register_pass_not_equal
                } else {
                    null
                }
                if (editable != null && !editable.isBlank() && !password.isBlank()) {
                    FragmentUtils.setErrorFromResource(binding.lytPassword, errorTextId)
                }
                FragmentUtils.setErrorFromResource(binding.lytPasswordConfirmation, errorTextId)
                binding.btnRegister.setEnabled(!hasErrors)
            }
        })
        binding.inputFiscalResidence.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                val errorTextId: Int? = if (editable != null && editable.isBlank()) {
                    R.string.required
                } else {
                    // Takes the latest loaded residences from the view model; if nothing has
                    // loaded or the result holds no data, residences is null.
                    val result = viewModel.dataSource.value as Result<List<FiscalResidenceMini>>?
                    val residences = if (result != null) {
                        ResultUnwrapper.dataOrNull(result) as List<FiscalResidenceMini>?
                    } else {
                        null
                    }
                    // Exact, case-sensitive match on name. Example: with "Spain" loaded, typing
                    // "spain" gives invalid_format, as does any text typed before the list
                    // arrives.
                    val match = residences?.firstOrNull { residence -> residence.name == editable.toString() }
                    if (match == null) R.string.invalid_format else null
                }
                FragmentUtils.setErrorFromResource(binding.lytFiscalResidence, errorTextId)
                binding.btnRegister.setEnabled(!hasErrors)
            }
        })
        // Attached after the watchers, so choosing an item from the dropdown fills the field and
        // runs the residence check.
        binding.inputFiscalResidence.setAdapter(adapter)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle so the observation ends when this view is destroyed, even
        // though the view model outlives it.
        viewModel.dataSource.observe(this.getViewLifecycleOwner(), DispatchingObserver(this, 23))
        binding.btnRegister.setOnClickListener(ClickListener(this, 13))
    }

    companion object
}
