/*
 * Shows an update-app dialog, styled in onCreate before the dialog is built, and logs that it
 * appeared. Hilt injects analyticsHelper before onCreate runs, so the event can be logged there.
 * Because onCreate runs again on recreation, the event is logged again each time the fragment is
 * recreated. The two buttons get their click handling from ClickHandler and ClickHandler2, each
 * given this fragment and an integer.
 */
package app.restriction

import android.os.Bundle
import android.view.View
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.databinding.DialogUpdateAppBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.ClickHandler2
import app.ui.ClickHandler

@AndroidEntryPoint
class UpdateAppDialogFragment: InAppMessageCloser() {
    @Inject lateinit var analyticsHelper: AnalyticsTracker
    private val binding by FragmentViewDataBindingDelegate(DialogUpdateAppBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
        analyticsHelper.logEvent(
            AnalyticsEvent(
                amplitudeName = "PopUpNeedToUpdateApp"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is read here because it needs the fragment's view, which exists only from
        // onViewCreated on.
        binding.btnDismiss.setOnClickListener(ClickHandler(this, 19))
        binding.btnUpdateApp.setOnClickListener(ClickHandler2(this, 20))
    }
}
