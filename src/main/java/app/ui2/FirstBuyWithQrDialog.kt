/*
 * Shows a full-screen-styled dialog and logs the "PopUpAnticipatedCardRegistration" analytics
 * event when the fragment is created. Once the view exists, it observes the view model's
 * solteFenTokens through a SharedScreenObserver tied to the view lifecycle. The dismiss button
 * closes the dialog.
 */
package app.ui2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.buy.vm.FirstBuyWithSolteFenViewModel
import com.calsalia.cocacolaswarm.databinding.DialogFirstBuyWithQrBinding
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FirstBuyWithQrDialog : InjectedFirstBuyDialog() {
    val binding: DialogFirstBuyWithQrBinding by FragmentViewDataBindingDelegate(
        DialogFirstBuyWithQrBinding::class.java,
        this
    )
    private val viewModel: FirstBuyWithSolteFenViewModel by viewModels()
    @Inject lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the theme to take
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialogSheetTheme)
        // The event is sent from onCreate, so it fires again whenever the fragment is recreated,
        // not only on first display.
        analyticsHelper.logEvent(
            AnalyticsEvent(
                firebaseName = "PopUpAnticipatedCardRegistration"
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it stops receiving updates once the
        // dialog's view is destroyed.
        viewModel.solteFenTokens.observe(viewLifecycleOwner, androidx.lifecycle.SharedScreenObserver(this, 13))
        // dismissAllowingStateLoss closes the dialog without throwing, even when the click arrives
        // after the state has been saved.
        binding.btnDismiss.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object
}
