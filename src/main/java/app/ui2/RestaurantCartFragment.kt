/*
 * Shows one restaurant's cart. The restaurant id from the arguments is fed to the view model, an
 * adapter built on that id and view model renders the lines, and four view-model streams are
 * observed for the view's lifetime. Taps on the empty-cart text and on the continue button go to
 * their handlers, and two fragment-result listeners receive answers from other sheets. Selecting a
 * line reopens RestaurantProductActivity with the line's cart key, so the product can be edited.
 */
package app.ui2

import analytics.events.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.browse.observers.NavigationViewModel
import app.observers.DispatchingObserver
import app.ui.ClickHandler2
import app.ui.LiveDataDispatcher
import app.ui.ObserverDispatcher2
import app.ui.SwitchObserver
import app.ui.ViewClickHandler
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity
import com.calsalia.cocacolaswarm.buy.ui.RestaurantProductActivity
import com.calsalia.cocacolaswarm.databinding.FragmentRestaurantCartBinding
import com.calsalia.resto.vo.ItemStatus
import com.calsalia.resto.vo.ProductId
import com.calsalia.resto.vo.RestaurantId
import com.calsalia.resto.vo.getHashCode
import com.wabi.customer.R
import javax.inject.Inject

/**
 * The restaurant cart that app.ui.CartFragment shows for a cart of one restaurant: its lines and
 * the server's totals; continue runs the checks of ViewClickHandler and goes on to the payment
 * method and ConfirmRestaurantOrderActivity.
 */
class RestaurantCartFragment : BaseHiltFragment(), RestaurantCartAdapter.CartItemListener {

    lateinit var binding: FragmentRestaurantCartBinding
    lateinit var adapter: RestaurantCartAdapter
    /**
     * viewModel is scoped to this fragment, while navigationViewModel is shared by everything in
     * the activity, so a navigate call here is seen outside this fragment.
     */
    val viewModel by viewModels<RestaurantCartViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRestaurantCartBinding.bind(inflater.inflate(R.layout.fragment_restaurant_cart, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // checkNotNull throws IllegalStateException if the fragment was added without a
        // restaurant_id argument.
        val restaurantId = checkNotNull(requireArguments().getString("restaurant_id"))
        // This is set before the adapter and observers are created, so the id is in place when
        // they first read the view model.
        viewModel.restaurantIdInput.value = restaurantId

        // The fragment itself is passed as the CartItemListener, and that is how taps on a line
        // reach onItemStatusSelected.
        adapter = RestaurantCartAdapter(childFragmentManager, viewModel, this, restaurantId, analyticsHelper)
        binding.recycler.adapter = adapter
        binding.appBar.addOnOffsetChangedListener(RestaurantCartOffsetListener(this))

        // Every observer uses viewLifecycleOwner, so each one stops with the view and is not added
        // twice when the view is recreated.
        viewModel.cartSummary.observe(viewLifecycleOwner, SwitchObserver(this, 10))
        viewModel.cartData.observe(viewLifecycleOwner, ObserverDispatcher2(this, 6))
        viewModel.discountState.observe(viewLifecycleOwner, LiveDataDispatcher(this, 12))
        viewModel.restaurantByLocation.observe(viewLifecycleOwner, DispatchingObserver(this, 20))

        binding.txtEmptyCart.setOnClickListener(ClickHandler2(this, 13))
        binding.btnContinue.setOnClickListener(ViewClickHandler(this, 9))
        // The payment sheet (RestaurantPaymentMethodDialog, a child) hands over to the confirm
        // screen with its payment method.
        childFragmentManager.setFragmentResultListener("open_confirm_restaurant_activity", viewLifecycleOwner) { _, result ->
            startActivity(Intent(requireContext(), ConfirmRestaurantOrderActivity::class.java).putExtras(result))
        }
        // The no-riders sheet (shown beside this fragment) answers here: "home" goes to the home
        // tab, "cart" stays in the cart.
        parentFragmentManager.setFragmentResultListener("on_click", viewLifecycleOwner) { _, result ->
            if (result.getString("click_option") == "home") navigationViewModel.navigate(R.id.my_home, false)
        }
    }

    /**
     * A line of the cart opens its product again to be edited: the line's cart key goes along (a
     * line whose options the server no longer offers is found by its product).
     */
    override fun onItemStatusSelected(item: ItemStatus) {
        // Only RestaurantOrderItem and ItemWithCaveats carry an order line; any other status
        // returns without opening anything.
        val orderItem = when (item) {
            is ItemStatus.RestaurantOrderItem -> item
            is ItemStatus.ItemWithCaveats -> item.item
            else -> return
        }
        // This reads the same argument as onViewCreated, taken again from the arguments rather
        // than stored in a field.
        val restaurantId = checkNotNull(requireArguments().getString("restaurant_id"))
        // The line's own hash key is kept only if the view model still has a cart item under it.
        // Otherwise the key is looked up by product id and may come back null. For example, a line
        // whose hash matches no current cart item falls back to its product's key.
        val key = orderItem.getHashCode().takeIf { viewModel.cartItemAt(it) != null } ?: viewModel.cartItemKey(orderItem.id)
        // When the key is null, no EXTRA_CART_ITEM_KEY extra is put on the intent.
        startActivity(
            RestaurantProductActivity.launcher.createIntent(RestaurantId(restaurantId), ProductId(orderItem.id))
                .apply { key?.let { putExtra(RestaurantProductActivity.EXTRA_CART_ITEM_KEY, it) } }
        )
    }
}
