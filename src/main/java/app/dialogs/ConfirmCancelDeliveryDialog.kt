/*
 * Asks the user to confirm cancelling a delivery before the cancel form opens. The dialog cannot
 * be dismissed by back or outside taps, and its two buttons are wired to shared click listeners,
 * with the cancel one also carrying the delivery id taken from the arguments.
 */
package app.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.wabi.customer.R
import analytics.events.AnalyticsTracker
import app.ui.DispatchClickListener
import app.ui.ViewClickHandler
import javax.inject.Inject

class ConfirmCancelDeliveryDialog : HiltViewInjectorFragment() {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.dialog_confirm_cancel_delivery,
            container,
            false
        )
        // Without a delivery_id argument no view is built and null is returned, so neither button
        // is wired.
        arguments?.getString(DELIVERY_ID)?.let { deliveryId ->
            dialog?.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }

            // Only the cancel button records the cancellation event and opens the cancel form; continue just
            // closes.
            root.findViewById<TextView>(R.id.btn_cancel).setOnClickListener(DispatchClickListener(this, deliveryId, 10))
            root.findViewById<TextView>(R.id.btn_continue).setOnClickListener(ViewClickHandler(this, 14))

            // Back presses and outside taps can't close it, so the user must pick one of the two
            // buttons.
            isCancelable = false
            return root
        }
        return null
    }

    companion object {
        private const val DELIVERY_ID = "delivery_id"
    }
}
