/*
 * Decides, when a product is added from a restaurant, whether the cart can take it at once or the
 * user must first deal with a cart that holds something else. The restaurant id comes from the
 * arguments. The cart checks use a view model owned by this sheet, while adding to the cart goes
 * through the product view model shared with the activity. onCreateView must run before
 * onViewCreated, since it fills the lateinit views that the decision then shows or hides.
 */
package app.ui2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import app.ui.ClickListener
import app.ui.ViewClickHandler
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.buy.vm.ReplaceCartViewModel
import com.calsalia.cocacolaswarm.buy.vm.RestaurantProductViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmptyCartDialog : HiltBottomSheetFragmentAlt() {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    val replaceCartViewModel: ReplaceCartViewModel by viewModels()
    val restaurantProductViewModel: RestaurantProductViewModel by activityViewModels()
    private lateinit var layout: ConstraintLayout
    private lateinit var btnAddProduct: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_empty_cart, container, false)
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        view.findViewById<Button>(R.id.btn_keep_cart).setOnClickListener(ViewClickHandler(this, 8))
        layout = view.findViewById(R.id.lyt)
        btnAddProduct = view.findViewById(R.id.btn_add_product)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing restaurant_id throws IllegalStateException before any cart check.
        val restaurantId = checkNotNull(requireArguments().getString("restaurant_id"))
        // Otherwise the cart holds groceries from the other module
        if (replaceCartViewModel.isOrderable()) {
            // A cart with no restaurant counts as no conflict. For example, a cart from restaurant
            // A with an argument of B takes this branch, while a null cart restaurant or an
            // argument of A falls to the else.
            if (replaceCartViewModel.getRestaurantId() != restaurantId && replaceCartViewModel.getRestaurantId() != null) {
                analyticsHelper.logEvent(
                    AnalyticsEvent(
                        firebaseName = "ProductFromOtherStore",
                        facebookName = "ProductFromOtherStore",
                        appboyName = "ProductFromOtherStore"
                    )
                )
                // The conflict layout is shown; adding empties the other restaurant's cart first,
                // since the cart holds one restaurant's lines only.
                layout.visibility = View.VISIBLE
                btnAddProduct.setOnClickListener {
                    replaceCartViewModel.clear()
                    ClickListener(this, 5).onClick(it)
                }
            } else {
                // With no conflict the product is added, the sheet closes and the host activity
                // finishes, so the user never sees a prompt.
                layout.visibility = View.GONE
                restaurantProductViewModel.addToCart()
                dismiss()
                activity?.finish()
            }
        } else {
            layout.visibility = View.VISIBLE
            analyticsHelper.logEvent(
                AnalyticsEvent(
                    firebaseName = "ProductFromOtherModule",
                    firebaseParams = Bundle().apply { putString("current_products_in_the_cart", "groceries") },
                    facebookName = "ProductFromOtherModule",
                    facebookParams = Bundle().apply { putString("current_products_in_the_cart", "groceries") },
                    appboyName = "ProductFromOtherModule",
                    appboyParams = Bundle().apply { putString("current_products_in_the_cart", "groceries") }
                )
            )

            // Unlike the other-restaurant case, this tap does not clear the cart first.
            btnAddProduct.setOnClickListener(ClickListener(this, 5))
        }
    }

    companion object
}
