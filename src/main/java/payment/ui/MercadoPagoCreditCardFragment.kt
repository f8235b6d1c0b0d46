/*
 * Shows a card-entry form and prefills it. onCreateView inflates the layout, copies the cardholder
 * name and the month and year from the arguments, attaches the issuer and ID-type dropdown
 * adapters, and routes back and continue taps through dispatcher objects that carry numeric codes.
 * onViewCreated then subscribes to the activity-shared view model's binDetails and to this
 * fragment's own view model's result, identification types and issuers. Those observers rely on
 * the binding and adapters that onCreateView has already set. The host activity is captured as the
 * Listener in onAttach.
 */
package payment.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import adapters.ResidenceDropdownAdapter
import analytics.events.AnalyticsTracker
import app.observers.ClickDispatcher
import app.observers.ObserverDispatcher
import app.dispatch.ObserverAdapter
import app.ui.ClickListener
import app.ui.LiveDataDispatcher
import app.ui.ObserverDispatcher2
import coil.request.ImageRequest
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentMpCreditCardBinding
import com.calsalia.cocacolaswarm.soltefen.gateways.vm.MPCreditCardViewModel
import com.calsalia.cocacolaswarm.soltefen.pay.vm.CardNumberViewModel
import com.calsalia.yopago.pay.vo.CardIssuer
import com.calsalia.yopago.pay.vo.IdentificationType
import com.wabi.customer.R
import javax.inject.Inject

/**
 * MercadoPago card form: opened by the card-number screen once the gateway is known; continue
 * validates the fields and tokenizes the card (ClickDispatcher 18, MercadoPagoTokenizeObserver),
 * and the token goes to the host activity's [Listener].
 */
class MercadoPagoCreditCardFragment : HiltBaseFragment() {

    /** Implemented by the host activity. */
    interface Listener {
        fun onCardSubmitted(
            token: String?,
            systemCode: String?,
            vendor: String,
            name: String?,
            logo: String,
            expirationDate: String?,
            uuid: String
        )
    }

    companion object {
        const val code = 0
        const val initMarker = 0
    }

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    lateinit var binding: FragmentMpCreditCardBinding

    /**
     * Null when the host activity does not implement Listener; it is set again on every attach.
     */
    @JvmField
    var callback: Listener? = null

    /** The card-number screen's lookup: gateway result and currency. */
    val viewModel: CardNumberViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike viewModel, which is shared with the activity, so its state
     * goes away with the fragment.
     */
    val creditCardViewModel: MPCreditCardViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading either adapter before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var issuerAdapter: ResidenceDropdownAdapter<CardIssuer>
    lateinit var idTypeAdapter: ResidenceDropdownAdapter<IdentificationType>

    /** Puts the card brand's logo in the card-number field. */
    val imageRequest by lazy {
        // Built on first use, so requireContext throws if the fragment is detached at that moment,
        // and binding must already be set for the target to write into.
        ImageRequest.Builder(requireContext()).target { binding.lytCardNumber.startIconDrawable = it }.build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the host does not implement Listener.
        callback = context as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = FragmentMpCreditCardBinding.bind(inflater.inflate(R.layout.fragment_mp_credit_card, container, false))
        binding.toolbar.imgBack.setOnClickListener(ClickListener(this, 15))
        issuerAdapter = ResidenceDropdownAdapter { it.name }
        idTypeAdapter = ResidenceDropdownAdapter { it.name }
        binding.inputIssuer.setAdapter(issuerAdapter)
        binding.inputIdType.setAdapter(idTypeAdapter)
        binding.inputCardholderName.setText(arguments?.getString("extra_name"))
        // A value like "ab/cd" splits into "ab" and "cd"; with no slash or with two slashes the
        // size check fails and both fields stay empty.
        arguments?.getString("extra_date")?.split("/")?.takeIf { it.size == 2 }?.let {
            binding.inputExpirationDateMonth.setText(it[0])
            binding.inputExpirationDateYear.setText(it[1])
        }
        binding.btnContinue.setOnClickListener(ClickDispatcher(this, 18))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed and are not
        // stacked up when the view is re-created.
        viewModel.binDetails.observe(viewLifecycleOwner, ObserverDispatcher2(this, 14))
        creditCardViewModel.mediatorResult.observe(viewLifecycleOwner, LiveDataDispatcher(this, 21))
        creditCardViewModel.identificationTypes.observe(viewLifecycleOwner, ObserverAdapter(this, 13))
        creditCardViewModel.cardIssuers.observe(viewLifecycleOwner, ObserverDispatcher(this, 21))
    }
}
