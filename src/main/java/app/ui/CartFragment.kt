package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import app.errors.ErrorMessageBinder
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vm.CartViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragment : CartBaseFragment() {
    companion object {
    }

    private val cartViewModel by viewModels<CartViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Failed cart attempts are bound both to the shared error-message binder and to the dialog
        // observer below, so each emitted result can reach both paths.
        cartViewModel.pending.liveData.also { attemptLiveData ->
            ErrorMessageBinder().bind(attemptLiveData, viewLifecycleOwner, childFragmentManager)
            attemptLiveData.observe(viewLifecycleOwner) { result ->
                view.findNavController().graph.findNode(R.id.cart)?.let {
                    // The dialog shows only while the cart node is the current destination, so a
                    // result arriving after navigation away never pops a dialog over another
                    // screen.
                    if (view.findNavController().currentDestination?.id == it.id)
                        NotificationUtils.showErrorDialogForResult(
                            view,
                            result
                        )
                }
            }
        }
        cartViewModel.processing.observe(viewLifecycleOwner) { showProgressBar(it) }
        // Cart state is observed last, after the error and progress observers are attached.
        cartViewModel.cartState.observe(viewLifecycleOwner, ::bind)
    }
}
