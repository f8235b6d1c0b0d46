/*
 * Collects a card number and reacts to its validity. newInstance stores the currency and amount as
 * arguments. onCreateView sets the currency on the activity-scoped view model, forwards each edit
 * to setCardNumber, and hands cardNumberValid updates to CardStateObserver along with the amount.
 * hasCard records numbers so that each one is reported as new only once.
 */
package pay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import app.images.ImageLoader
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentCardNumberBinding
import com.calsalia.cocacolaswarm.soltefen.pay.vm.CardNumberViewModel
import com.wabi.customer.R
import javax.inject.Inject

/**
 * Card entry: the typed number is looked up, and continue opens the gateway's card form
 * (CardStateObserver, CardNumberClickListener).
 */
class CardEntryFragment : HiltFragmentQ() {

    companion object {
        /**
         * The keys must match the ones onCreateView reads; an instance made without them fails in
         * requireArguments.
         */
        fun newInstance(currency: String, amount: Double) = CardEntryFragment().apply {
            arguments = bundleOf("arg_currency" to currency, "arg_amount" to amount)
        }
    }

    /**
     * Scoped to the activity, so the view model outlives this fragment's view and is shared with
     * the activity.
     */
    val viewModel: CardNumberViewModel by activityViewModels()

    @Inject
    lateinit var imageLoader: ImageLoader

    @JvmField
    var binding: FragmentCardNumberBinding? = null

    /** Numbers a card form was already opened for. */
    private val cards = mutableSetOf<String?>()

    /** True when a form for this number was opened already; the number is held from now on. */
    fun hasCard(number: String?): Boolean = !cards.add(number)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCardNumberBinding.bind(inflater.inflate(R.layout.fragment_card_number, container, false))
        this.binding = binding
        binding.btnContinue.isEnabled = false
        // The gateway lookup of the typed number reads the currency (binInput), so it is set first.
        viewModel.binInput.value = requireArguments().getString("arg_currency")
        binding.inputCreditCard.doAfterTextChanged { viewModel.setCardNumber(it.toString()) }
        // Observing with viewLifecycleOwner stops updates when the view is destroyed and starts
        // them again with the next view.
        viewModel.cardNumberValid.observe(viewLifecycleOwner, CardStateObserver(this, requireArguments().getDouble("arg_amount")))
        return binding.root
    }
}
