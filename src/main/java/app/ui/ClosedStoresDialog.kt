/*
 * Shows the closed-stores dialog in the CustomDialogSheetTheme style, bound through a view-binding
 * delegate. The dismiss button and the dismiss image both just close it.
 */
package app.ui

import android.os.Bundle
import android.view.View
import analytics.events.AnalyticsTracker
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate
import com.calsalia.cocacolaswarm.databinding.DialogClosedStoresBinding
import javax.inject.Inject

class ClosedStoresDialog : HiltDialogFragment() {

    @Inject
    internal lateinit var analytics: AnalyticsTracker

    private val binding by FragmentViewDataBindingDelegate(DialogClosedStoresBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which happens after onCreate, so this
        // call cannot move to onViewCreated.
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDismiss.setOnClickListener { dismiss() }
        binding.imgDismiss.setOnClickListener { dismiss() }
    }

}
