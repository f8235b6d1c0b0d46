package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.DeliveryLowRatingViewModel
import analytics.events.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import results.dataOrNull

@AndroidEntryPoint
class DeliveryLowRatingDialog : HiltBottomSheetBaseB() {
    private val viewModel by viewModels<DeliveryLowRatingViewModel>()
    lateinit var txtChatSupport : TextView


    companion object {
        const val styleNone = STYLE_NORMAL
    }

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * The system calls this to get the DialogFragment's layout, regardless
     * of whether it's being displayed as a dialog or an embedded fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout to use as dialog or embedded fragment
        val view = inflater.inflate(R.layout.dialog_delivery_low_rating, container, false)
        // Kept as a field so later lifecycle steps can reach the chat support label without
        // looking it up again.
        txtChatSupport = view.findViewById(R.id.txt_chat_support)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate, before the dialog is built, because a style set after
        // the dialog exists has no effect on it.
        setStyle(styleNone, R.style.CustomDialogSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Chat support opens for the customer's phone once the customer is known.
        viewModel.lowRatings.observe(viewLifecycleOwner, app.ui.LiveDataDispatcher(this, 10))
    }
}
