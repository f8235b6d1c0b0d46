/*
 * Sets up the screen for entering a phone number to get a discount. The toolbar's close icon goes
 * back, clicks on the country prefix go to ViewClickHandler, and the selected country of the
 * activity-scoped DiscountsViewModel is observed for the view's lifetime. A legal notice is built
 * from a format string, with the terms and privacy phrases turned into colored links. The continue
 * button hands off to ClickHandler2.
 */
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
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.browse.vm.DiscountsViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentEnterPhoneForDiscountBinding
import java.util.Locale

class DiscountPhoneFragment : InjectableFragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity share this same model and
     * its selectedCountry.
     */
    val viewModel: DiscountsViewModel by activityViewModels()

    val binding by FragmentViewDataBindingDelegate(FragmentEnterPhoneForDiscountBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.toolbarView as Toolbar).apply {
            setNavigationIcon(R.drawable.icn_close_toolbar)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            setTitle(R.string.receive_exclusive_discount)
        }

        binding.countryPrefixText.setOnClickListener {
            ViewClickHandler(this, 0).onClick(it)
        }
        viewModel.selectedCountry.observe(viewLifecycleOwner, LiveDataDispatcher(this, 3))

        val termsAndConditions = getString(R.string.terms_and_conditions)

        val privacyPolicy = getString(R.string.privacy_policy)

        val colorAccent = ContextCompat.getColor(requireContext(), R.color.colorPrimary)

        val spannableText = SpannableString(
            getString(R.string.terms_and_conditions_com).format(termsAndConditions, privacyPolicy)
        )
        // Each link span is placed on the phrase's text inside the notice. The language query is
        // the default locale's toString, such as en_US.
        SpanUtils.setLinkSpan(
            spannableText,
            Uri.parse("https://support.example/topic/terms-and-conditions?language=" + Locale.getDefault()),
            termsAndConditions
        )
        SpanUtils.setLinkSpan(
            spannableText,
            Uri.parse("https://support.example/topic/privacy-policy?language=" + Locale.getDefault()),
            privacyPolicy
        )
        SpanUtils.setColorSpan(spannableText, colorAccent, termsAndConditions)
        SpanUtils.setColorSpan(spannableText, colorAccent, privacyPolicy)
        binding.discountTextView.text = spannableText
        // Without LinkMovementMethod the TextView would show the link spans but would not react to
        // taps on them.
        binding.discountTextView.movementMethod = LinkMovementMethod.getInstance()

        // A blank number shows the field's error; otherwise the code request goes out and its
        // result opens the code screen (ClickHandler2 2, MixedStateObserver 0).
        binding.btnContinue.setOnClickListener(ClickHandler2(this, 2))

    }

}
