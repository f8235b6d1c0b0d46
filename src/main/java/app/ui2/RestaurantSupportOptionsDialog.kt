package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.RestaurantSupportOptionsViewModel
import com.calsalia.cocacolaswarm.databinding.DialogRestaurantSupportOptionsBinding
import analytics.events.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RestaurantSupportOptionsDialog : HiltBottomSheetThree() {
    val viewModel by viewModels<RestaurantSupportOptionsViewModel>()
    lateinit var binding : DialogRestaurantSupportOptionsBinding

    companion object {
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
        binding = DialogRestaurantSupportOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, so this happens in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // checkNotNull throws IllegalStateException when "extra_id" is missing. requireArguments
        // throws when no arguments were set at all.
        viewModel.supportQuery.value = checkNotNull(requireArguments().getString("extra_id"))
        // The delivery decides whether cancelling is offered (ObserverDispatcher2 kind 9).
        viewModel.supportOptions.observe(viewLifecycleOwner,
            app.ui.ObserverDispatcher2(this, 9))

        // The customer's phone opens the support chat (SharedScreenObserver kind 20). Both observers are tied to
        // the view lifecycle, so they stop when the view is destroyed.
        viewModel.authSupportOptions.observe(viewLifecycleOwner,
            androidx.lifecycle.SharedScreenObserver(this, 20))
    }
}
