/*
 * Shows a dialog about products that cannot be ordered, which only its accept button closes. An
 * optional out_of_date_delivery argument, a string resource id, replaces the subtitle. When that
 * argument is absent, onCreate logs an analytics event instead.
 */
package app.ui2

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.wabi.customer.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UnavailableProductsDialog : HiltFragment2() {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the key is absent, so the event is logged.
        val outOfDateDelivery: Int? = arguments?.takeIf { it.containsKey("out_of_date_delivery") }
            ?.getInt("out_of_date_delivery")
        if (outOfDateDelivery == null) {
            analyticsHelper.logEvent(
                AnalyticsEvent(
                    facebookName = "PopUpProductsNotAvailable",
                    appboyName = "PopUpProductsNotAvailable"
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_unavailable_products, container, false)
        // A transparent window background means only the layout's own background is drawn.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        isCancelable = false
        // Null when the key is absent, so the subtitle from the layout is kept.
        val outOfDateDelivery: Int? = arguments?.takeIf { it.containsKey("out_of_date_delivery") }
            ?.getInt("out_of_date_delivery")
        if (outOfDateDelivery != null) {
            // setText with an Int loads that string resource, so the value must be a valid id or
            // Resources.NotFoundException is thrown.
            view.findViewById<TextView>(R.id.txt_subtitle).setText(outOfDateDelivery)
        }
        view.findViewById<Button>(R.id.btn_accept).setOnClickListener {
            dismiss()
        }
        return view
    }

    companion object
}
