/*
 * Shows the update-app prompt as a dialog themed with CustomDialogSheetTheme and logs its display
 * to analytics. Clicks on the update button go to ClickDispatcher.
 */
package app.ui2

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.observers.ClickDispatcher
import com.wabi.customer.R
import javax.inject.Inject

class UpdateVersionDialog : HiltFragmentAlt() {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(DEFAULT_STYLE, R.style.CustomDialogSheetTheme)
        // Logged in onCreate, so it repeats whenever the dialog fragment is recreated.
        analyticsHelper.logEvent(
            AnalyticsEvent(
                firebaseName = "UpdateVersionPopUp",
                facebookName = "UpdateVersionPopUp",
                amplitudeName = "UpdateVersionPopUp"
            )
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_error_update_app, container, false)
        view.findViewById<Button>(
            R.id.btn_update_app
        ).setOnClickListener(ClickDispatcher(this, 11))
        return view
    }

    companion object {
        /**
         * An alias for the dialog's STYLE_NORMAL, which keeps the normal frame and title and
         * leaves the look to the theme.
         */
        const val DEFAULT_STYLE = STYLE_NORMAL
    }
}
