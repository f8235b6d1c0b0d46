/*
 * Shows a bottom sheet of support options for the id passed in its arguments. When its view is
 * created, it writes that id into a SupportOptionsViewModel scoped to the host activity. It then
 * observes two LiveData streams from that view model with the view's lifecycle. Because the view
 * model belongs to the activity, its state is shared with the activity and outlives this dialog.
 */
package app.ui2

import analytics.events.AnalyticsTracker
import app.observers.ObserverDispatcher
import app.ui.DispatchingObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.SupportOptionsViewModel
import com.calsalia.cocacolaswarm.databinding.DialogSupportOptionsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SupportOptionsDialog : HiltBottomSheetDialogBase() {

    /**
     * Assigned in onCreateView, so accessing it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogSupportOptionsBinding
    /**
     * activityViewModels returns the host activity's instance, so the dialog and its activity read
     * and write the same searchQuery.
     */
    private val viewModel: SupportOptionsViewModel by activityViewModels()
    @Inject lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSupportOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Both observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * added again if it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog must be opened with arguments holding "extra_id": requireArguments throws if
        // there are no arguments, and checkNotNull throws IllegalStateException if the key is
        // absent or null.
        viewModel.searchQuery.value = checkNotNull(requireArguments().getString("extra_id"))
        // The delivery: the store's phone to call, cancel while it may still be cancelled, the FAQ (ObserverDispatcher 19).
        viewModel.searchResults.observe(viewLifecycleOwner, ObserverDispatcher(this, 19))
        // The customer's phone opens the support chat (DispatchingObserver 24).
        viewModel.authOptions.observe(viewLifecycleOwner, DispatchingObserver(this, 24))
    }

    companion object {}
}
