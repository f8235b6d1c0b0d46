/*
 * Bottom sheet listing the products of the order being confirmed. It reads the cart from the
 * activity-scoped ConfirmOrderViewModel. onCreateView attaches the adapter and hands the edit-cart
 * and close taps to ClickHandler and ClickHandler2. onViewCreated expands the sheet and routes
 * cart item updates through ObserverDispatcher to the adapter.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.ConfirmOrderViewModel
import analytics.events.AnalyticsTracker
import app.observers.ObserverDispatcher
import app.ui.ClickHandler
import app.ui.ClickHandler2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderProductsDetailsDialog: HiltBottomSheetTwo() {
    /**
     * activityViewModels gives this dialog the same ConfirmOrderViewModel instance as its host
     * activity, so the listed cart matches the one being confirmed.
     */
    private val viewModel by activityViewModels<ConfirmOrderViewModel>()
    /**
     * The adapter lives as long as the fragment and is attached again to each new view in
     * onCreateView.
     */
    private val productsAdapter = OrderProductAdapter()

    companion object {
        const val styleNone = STYLE_NORMAL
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
        val view = inflater.inflate(R.layout.dialog_order_products_details, container, false)
        view.findViewById<RecyclerView>(R.id.recycler).adapter = productsAdapter
        view.findViewById<TextView>(R.id.txt_edit_cart).setOnClickListener(ClickHandler(this, 13))
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener(ClickHandler2(this, 12))

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(styleNone, R.style.CustomDialogSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Tied to viewLifecycleOwner, so the adapter stops getting cart updates once the view is
        // destroyed.
        viewModel.cart.cartItemsNext.observe(viewLifecycleOwner, ObserverDispatcher(productsAdapter, 15))
    }
}
