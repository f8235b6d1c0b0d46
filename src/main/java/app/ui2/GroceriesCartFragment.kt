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
import app.restriction.RemainingMinPurchaseAdapter
import results.dataOrNull
import app.util.showDialog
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
        private const val FLAG_NONE = 0
    }

    private val viewModel: GroceriesCartViewModel by viewModels()

    private lateinit var mAdapter: CartAdapter

    private var headerAdapter: RemainingMinPurchaseAdapter? = null

    private lateinit var binding: FragmentGroceriesCartBinding

    @Inject
    public lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Must be registered as a field, before the fragment is created. A RESULT_OK from the launched
     * screen closes the whole host activity.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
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
        // Logged each time the view is created, including when returning from the back stack.
        analyticsHelper.logEvent(
            AnalyticsEvent(
                analyticsName = "BeginCheckoutScreen",
                eventName = "BeginCheckoutScreen",
                trackingName = "BeginCheckoutScreen"
            )
        )
        headerAdapter = RemainingMinPurchaseAdapter()
        binding.headerRecycler.adapter = headerAdapter
        viewModel.headerData.observe(viewLifecycleOwner) {
            headerAdapter?.submitList(it)
        }
        mAdapter = CartAdapter(viewModel, childFragmentManager, analyticsHelper)
        binding.itemsRecycler.adapter = mAdapter
        viewModel.emptyState.observe(viewLifecycleOwner) {
            binding.emptyStateGroup.isVisible = it
        }
        // Forwards the empty-cart request from child fragments to this fragment's parent under the
        // same key.
        childFragmentManager.setFragmentResultListener(
            "on_click_empty_cart",
            viewLifecycleOwner
        ) { requestKey, result ->
            setFragmentResult(requestKey, result)
        }
        binding.emptyCartText.setOnClickListener {
            // The empty-cart text raises the same request directly, with an empty bundle.
            setFragmentResult("on_click_empty_cart", Bundle(0))
        }
        // With no validations, checkout continues to ConfirmOrderActivity; otherwise a dialog
        // explains the problem.
        viewModel.validationState.observe(viewLifecycleOwner, ::handleCartInfo)
        viewModel.cartDataState.observe(viewLifecycleOwner) {
            mAdapter.onCartDataLoaded(it)
        }
        viewModel.cartList.observe(viewLifecycleOwner, mAdapter::submitList)
        viewModel.cartState.observe(viewLifecycleOwner) {
            binding.itemsRecycler.isVisible = it
        }
        viewModel.clickState.observe(viewLifecycleOwner) {
            binding.emptyCartText.isEnabled = it
        }
        viewModel.itemState.observe(viewLifecycleOwner) {
            // Each itemState emission forces a full rebind; the value itself is ignored.
            mAdapter.notifyDataSetChanged()
        }
        viewModel.cart.status.observe(viewLifecycleOwner) {
            // Checkout is only enabled while the cart status is Result.Success.
            binding.bottomButton.isEnabled = it is Result.Success
        }
        viewModel.softValidations.observe(viewLifecycleOwner) {
            mAdapter.onValidationsLoaded(it)
        }
        viewModel.remainingInfo.observe(viewLifecycleOwner) {
            // A null remainingInfo hides the minimum-purchase row.
            binding.minimumPurchaseLayout.isVisible = it != null
            binding.minimumPurchaseText.text = it?.text
        }
    }

    private fun handleCartInfo(result: Result<CartInfo>) {
        if (result is Result.Success) {
            with(result?.dataOrNull()) {
                // A null CartInfo or null validations list counts as empty, so it also proceeds to
                // confirmation.
                this?.validations.orEmpty().let {
                    if (it.isEmpty()) {
                        activity?.let { activity ->
                            activity.startActivity(Intent(activity, ConfirmOrderActivity::class.java), null)
                        }
                    } else {
                        // A buy limit takes priority over an age restriction.
                        if (it.any { it is SoftValidations.BuyLimitError }) {
                            // Throws if remainingInfo has no text at this point.
                            val remaining = viewModel.remainingInfo.value?.text
                                ?: throw IllegalArgumentException("Required value was null.")
                            val dialog = PurchaseMinimumNotReachedDialog()
                            dialog.arguments = bundleOf(
                                "remaining_to_minimum" to remaining,
                                "purchase_type" to PurchaseMinimumNotReachedDialog.PurchaseType.GROCERIES
                            )
                            dialog.showDialog(childFragmentManager)
                        } else {
                            // The age check reads the cart status validations, not the result
                            // passed in here.
                            viewModel.cart.status.value?.dataOrNull()?.validations.orEmpty().let {
                                if (it.any { it is SoftValidations.AgeRestrictionViolated }) {
                                    // Shown on the parent's manager, unlike the minimum-purchase
                                    // dialog, which uses the child manager.
                                    AgeDialog().showDialog(parentFragmentManager)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
