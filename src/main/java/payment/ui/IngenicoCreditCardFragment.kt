package payment.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.events.AnalyticsTracker
import app.click.ActionClickListener
import app.dispatch.ObserverAdapter
import app.ui.ClickListener
import app.ui.LiveDataDispatcher
import app.ui.ObserverDispatcher2
import coil.request.ImageRequest
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentIngenicoCreditCardBinding
import com.calsalia.cocacolaswarm.soltefen.gateways.vm.IngenicoCreditCardViewModel
import com.calsalia.cocacolaswarm.soltefen.pay.vm.CardNumberViewModel
import com.wabi.customer.R
import javax.inject.Inject

/**
 * Ingenico card form: opened by the card-number screen once the gateway is known; continue
 * validates the fields, looks up the payment product and encrypts the card (ActionClickListener,
 * IngenicoTokenizeObserver), and the encrypted card goes to the host activity's [Listener].
 */
class IngenicoCreditCardFragment : BaseInjectableFragment() {

    /** Implemented by the host activity. */
    interface Listener {
        fun onCardSelected(id: String?, name: String?, logo: String, lastFour: String?)
    }

    companion object {
        const val code = 0
        const val initMarker = 0
    }

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    lateinit var binding: FragmentIngenicoCreditCardBinding

    @JvmField
    var callback: Listener? = null

    val viewModel: IngenicoCreditCardViewModel by viewModels()
    /** The card-number screen's lookup: gateway result and currency. */
    val paymentViewModel: CardNumberViewModel by activityViewModels()

    /** Puts the card brand's logo in the card-number field. */
    val imageRequest by lazy {
        ImageRequest.Builder(requireContext()).target { binding.lytCardNumber.startIconDrawable = it }.build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentIngenicoCreditCardBinding.bind(inflater.inflate(R.layout.fragment_ingenico_credit_card, container, false))
        binding.layoutToolbar.imgBack.setOnClickListener(ClickListener(this, 14))
        binding.inputCardHolder.setText(arguments?.getString("extra_name"))
        binding.inputExpiry.setText(arguments?.getString("extra_date"))
        // The payment amount (if any) in cents, as the payment-product lookup takes it.
        val amount = arguments?.get("extra_from_payment")?.let { Math.round((it as Double) * 100) }
        binding.btnContinue.setOnClickListener(ActionClickListener(this, amount, 8))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentViewModel.binDetails.observe(viewLifecycleOwner, ObserverDispatcher2(this, 13))
        viewModel.loading.observe(viewLifecycleOwner, LiveDataDispatcher(this, 20))
        viewModel.creditCardSession.observe(viewLifecycleOwner, ObserverAdapter(this, 12))
    }
}
