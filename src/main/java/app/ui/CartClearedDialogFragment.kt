/*
 * Shows a pop-up that cannot be cancelled and tells the user the cart was cleared. It logs an
 * analytics event when its view is built and closes through its accept button. The view model is
 * shared with the host activity. Hilt injects the tracker, so analytics must already be set when
 * onCreateView runs.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CartClearedDialogFragment : InjectableFragment3(){

    private val viewModel by activityViewModels<RestaurantCartViewModel>()
    @Inject
    lateinit var analytics: AnalyticsTracker
    private lateinit var btnEmptyCart: Button

    companion object {
        const val DEFAULT_VALUE = 0

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view: View = inflater.inflate(R.layout.cart_cleared_dialog, container, false)
        // Makes the window background transparent so only the layout's own shape shows; the safe
        // calls skip this when there is no dialog or window.
        dialog?.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        btnEmptyCart = view.findViewById(R.id.btn_accept)
        // With cancelling turned off, the back key and outside taps do not close it, so the
        // button's dismiss is how it closes.
        isCancelable = false

        analytics.logEvent(AnalyticsEvent(firebaseName = "DeleteCartPopUp",
            firebaseParams = androidx.core.os.bundleOf("screen" to "ChangeOfAddressPopUp",
            "label" to "ChangeOfAddressCleanCartPopUp")))

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnEmptyCart.setOnClickListener {
            dismiss()
        }
    }

}
