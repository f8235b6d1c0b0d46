package app.ui

import analytics.events.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.observers.ErrorMessageBinder
import app.observers.DispatchingObserver
import com.calsalia.cocacolaswarm.browse.vm.CartViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartFragment : CartBaseFragment() {
    companion object {
    }

    private val cartViewModel by viewModels<CartViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A failed repeat of an earlier order shows the error dialog.
        ErrorMessageBinder().bind(cartViewModel.repeatDelivery, viewLifecycleOwner, childFragmentManager)
        // Cart state is observed last, after the error observer is attached; each state puts its
        // cart child fragment in the container.
        cartViewModel.destination.observe(viewLifecycleOwner, DispatchingObserver(this, 4))
    }
}
