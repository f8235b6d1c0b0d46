/*
 * Shows a bottom sheet explaining that an order is below the minimum purchase amount. Callers use
 * show(), which packs the remaining amount, the purchase type and the optional restaurant name and
 * id into the arguments. The lazy properties read those values back when onCreateView first
 * touches them. onCreateView picks the explanation text by purchase type, wires the add-products
 * button and logs one analytics event describing the case.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import app.browse.observers.NavigationViewModel
import app.ui.ViewClickHandler
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.databinding.DialogPurchaseErrorMinimumNotReachedBinding

class PurchaseMinimumNotReachedDialog : BaseBottomSheetDialog() {

    /**
     * label is the lowercase string sent to analytics as "module", for example GROCERIES gives
     * "groceries".
     */
    enum class PurchaseType(val label: String) {
        RESTAURANT("restaurant"),
        GROCERIES("groceries")
    }

    private lateinit var binding: DialogPurchaseErrorMinimumNotReachedBinding
    val viewModel: NavigationViewModel by activityViewModels()
    /**
     * Nullable because show() stores the name only when one is given; it is read through
     * arguments?, so a missing bundle also yields null.
     */
    private val restaurantName: String? by lazy { arguments?.getString(RESTAURANT_NAME) }
    /**
     * Falls back to "" when the key is absent, but requireArguments still throws if no bundle was
     * set at all.
     */
    private val remainingToMinimum: String by lazy { requireArguments().getString(REMAINING_TO_MINIMUM, "") }
    /**
     * bundleOf stores the enum as a Serializable, and a missing entry makes this cast throw.
     */
    val purchaseType by lazy { requireArguments().getSerializable(PURCHASE_TYPE) as PurchaseType }

    /**
     * Must be assigned before onCreateView runs, or the logEvent call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomDialogSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogPurchaseErrorMinimumNotReachedBinding.inflate(inflater, container, false)
        // The when is exhaustive over PurchaseType, so adding a constant requires a new branch
        // here. Only the restaurant text takes the restaurant name.
        binding.txtExplanation.text = when (purchaseType) {
            PurchaseType.RESTAURANT -> getString(R.string.not_reached_minimum_price_explanation, restaurantName, remainingToMinimum)
            PurchaseType.GROCERIES -> getString(R.string.groceries_not_reached_minimum_price_explanation, remainingToMinimum)
        }

        binding.btnAddProducts.setOnClickListener(ViewClickHandler(this, 7))

        val bundle = Bundle()
        bundle.putString("module", purchaseType.label)
        bundle.putString("missing_amount", remainingToMinimum)
        // The restaurant name is added to the analytics bundle only when present, under the same
        // key used for the argument.
        restaurantName?.let { bundle.putString(RESTAURANT_NAME, it) }
        // The same bundle object is passed in several slots of the event.
        analyticsHelper.logEvent(AnalyticsEvent("MinimumAmountNotReachedBottomSheet", bundle, null, null,
            "MinimumAmountNotReachedBottomSheet", bundle, null, null,
            "MinimumAmountNotReachedBottomSheet", bundle))
        return binding.root
    }

    companion object {
        private const val RESTAURANT_NAME = "restaurant_name"
        private const val REMAINING_TO_MINIMUM = "remaining_to_minimum"
        private const val PURCHASE_TYPE = "purchase_type"

        fun show(
            fragmentManager: FragmentManager,
            purchaseType: PurchaseType,
            remainingToMinimum: String,
            restaurantId: String?,
            restaurantName: String?
        ) {
            val purchaseMinimumNotReachedDialog = PurchaseMinimumNotReachedDialog()
            val bundle = bundleOf(
                REMAINING_TO_MINIMUM to remainingToMinimum,
                PURCHASE_TYPE to purchaseType
            )
            restaurantName?.let { bundle.putString(RESTAURANT_NAME, it) }
            // restaurant_id is read back when the button opens that restaurant's menu.
            restaurantId?.let { bundle.putString("restaurant_id", it) }
            purchaseMinimumNotReachedDialog.arguments = bundle
            // Shown with a null tag, so calling show twice can stack two sheets.
            purchaseMinimumNotReachedDialog.show(fragmentManager, null)
        }
    }
}
