package app.ui

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.observers.SpanUtils
import com.google.android.material.snackbar.Snackbar
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.browse.vm.DiscountsViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentEnterPhoneForDiscountBinding
import java.util.Locale

/**
 * Collects a phone number, checks it, and asks for discounts; the result decides whether to
 * continue to the code screen.
 */
class DiscountPhoneFragment : InjectableFragment() {

    /**
     * Shared with the activity, so the discounts result survives moving between this screen and
     * the code screen.
     */
    private val discountsViewModel: DiscountsViewModel by activityViewModels()

    private val binding by FragmentViewDataBindingDelegate(FragmentEnterPhoneForDiscountBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.toolbarView as Toolbar).apply {
            setNavigationIcon(R.drawable.icn_close_toolbar)
            setNavigationOnClickListener {
                popBackStack()
            }
            setTitle(R.string.receive_exclusive_discount)
        }

        binding.countryPrefixText.setOnClickListener {
            navigate(DiscountPhoneFragmentDirections.actionCountryPickerDialog())
        }

        val termsAndConditions = getString(R.string.terms_and_conditions)

        val privacyPolicy = getString(R.string.privacy_policy)

        val colorAccent = ContextCompat.getColor(requireContext(), R.color.colorPrimary)

        // The template takes both link labels as arguments; the labels are then found in the
        // result to attach links and color.
        val spannableText = SpannableString(
            getString(R.string.terms_and_conditions_com).format(termsAndConditions, privacyPolicy)
        )
        SpanUtils.setLink(
            spannableText,
            Uri.parse("https://support.example/topic/terms-and-conditions?language=" + Locale.getDefault()),
            termsAndConditions
        )
        SpanUtils.setLink(
            spannableText,
            Uri.parse("https://support.example/topic/privacy-policy?language=" + Locale.getDefault()),
            privacyPolicy
        )
        SpanUtils.setColor(spannableText, colorAccent, termsAndConditions)
        SpanUtils.setColor(spannableText, colorAccent, privacyPolicy)
        binding.discountTextView.text = spannableText
        // Without LinkMovementMethod the link spans would be drawn but taps on them would do
        // nothing.
        binding.discountTextView.movementMethod = LinkMovementMethod.getInstance()

        discountsViewModel.discounts.observe(viewLifecycleOwner) {
            // Every non-success state, loading included, shows the error message snackbar.
            if (it !is Resource.Success) {
                binding.btnContinue.setSnackBar(it.getErrorMessage(), Snackbar.LENGTH_SHORT)
            } else if (it.data?.isNotEmpty() == true) {

                // Navigates with the field's current text, which may differ from the number that
                // was actually submitted.
                navigate(
                    DiscountPhoneFragmentDirections.actionOpenCodeFragment(
                        binding.phoneNumberTextInput.text.toString()
                    )
                )
            } else {
                binding.btnContinue.setSnackBar(getString(R.string.discount_not_available), Snackbar.LENGTH_SHORT)
            }
        }

        binding.btnContinue.setOnClickListener {
            val phoneNumber = binding.phoneNumberTextInput.text
            // Only a number that passes validation is sent; otherwise the error is shown on the
            // field layout.
            if (discountsViewModel.validatePhoneNumber(phoneNumber.toString())) {
                discountsViewModel.getDiscounts(phoneNumber.toString())
            } else {
                binding.phoneNumberTextLayout.error =
                    getString(R.string.invalid_phone_number)
            }
        }

    }

}
