/*
 * Runs the groceries cart screen. It logs a checkout-start event, attaches the header and
 * cart-item adapters, and subscribes view-lifecycle observers to the GroceriesCartViewModel's live
 * data. handleCartInfo takes a cart result. When that result carries no validations, it opens
 * ConfirmOrderActivity. Otherwise it shows a minimum-purchase dialog or an age dialog.
 * handleCartInfo also reads other view-model state directly, so that state must already be
 * populated when it runs.
 */
package app.ui2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.dialogs.AgeDialog
import app.net.Result
import app.restriction.RemainingMinToPurchaseAdapter
import results.dataOrNull
import app.observers.ObserverDispatcher
import app.ui.ClickHandler2
import analytics.events.AnalyticsEvent
import analytics.events.AnalyticsTracker
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.vo.CartInfo
import com.calsalia.cocacolaswarm.browse.vo.SoftValidations
import com.calsalia.cocacolaswarm.buy.ui.ConfirmOrderActivity
import com.calsalia.cocacolaswarm.buy.vm.GroceriesCartViewModel
import com.calsalia.cocacolaswarm.databinding.FragmentGroceriesCartBinding
import javax.inject.Inject

class GroceriesCartFragment : InjectedFragment() {

    companion object {
        const val FLAG_NONE = 0
    }

    val viewModel: GroceriesCartViewModel by viewModels()

    /**
     * These lateinit fields are assigned in onCreateView and onViewCreated; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: CartAdapter

    lateinit var productAmountDecorator: RemainingMinToPurchaseAdapter

    lateinit var binding: FragmentGroceriesCartBinding

    @Inject
    public lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started. A RESULT_OK closes the whole host activity, not just this fragment.
     */
    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                activity?.finish()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroceriesCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this fragment from the back stack logs the
        // event again.
        analyticsHelper.logEvent(
            AnalyticsEvent(
                firebaseName = "BeginCheckoutScreen",
                facebookName = "BeginCheckoutScreen",
                amplitudeName = "BeginCheckoutScreen"
            )
        )
        productAmountDecorator = RemainingMinToPurchaseAdapter()
        binding.headerRecycler.adapter = productAmountDecorator
        // Must be assigned before the observers below, since one of them receives mAdapter
        // directly and reading a lateinit before assignment throws.
        mAdapter = CartAdapter(viewModel, childFragmentManager, analyticsHelper)
        binding.itemsRecycler.adapter = mAdapter
        // The empty-cart text asks to empty the cart (CartSheetFragment).
        binding.emptyCartText.setOnClickListener(ClickHandler2(this, 9))

        // Every observer is bound to viewLifecycleOwner, so each stops receiving updates when the
        // view is destroyed while the fragment lives on.
        viewModel.getRemainingInfo().observe(viewLifecycleOwner, GroceriesCartObserver(this, 0))
        viewModel.events.observe(viewLifecycleOwner, ValidationObserver(this, 0))
        viewModel.cartItems.observe(viewLifecycleOwner, ValidationObserver(this, 1))
        viewModel.cartCountLive.observe(viewLifecycleOwner, GroceriesCartObserver(this, 1))
        viewModel.validationItems.observe(viewLifecycleOwner, GroceriesCartDataObserver(this, 1))
        viewModel.cartItemsNext.observe(viewLifecycleOwner, CartListObserver(this, 0))
        viewModel.missingItemsLive.observe(viewLifecycleOwner, CartListObserver(this, 1))
        viewModel.discountItems.observe(viewLifecycleOwner, ObserverDispatcher(this, 14))
        viewModel.cartValidations.observe(viewLifecycleOwner, app.observers.DispatchingObserver(mAdapter, 16))
        // The confirm button acts on the latest priced cart.
        viewModel.cart.data.observe(viewLifecycleOwner, app.observers.DispatchingObserver(this, 15))
    }

    fun handleCartInfo(result: Result<CartInfo>?) {
        // A non-success result, including null, does nothing.
        if (result is Result.Success) {
            with(result?.dataOrNull()) {
                this?.validations.orEmpty().let {
                    // Null data counts as no validations, so a Success with null data still opens
                    // the confirm screen.
                    if (it.isEmpty()) {
                        activity?.let { activity ->
                            activity.startActivity(Intent(activity, ConfirmOrderActivity::class.java), null)
                        }
                    } else {
                        // A buy-limit error takes priority over any other validation in the same
                        // list.
                        if (it.any { it is SoftValidations.BuyLimitError }) {
                            // Throws if the remaining-info live data has no value yet, so this
                            // branch depends on that data having been emitted first.
                            val remaining = viewModel.getRemainingInfo().value?.text
                                ?: throw IllegalArgumentException("Required value was null.")
                            val dialog = PurchaseMinimumNotReachedDialog()
                            dialog.arguments = bundleOf(
                                "remaining_to_minimum" to remaining,
                                "purchase_type" to PurchaseMinimumNotReachedDialog.PurchaseType.GROCERIES
                            )
                            dialog.show(childFragmentManager, null)
                        } else {
                            // This branch re-reads validations from viewModel.cart.data instead of
                            // the passed result. With [AgeRestrictionViolated] there, the age
                            // dialog opens. Any other validation type opens nothing.
                            viewModel.cart.data.value?.dataOrNull()?.validations.orEmpty().let {
                                if (it.any { it is SoftValidations.AgeRestrictionViolated }) {
                                    // Shown on the parent fragment manager, while the
                                    // minimum-purchase dialog uses the child manager.
                                    AgeDialog().show(parentFragmentManager, null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
