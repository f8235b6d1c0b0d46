/*
 * Decides, once its view exists, whether adding a product should first ask the user to replace the
 * cart. If the view model reports a restaurant id and a non-empty cart, the bottom sheet shows its
 * prompt, logs an analytics event and hands the add button the product and event. Otherwise it
 * clears the cart, adds the product straight away and dismisses itself without asking. Its
 * arguments must come from Factory.newInstance, which stores the product id and optional event
 * that onViewCreated reads back.
 */
package app.ui2

import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.ReplaceCartViewModel
import javax.inject.Inject

class ReplaceCartDialog : HiltBottomSheetDetailBase() {

    val viewModel by viewModels<ReplaceCartViewModel>()

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    lateinit var layout: ConstraintLayout
    private lateinit var btnAddProduct: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_empty_cart, container, false)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        layout = rootView.findViewById(R.id.lyt)
        btnAddProduct = rootView.findViewById(R.id.btn_add_product)
        rootView.findViewById<Button>(R.id.btn_keep_cart).setOnClickListener { dismiss() }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // checkNotNull throws IllegalStateException when the dialog was built without a product
        // id.
        val productId = checkNotNull(requireArguments().getString("product_id"))
        // A missing or null event becomes null; a stored value of any other type would throw
        // ClassCastException here.
        val event = requireArguments().get("event") as AnalyticsEvent?

        if (viewModel.getRestaurantId() != null && !viewModel.getCartItems().value.isNullOrEmpty()) {
            // Reached only when a restaurant id is set and the cart already holds items, so the
            // user must choose between keeping and replacing the cart.
            layout.visibility = View.VISIBLE
            analyticsHelper.logEvent(
                AnalyticsEvent(
                    "ProductFromOtherModule",
                    bundleOf("current_products_in_the_cart" to "restaurants"),
                    null,
                    null,
                    "ProductFromOtherModule",
                    bundleOf("current_products_in_the_cart" to "restaurants"),
                    null,
                    null,
                    "ProductFromOtherModule",
                    bundleOf("current_products_in_the_cart" to "restaurants")
                )
            )

            btnAddProduct.setOnClickListener(app.browse.observers.ActionClickListener(this, productId, event, 1))
        } else {
            layout.visibility = View.GONE
            // Clearing comes before adding, so the new product is not wiped along with the old
            // cart; the dialog then closes because there is nothing to ask.
            viewModel.clear()
            viewModel.add(productId, event)
            dismiss()
        }
    }

    class Factory {
        fun newInstance(
            productId: String,
            event: AnalyticsEvent?
        ): ReplaceCartDialog {
            return ReplaceCartDialog().apply {
                // bundleOf stores a null event as null and throws IllegalArgumentException for a
                // value type a Bundle cannot hold.
                arguments = bundleOf(Pair("product_id", productId), Pair("event", event))
            }
        }

    }

    companion object {
        /**
         * One shared Factory holds no state, so any caller can use it to build new dialogs.
         */
        val FACTORY = Factory()
    }
}
