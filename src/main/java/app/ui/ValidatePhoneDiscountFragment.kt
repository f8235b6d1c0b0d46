/*
 * Shows a screen with four digit fields for a phone number in a country, both of which are passed
 * as required arguments. onCreate reads those arguments. onCreateView inflates the layout and
 * wires the toolbar, the digit fields and the call-me button. onViewCreated then wires the
 * continue button and passes the first digit field to FragmentUtils.focusAndPost.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vm.DiscountsViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentValidatePhoneDiscountBinding
import analytics.events.AnalyticsTracker
import app.country.OtpTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import app.util.FragmentUtils
import javax.inject.Inject

@AndroidEntryPoint
class ValidatePhoneDiscountFragment : HiltFragment() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Scoped to the activity, so the same DiscountsViewModel instance is shared with the
     * activity's other fragments.
     */
    val discountsViewModel: DiscountsViewModel by activityViewModels()
    lateinit var binding: FragmentValidatePhoneDiscountBinding
    lateinit var country: String
    lateinit var phone: String

    companion object {
        private const val ARG_COUNTRY = "ARG_COUNTRY"
        private const val ARG_PHONE = "ARG_PHONE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments must be present. A missing one makes checkNotNull throw
        // IllegalStateException while the fragment is being created.
        requireArguments().let {
            country = checkNotNull(it.getString(ARG_COUNTRY))
            phone = checkNotNull(it.getString(ARG_PHONE))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentValidatePhoneDiscountBinding.inflate(inflater, container, false)
        binding.toolbar.apply {
            setTitle(R.string.verify_toolbar)
            setNavigationOnClickListener {
                setNavigationIcon(R.drawable.icn_back_toolbar)
                parentFragmentManager.popBackStack()
            }
        }

        // Each watcher gets its own field, the next field and the previous one. The first field
        // has no previous field and the last has no next field, so null fills those ends.
        val textWatchers = listOf(binding.etxtDigit1, binding.etxtDigit2, binding.etxtDigit3, binding.etxtDigit4)
        textWatchers[0].addTextChangedListener(OtpTextWatcher(textWatchers[0], textWatchers[1], null))
        textWatchers[1].addTextChangedListener(OtpTextWatcher(textWatchers[1], textWatchers[2], textWatchers[0]))
        textWatchers[2].addTextChangedListener(OtpTextWatcher(textWatchers[2], textWatchers[3], textWatchers[1]))
        textWatchers[3].addTextChangedListener(OtpTextWatcher(textWatchers[3], null, textWatchers[2]))
        binding.btnCallMe.setOnClickListener(ClickHandler(this, 5))
        return binding.root
    }

    /**
     * binding is assigned in onCreateView, which runs before this method, so it is already set
     * when the continue button is wired here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener(ClickHandler2(this, 5))
        FragmentUtils.focusAndPost(binding.etxtDigit1)
    }
}
