/*
 * Bottom sheet listing an order's products in a RestaurantOrderProductAdapter, opened fully
 * expanded. Its view model belongs to the host activity, so the delivery it reads is shared with
 * that activity. The host's type decides where the list comes from, and the close image gets its
 * own click handler.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import analytics.events.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity
import com.calsalia.cocacolaswarm.buy.vm.RestaurantDeliveryDetailViewModel
import app.ui.ClickHandler2
import app.ui.DispatchingObserver
import javax.inject.Inject
import results.unwrap

class RestaurantDeliveryDetailDialog : HiltBottomSheetBaseA() {

    /**
     * Scoped to the activity, this instance outlives the dialog and is the one the host and its
     * other fragments use.
     */
    private val viewModel by activityViewModels<RestaurantDeliveryDetailViewModel>()

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    /**
     * Created once per dialog, so the same adapter is attached again if the view is recreated.
     */
    val adapter = RestaurantOrderProductAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.dialog_restaurant_delivery_products_details,
        container,
        false
    ).apply {
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        findViewById<ImageView>(R.id.img_close).setOnClickListener(ClickHandler2(this@RestaurantDeliveryDetailDialog, 14))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The state is set after the base setup, and expanding at once shows the whole list
        // without a drag; the cast assumes the dialog is a BottomSheetDialog.
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // On the confirm screen it lists the priced cart's items; on the tracking screen the
        // delivery's, where a delivery without data leaves the current list in place.
        val confirm = activity as? ConfirmRestaurantOrderActivity
        if (confirm != null) {
            // Bound to viewLifecycleOwner, so the observer is removed when the dialog's view is
            // destroyed.
            confirm.viewModel.getSimulatedOrderWithPromo().observe(viewLifecycleOwner, DispatchingObserver(this, 21))
        } else viewModel.delivery.observe(viewLifecycleOwner) { result ->
            result?.unwrap()?.let { adapter.submitList(it.items) }
        }
    }
}
