/*
 * Shows one pack in a dialog. The pack id from the arguments is written into the view model's
 * search query, three view-model streams are observed for the view's lifetime, and the close arrow
 * gets a click handler. newInstance is how the fragment is built with its arguments.
 * onRequestError is the exit path for a failed request: it hands off to ErrorDialogFragment and
 * then dismisses.
 */
package app.ui

import analytics.events.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.restriction.ErrorDialogFragment
import com.calsalia.cocacolaswarm.browse.vm.PackDialogViewModel
import com.calsalia.cocacolaswarm.databinding.DialogPackBinding
import com.wabi.customer.R
import javax.inject.Inject

/**
 * The pack sheet that tiles, search results and the /pack/<id> link open (argument "packId"; with
 * "withStockProblem" the buy button stays disabled): the pack at the selected address, its
 * price and tax note, and the buttons that put it in the cart.
 */
class PackDialogFragment : HiltPackDialogFragment() {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * viewModels() scopes this to the fragment, so it survives configuration changes but is
     * cleared once the dialog is removed for good.
     */
    val packViewModel: PackDialogViewModel by viewModels()

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPackBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pack, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment is built through newInstance the argument is present; checkNotNull
        // turns its absence into an IllegalStateException.
        packViewModel.searchQuery.value = checkNotNull(requireArguments().getString("packId"))
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not collect duplicate callbacks.
        packViewModel.addressPacks.observe(viewLifecycleOwner, DispatchingObserver(this, 11))
        packViewModel.packItems.observe(viewLifecycleOwner, app.observers.DispatchingObserver(this, 11))
        packViewModel.isEnabled.observe(viewLifecycleOwner, app.observers.ObserverDispatcher(this, 9))
        binding.imgArrowClose.setOnClickListener(ClickHandler2(this, 4))
    }

    /** An error or offline answer to the pack request: shows the error dialog with that title and closes the sheet. */
    fun onRequestError(messageRes: Int) {
        // The error dialog goes on the parent's manager, so it stays up after dismiss() removes
        // this dialog.
        ErrorDialogFragment.showError(parentFragmentManager, messageRes)
        dismiss()
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(packId: String, withStockProblem: Boolean): PackDialogFragment =
            PackDialogFragment().apply {
                // Arguments are restored when the fragment is recreated, which is why the pack id
                // travels here and not through a constructor.
                arguments = bundleOf("packId" to packId, "withStockProblem" to withStockProblem)
            }
    }
}
