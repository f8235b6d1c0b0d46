/*
 * Routes LiveData emissions to per-screen UI handlers. Each observer is built with a target object
 * and an integer kind, and onChanged casts both the target and the emitted value to the types that
 * kind expects before calling a private extension function on the target. Because the handlers are
 * extensions in the private companion, they reach the target's own members, such as binding,
 * adapters, fragment managers and analyticsHelper, as if written inside it. Many handlers unwrap a
 * Result with dataOrNull, then bind views, log analytics events, or start activities and dialogs.
 * Only target and kind are stored, so a wrong pairing is detected only when a value arrives, not
 * when the observer is built.
 */
package app.ui

import analytics.events.AnalyticsEvent
import analytics.events.BaseEvent
import analytics.events.EventFactory
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.SwarmApp
import com.calsalia.cocacolaswarm.browse.ui.BrandActivity
import com.calsalia.cocacolaswarm.browse.ui.CategoryActivity
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity
import com.calsalia.cocacolaswarm.browse.vm.HomeRestaurantsViewModel
import com.calsalia.cocacolaswarm.browse.vm.HomeViewModel
import com.calsalia.cocacolaswarm.browse.vo.Customer
import com.calsalia.cocacolaswarm.browse.vo.HomeInfo
import com.calsalia.cocacolaswarm.browse.vo.HomeScreen
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity
import com.calsalia.cocacolaswarm.buy.ui.DeliveryMapActivity
import com.calsalia.cocacolaswarm.buy.ui.RestaurantActivity
import com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity
import com.calsalia.cocacolaswarm.databinding.FragmentHomeCBinding
import com.calsalia.cocacolaswarm.db.BrandDetail
import com.calsalia.cocacolaswarm.db.Delivery
import com.calsalia.cocacolaswarm.db.DeliveryCosts
import com.calsalia.cocacolaswarm.db.HomeScreensContainer
import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity
import com.calsalia.cocacolaswarm.soltefen.auth.ui.SolteFenAuthActivity
import com.calsalia.resto.db.Restaurant
import com.calsalia.resto.db.RestaurantDiscount
import com.calsalia.resto.vo.RestaurantShoppingCart
import com.calsalia.resto.vo.SimulateRestaurantOrderResult
import com.calsalia.yopago.core.entities.Money
import com.calsalia.yopago.core.entities.MoneyDefinition
import app.restriction.DeliveryCostsAdapter
import app.restriction.ErrorDialogFragment
import app.restriction.MotionTransitionListener
import app.restriction.formatAmount
import app.dialogs.CancelDeliveryDialog
import app.dialogs.DeleteAddressDialog
import app.images.ImageLoader
import pay.ui.CardPaymentFragment
import pay.ui.HostFragmentB
import pay.ui.PayMoneyRequestAmountFragment
import app.ui2.DeliveryPaymentMethodAdapter
import app.ui2.CancelDeliveryDialogFragment
import app.ui2.GroceriesStatusAdapter
import app.ui2.SearchComposeAdapter
import app.ui2.MyDeliveriesFragment
import app.ui2.OrderProductsDetailsDialog
import app.ui2.RestaurantCartFragment
import app.ui2.ActivityClickListener
import app.ui2.RestaurantPaymentMethodDialog
import app.ui2.RestaurantDeliveryDetailDialog
import androidx.recyclerview.widget.ListAdapter
import app.ui2.SpaceAdapter
import app.ui2.SlideBannerAdapter
import app.ui2.SupportOptionsDialog
import app.net.Result
import app.observers.ClickDispatcher
import results.dataOrNull
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.lifecycle.MediatorLiveData

/**
 * Observer shared by several screens; [kind] selects which handler receives the value for [target].
 */
class DispatchingObserver(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {

    /**
     * Each kind except 23 maps to one function here. HomeRestaurantsFragment has two overloads,
     * and the value type cast in onChanged picks between them (kinds 8 and 9).
     */
    private companion object {

        /**
         * Kind 0 forwards the emitted flag to the adapter's setTaxIncluded, and any redraw is left
         * to that method.
         */
        private fun PacksQuantityAdapter.onTaxIncludedChanged(taxIncluded: Boolean) {
            setTaxIncluded(taxIncluded)
        }

        /**
         * Kind 1: a true value restarts HomeActivity as the root of a new task, and NEW_TASK
         * together with CLEAR_TASK wipes the existing back stack. False does nothing. The
         * CategoryActivity handler for kind 4 works the same way.
         */
        private fun BrandActivity.onChanged(value: Boolean) {
            if (value) {
                startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }

        /**
         * Kind 2 replaces the whole DeliveryCosts object, so the adapter uses a full data-set
         * refresh rather than an item-level notify.
         */
        private fun DeliveryCostsAdapter.onChanged(value: DeliveryCosts) {
            deliveryCosts = value
            notifyDataSetChanged()
        }

        /**
         * Kind 3: on true, the host activity closes only when the fragment was opened with a
         * "groceries_repeat_delivery_id" argument. Nothing happens without arguments, or when the
         * fragment is detached and activity is null.
         */
        private fun CartFragment.onChanged(value: Boolean) {
            if (value) {
                val args = arguments
                if (args != null && args.containsKey("groceries_repeat_delivery_id")) {
                    activity?.finish()
                }
            }
        }

        /**
         * Kind 4 matches BrandActivity: true clears the task and starts HomeActivity, and false is
         * ignored.
         */
        private fun CategoryActivity.onChanged(value: Boolean) {
            if (value) {
                startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }

        /**
         * Kind 5: any value that is not Loading counts as finished and triggers back navigation,
         * so the screen closes whatever the outcome. This includes null, Success, Error and
         * Offline.
         */
        private fun DiscountCongratulationsFragment.onChanged(discountResult: Result<*>?) {
            if (discountResult !is Result.Loading<*>) {
                activity?.onBackPressed()
            }
        }

        /**
         * Kind 6: the tab bar shows only when the screens container is not Loading and its data
         * has a homeTab2. For example, a Success with homeTab2 = null, or a null container, gives
         * showTabLayout = false. The top padding that leaves room for the tabs is applied only
         * when the wrapper uses the FragmentHomeCBinding layout, while the card holding the tabs
         * is toggled for every layout.
         */
        private fun HomeFragment.onChanged(value: HomeViewModel.HomeScreenData) {
            val state = value.screensContainer
            val showTabLayout: Boolean = if (state !is Result.Loading<*>) {
                val homeScreens = state?.dataOrNull() as HomeScreensContainer?
                homeScreens?.homeTab2 != null
            } else {
                false
            }

            val homeWrapper = wrapper
            val tabContainerMarginTop = resources.getDimensionPixelSize(R.dimen.home_tab_viewpager_pagging_top)
            if (homeWrapper.binding is FragmentHomeCBinding) {
                homeWrapper.pager.setPadding(0, if (!showTabLayout) 0 else tabContainerMarginTop, 0, 0)
            }
            wrapper.cardView.visibility = if (showTabLayout) View.VISIBLE else View.GONE

            // Error and Offline both show an error dialog whose intent restarts HomeActivity in a
            // cleared task. Only the title differs: Offline gets the no-internet text and Error
            // gets the generic title.
            if (state is Result.Error<*> || state is Result.Offline<*>) {
                val intent = Intent(context, HomeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                val title = if (state !is Result.Offline<*>) R.string.generic_error_title else R.string.no_internet_connection
                ErrorDialogFragment.Launcher.showErrorWithIntent(childFragmentManager,
                    title,
                    intent,
                    false)
            }

            if (state != null) {
                // Only Success yields a container here. Error, Offline and Loading give null, so
                // the transition listener and tab selection are skipped for them.
                val homeScreens = (state as? Result.Success<*>)?.data as HomeScreensContainer?
                if (homeScreens != null) {
                    val motionLayout = wrapper.motionLayout
                    // The transition listener is replaced on every Success emission with one bound
                    // to the latest container.
                    val onTransitionCompleted = HomeTabTransitionAction(homeScreens, this)
                    motionLayout.setTransitionListener(MotionTransitionListener(onTransitionCompleted))

                    if (homeScreens.homeTab2 == null &&
                        homeScreens.homeTab1 == HomeScreen.Groceries) {
                        wrapper.pager.currentItem = 0
                    } else if (homeScreens.homeTab2 == null &&
                        (homeScreens.homeTab1 is HomeScreen.HighDemand || homeScreens.homeTab1 is HomeScreen.Sleeping)) {
                        // When HighDemand or Sleeping is the only tab, ClosedStoresDialog also
                        // appears, but the appInitialized flag on the application object limits it
                        // to the first such emission while the process lives. Later emissions and
                        // recreated fragments skip it.
                        wrapper.pager.currentItem = 0
                        val app = requireActivity().application as SwarmApp
                        if (!app.appInitialized) {
                            app.appInitialized = true
                            ClosedStoresDialog().show(childFragmentManager, null)
                        }
                    } else {
                        // With two tabs, or a single tab of another kind, the pager restores the
                        // position held in HomeScreenData.
                        wrapper.pager.currentItem = value.currentPosition
                        // Jump straight to the state that matches the selected tab.
                        if (wrapper.pager.currentItem == 1) {
                            wrapper.motionLayout.setTransition(R.id.start, R.id.end)
                        } else {
                            wrapper.motionLayout.setTransition(R.id.end, R.id.start)
                        }
                        // Zero duration makes transitionToEnd snap instead of animate. For
                        // example, page 1 runs start to end and lands on R.id.end, while page 0
                        // runs end to start and lands on R.id.start. setTransition must come
                        // first, because the duration and transitionToEnd act on the transition
                        // currently set.
                        wrapper.motionLayout.setTransitionDuration(0)
                        wrapper.motionLayout.transitionToEnd()
                    }
                }
            }
        }

        /**
         * Kind 7 rebuilds the grocery sections only when the Result carries HomeInfo with a
         * non-null total. Otherwise the current adapters stay as they are.
         */
        private fun HomeGroceriesFragment.onChanged(state: Result<*>?) {
            if (state != null) {
                val homeInfo = state.dataOrNull() as HomeInfo?
                if (homeInfo != null) {
                    val total = homeInfo.total
                    if (total != null) {
                        // All adapters except the search, status, compose-search, space and banner ones
                        // are removed before the category and brand adapters are re-added. Without
                        // this, each emission would append duplicate sections.
                        for (adapter in concatAdapter.adapters) {
                            if (adapter !is SearchComposeAdapter &&
                                adapter !is GroceriesStatusAdapter &&
                                adapter !is SpaceAdapter && adapter !is SlideBannerAdapter) {
                                concatAdapter.removeAdapter(adapter)
                            }
                        }
                        // Brand sections need at least one category and at least one brand. For
                        // example, categories = 3 with brands = 0 gives only the two category
                        // adapters, and so does categories = 0 with brands = 5.
                        val adapters = if (total.categories >= 1 && total.brands >= 1) {
                            listOf(adapterCategoriesTitle, adapterCategoryItems, adapterBrandsTitle, adapterHorizontalBrands)
                        } else {
                            listOf(adapterCategoriesTitle, adapterCategoryItems)
                        }
                        for (adapter in adapters) {
                            concatAdapter.addAdapter(adapter)
                        }
                    }
                }
            }
            // This runs in every case, including a null state or nothing rebuilt, and reattaches
            // the same concat adapter to the RecyclerView.
            binding.recyclerView.adapter = concatAdapter
        }

        /**
         * Kind 8: true means offline, so only the offline view shows and the placeholder and
         * no-results view become INVISIBLE, which keeps their layout space. False reverses this
         * and attaches a ClickDispatcher with code 1 to the no-results view. Each false emission
         * installs a new listener in place of the previous one.
         */
        private fun HomeRestaurantsFragment.onChanged(value: Boolean) {
            when (value) {
                true -> {
                    binding.placeholder.visibility = View.INVISIBLE
                    binding.offlineView.visibility = View.VISIBLE
                    binding.noResultsDefaultView.visibility = View.INVISIBLE
                }
                false -> {
                    binding.placeholder.visibility = View.VISIBLE
                    binding.offlineView.visibility = View.INVISIBLE
                    binding.noResultsDefaultView.visibility = View.VISIBLE

                    binding.noResultsDefaultView.setOnClickListener(ClickDispatcher(this, 1))
                }
            }
        }

        /**
         * Kind 9: paddingTop is a dimension resource id, converted to pixels here before it
         * becomes the list's top padding. The other three paddings are reset to zero.
         */
        private fun HomeRestaurantsFragment.onChanged(result: HomeRestaurantsViewModel.HomeScreenPaddingTop) {
            binding.recyclerView.setPadding(0, resources.getDimensionPixelSize(result.paddingTop), 0, 0)
        }

        /**
         * Kind 10: a blank walletId, meaning empty or only whitespace, counts as logged out.
         * Logged out shows the expand image and the login prompt text. Logged in shows the logged
         * group and uses the walletId as the button text. The click listener is rebuilt with the
         * current login state on every emission.
         */
        private fun ProfileFragment.onChanged(walletId: String) {
            val isLoggedIn = !walletId.isBlank()
            binding.imgExpand.visibility = if (!isLoggedIn) View.VISIBLE else View.GONE
            binding.groupLogged.visibility = if (isLoggedIn) View.VISIBLE else View.GONE

            val variantB = binding.variantB
            variantB.setOnClickListener(WalletLoginClickListener(isLoggedIn, this, variantB))
            variantB.text = when (isLoggedIn) {
                true -> walletId
                false -> getString(R.string.login_to_your_account)
            }
        }

        /**
         * Kind 11: null is ignored, and the Pack is read before the status checks so it can be
         * bound after them. Analytics fire only for a Success whose pack has a retailPrice, and a
         * Success without a pack is reported as an error. Loading returns before any binding. For
         * Error, Offline and Unauthorized, the view binding below still runs if dataOrNull yields
         * a pack.
         */
        private fun PackDialogFragment.onChanged(result: Result<*>?) {
            if (result == null) {
                return
            }
            val pack = result.dataOrNull() as Pack?
            if (result is Result.Success<*>) {
                if (pack != null) {
                    val retailPrice = pack.retailPrice
                    if (retailPrice != null) {
                        val helper = analyticsHelper
                        val subtitle = pack.subtitle
                        val sku = pack.sku
                        val categoryId = pack.categoryId
                        val brandId = pack.brandId
                        val amount = retailPrice.amount
                        val currency = retailPrice.currency
                        val facebookDpaId = pack.facebookDpaId
                        val units = pack.units
                        val productDetails = pack.product.productDetails

                        // Three events go out in one AnalyticsEvent. The first is the fb_-prefixed
                        // content view with the amount as its value. The second is ViewItem with
                        // the product identifiers and price. The third is ViewProductDetails with
                        // value and currency. The fb_content and content_ids strings hold the same
                        // Gson-built JSON array, made from a single FBContent of the pack's dpa id
                        // and units.
                        val contentViewParams = Bundle()
                        contentViewParams.putString("fb_content",
                            Gson().toJson(listOf(EventFactory.FBContent(facebookDpaId, units))))
                        contentViewParams.putString("fb_currency", currency)
                        contentViewParams.putString("fb_content_type", "product")
                        contentViewParams.putString("module", "restaurants")
                        val contentViewEvent = BaseEvent("fb_mobile_content_view", contentViewParams, amount)

                        val viewItemParams = Bundle()
                        viewItemParams.putString("brand_id", brandId)
                        viewItemParams.putString("category_id", categoryId)
                        viewItemParams.putDouble("price", amount)
                        viewItemParams.putString("sku", sku)
                        viewItemParams.putString("product_name", subtitle)
                        viewItemParams.putString("product_details", productDetails)
                        val viewItemEvent = BaseEvent("ViewItem", viewItemParams, null)

                        val productDetailsParams = Bundle()
                        productDetailsParams.putDouble("value", amount)
                        productDetailsParams.putString("currency", currency)
                        productDetailsParams.putString("content_type", "product")
                        productDetailsParams.putString("content_ids",
                            Gson().toJson(listOf(EventFactory.FBContent(facebookDpaId, units))))
                        val productDetailsEvent = BaseEvent("ViewProductDetails", productDetailsParams, null)

                        helper.logEvent(AnalyticsEvent(null, contentViewEvent, viewItemEvent, null, productDetailsEvent))
                    }
                } else {
                    onRequestError(R.string.error_explanation)
                }
            } else if (result is Result.Error<*>) {
                onRequestError(R.string.error_explanation)
            } else if (result is Result.Loading<*>) {
                return
            } else if (result is Result.Offline<*>) {
                onRequestError(R.string.no_internet_connection)
            } else if (result is Result.Unauthorized) {
                startActivity(Intent(requireContext(), UserLoginActivity::class.java))
            }

            if (pack != null) {
                val discount = pack.discount
                // The previous price shows only for a discount above zero. A null discount leaves
                // the visibility as it was.
                if (discount != null) {
                    binding.txtPreviousProductPrice.visibility =
                        if (discount.toDouble() > 0.0) View.VISIBLE else View.GONE
                }

                binding.txtPacksAmount.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.pack_cant, pack.units)
                }

                binding.txtProductTitle.text = pack.subtitle
                binding.txtProductPrice.text = pack.price?.text
                binding.txtProductDescription.text = pack.details
                ImageLoader.loadImage(binding.imgProduct, pack.image, R.drawable.pack_placeholder)

                // A discount that is zero or null produces null text, which clears the discount
                // label.
                val discountText = pack.discount?.takeIf { it.toDouble() > 0.0 }?.run {
                    getString(R.string.discount_off, toDouble())
                }
                binding.txtDiscount.text = discountText

                // The strikethrough covers the last it.length characters of the formatted string,
                // so it marks the price only when the price text ends that string. For example, a
                // 20-character result with a 6-character price strikes characters 14 to 20.
                pack.retailPrice?.text?.let {
                    binding.txtPreviousProductPrice.text =
                        SpannableString(getString(R.string.txt_previous_price, it)).apply {
                            setSpan(StrikethroughSpan(),
                                this.length - it.length,
                                this.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                }
            }
        }

        /**
         * Kind 12: the target is the MediatorLiveData itself. Each non-null BrandDetail publishes
         * a new DeliveryCosts built from its minimum purchase price and shipping cost, while null
         * keeps the last value.
         */
        private fun MediatorLiveData<DeliveryCosts>.onDeliveryCostChanged(value: BrandDetail?) {
            if (value != null) {
                this.value = DeliveryCosts(value.minimumPurchasePrice, value.shippingCost)
            }
        }

        /**
         * Kind 13: the cancel button is enabled only while the emitted list is empty, so any entry
         * disables it.
         */
        private fun CancelDeliveryDialogFragment.onChanged(deliveryReasons: List<*>) {
            binding.btnCancel.isEnabled = deliveryReasons.isEmpty()
        }

        /**
         * Kind 14: the value pairs the cash amount entered so far with the order simulation. The
         * labels update only when the simulation is a RestaurantShoppingCart whose total has a
         * currency. For example, finalTotal 0.0 shows the add label and the empty-amount
         * placeholder, while 150.5 shows the edit label and formatAmount(150.5). The click
         * listener is set on every emission, even when total is null.
         */
        private fun ConfirmRestaurantOrderActivity.onChanged(value: Pair<Number, Result<*>?>) {
            val (totalPurchase, simulateShoppingCartResult) = value
            val finalTotal = totalPurchase.toDouble()
            val simulateResult = simulateShoppingCartResult?.dataOrNull() as SimulateRestaurantOrderResult?
            val cart = simulateResult as? RestaurantShoppingCart
            val currency = cart?.total?.currency
            if (currency != null) {
                binding.button.setText(if (finalTotal > 0.0) {
                    R.string.edit_customer_payment_amount
                } else {
                    R.string.add_customer_payment_amount
                })
                binding.txtCustomerCashPaymentAmount.text = getString(R.string.cash_amount_text,
                    if (finalTotal > 0.0) formatAmount(finalTotal) else resources.getString(R.string.empty_customer_cash_amount),
                    currency)
            }

            val total = cart?.total
            binding.button.setOnClickListener(app.ui2.ConfirmOrderClickListener(this, total, finalTotal))
        }

        /**
         * Kind 15: the cast to Result<Delivery> is unchecked, and the value is passed to
         * showDelivery as it is, null included.
         */
        private fun DeliveryMapActivity.onChanged(value: Result<*>?) {
            showDelivery(value as Result<Delivery>?)
        }

        /**
         * Kind 16: each true opens a new OrderProductsDetailsDialog, and false does nothing.
         */
        private fun MyDeliveriesFragment.onChanged(value: Boolean) {
            if (value) {
                OrderProductsDetailsDialog().show(childFragmentManager, null)
            }
        }

        /**
         * Kind 17 serves any ListAdapter. A null value, or a Result without data, submits null,
         * which empties the list. The cast to List<Nothing> is unchecked, so a wrong element type
         * shows up only when items are read.
         */
        @Suppress("UNCHECKED_CAST")
        private fun ListAdapter<Nothing, *>.onChanged(value: Result<*>?) {
            submitList(if (value != null) value.dataOrNull() as List<Nothing>? else null)
        }

        /**
         * Kind 18: only a Result holding a Restaurant binds views, and anything else leaves the
         * screen unchanged. A shipping cost of exactly 0.0 shows the free-shipping text, and any
         * other amount shows the formatted cost.
         */
        private fun RestaurantActivity.onChanged(result: Result<*>) {
            val restaurant = result.dataOrNull() as Restaurant?
            if (restaurant != null) {
                binding.txtRestaurantTitle.text = restaurant.name
                ImageLoader.loadImage(binding.imgLogo, restaurant.logo)
                ImageLoader.loadImage(binding.imgBkg, restaurant.banner)
                binding.txtTitle.text = restaurant.name
                binding.txtDeliveryPrice.text =
                    if (restaurant.shippingCost.amount == 0.0) getString(R.string.free_shipping) else getString(R.string.restaurant_shipping_cost, restaurant.shippingCost.text)
                // A zero minimum purchase shows the no-minimum text and hides the price view. A
                // non-zero minimum shows that view with the formatted amount.
                if (restaurant.minimumPurchasePrice.amount == 0.0) {
                    binding.txtMinimumAmount.text = getString(R.string.no_minimum_price)
                    binding.txtMinimumAmountPrice.visibility = View.GONE
                } else {
                    binding.txtMinimumAmountPrice.visibility = View.VISIBLE
                    binding.txtMinimumAmountPrice.text = restaurant.minimumPurchasePrice.text
                }

                binding.imgInfo.setOnClickListener(ActivityClickListener(this, 1))
                binding.btnContinue.setOnClickListener(app.click.ActionClickListener(this, restaurant, 5))

                // A fixed discount uses its amount and minimum delivery texts. A percentage is
                // truncated for display, so 15.9 becomes 15, and is shown with the cap text. Null
                // or any other subclass gives null text.
                fun getDiscountText(value: RestaurantDiscount?): String? {
                    return when (value) {
                        is RestaurantDiscount.FixedAmountRestaurantDiscount -> getString(
                            R.string.restaurant_soltefen_discount_description_fixed_amount,
                            value.amount.text,
                            value.minimumDeliveryAmount.text)

                        is RestaurantDiscount.PercentageRestaurantDiscount -> getString(
                            R.string.restaurant_soltefen_discount_description_percent,
                            value.percentage.toInt(),
                            value.cap.text)
                        else -> null
                    }
                }

                // The click listener is attached only when a discount exists. The four discount
                // views below appear and hide together, following the same null check.
                val restaurantDiscount = restaurant.discount
                if (restaurantDiscount != null) {
                    binding.viewSoltefenDiscount.setOnClickListener(app.click.MultiActionClickListener(restaurantDiscount, this, 3))
                }

                binding.txtSoltefenDiscount.visibility = if (restaurant.discount != null) View.VISIBLE else View.GONE
                binding.imgInfoDiscountSoltefen.visibility = if (restaurant.discount != null) View.VISIBLE else View.GONE
                binding.viewSeparatorSoltefenDiscount.visibility = if (restaurant.discount != null) View.VISIBLE else View.GONE
                binding.viewSoltefenDiscount.visibility = if (restaurant.discount != null) View.VISIBLE else View.GONE
                binding.txtSoltefenDiscount.text = getDiscountText(restaurant.discount)
            }
        }

        /**
         * Kind 19: only the exact string "OrderOutOfDate" shows the validation card. Null or any
         * other state hides it.
         */
        private fun RestaurantCartFragment.onChanged(state: String?) {
            val isOrderOutOfDate = state == "OrderOutOfDate"
            binding.cardValidation.visibility = if (isOrderOutOfDate) View.VISIBLE else View.GONE
        }

        /**
         * Kind 20: true logs a single AnalyticsEvent carrying the name "PaymentExpired" in two of
         * its slots, and false logs nothing.
         */
        private fun RestaurantDeliveryDetailActivity.onChanged(locationOverLimit: Boolean) {
            if (locationOverLimit) {
                analyticsHelper.logEvent(AnalyticsEvent(null, null, null, null, "PaymentExpired", null, null, null,
                    "PaymentExpired", null))
            }
        }

        /**
         * Kind 21: a result without data, or one that is not a RestaurantShoppingCart, submits
         * null and empties the list.
         */
        private fun RestaurantDeliveryDetailDialog.onChanged(value: Result<*>) {
            val simulateResult = value.dataOrNull()
            val cart = simulateResult as? RestaurantShoppingCart
            adapter.submitList(cart?.items)
        }

        /**
         * Kind 22: the value pairs the restaurant load result with whether brand orders are
         * pending. Only a Success holding a Restaurant reaches the payment logic, and Loading or
         * Offline do nothing at all.
         */
        private fun RestaurantPaymentMethodDialog.onChanged(value: Pair<Result<*>, Boolean>) {
            val (orderResult, hasPendingBrandOrders) = value
            val restaurant = (orderResult as? Result.Success<*>)?.data as Restaurant?
            if (restaurant != null) {
                val paymentMethods = restaurant.paymentMethods
                // The app goes straight to SolteFen authentication only when SolteFen is the sole
                // method and no brand orders are pending. In that case the dialog is not
                // dismissed.
                if (paymentMethods.size == 1 && paymentMethods.first().type == "WABI_PAY" && !hasPendingBrandOrders) {
                    startActivity(Intent(requireActivity(), SolteFenAuthActivity::class.java))
                } else {
                    // The type is read only when there is exactly one method. With two methods,
                    // deliveryPaymentMethods is null and no analytics are logged, but the fragment
                    // result below still carries the full list.
                    val deliveryPaymentMethods = paymentMethods.takeIf { list -> list.size == 1 }
                    val paymentMethodType = deliveryPaymentMethods?.firstOrNull()?.type

                    // When cash is the sole method, four events are logged, each with
                    // payment_method "cash". The last one is also tagged with module
                    // "restaurants".
                    if (paymentMethodType == "CASH") {
                        val helper = analyticsHelper
                        val firebaseParams = Bundle()
                        firebaseParams.putString("payment_method", "cash")
                        val facebookParams = Bundle()
                        facebookParams.putString("payment_method", "cash")
                        val confirmParams = Bundle()
                        confirmParams.putString("payment_method", "cash")
                        val addPaymentInfoParams = Bundle()
                        addPaymentInfoParams.putString("payment_method", "cash")
                        addPaymentInfoParams.putString("module", "restaurants")
                        helper.logEvent(AnalyticsEvent("add_payment_info", firebaseParams,
                            "fb_mobile_add_payment_info", facebookParams,
                            "ConfirmPaymentMethod", confirmParams,
                            null, null,
                            "AddPaymentInfo", addPaymentInfoParams))
                    }
                    // Posts the complete payment method list under this key on the parent fragment
                    // manager, then dismisses the dialog.
                    parentFragmentManager.setFragmentResult(
                        "open_confirm_restaurant_activity",
                        bundleOf("payment_method" to paymentMethods))
                    dismiss()
                }
            }
            // The error dialog is shown on the parent fragment manager rather than this dialog's
            // child manager, so it is not tied to this dialog, which is dismissed right after.
            if (orderResult is Result.Error<*>) {
                val fragmentManager = parentFragmentManager
                val errorDialog = ErrorDialogFragment()
                errorDialog.arguments = bundleOf("extra_title_res" to R.string.generic_error_title)
                errorDialog.show(fragmentManager, "java")
                dismiss()
            }
        }

        /**
         * Kind 24: the chat listener is installed even when no customer or phone number is
         * available, in which case it receives null.
         */
        private fun SupportOptionsDialog.onChanged(value: Result<*>) {
            val customer = value.dataOrNull() as Customer?
            val phoneNumber = customer?.phoneNumber
            binding.txtChatSupport.setOnClickListener(ActionClickListener(this, phoneNumber, 11))
        }

        /**
         * Kind 25 applies the same rule as kind 13: the button is enabled only for an empty list.
         */
        private fun CancelDeliveryDialog.onChanged(deliveryReasons: List<*>) {
            binding.btnCancel.isEnabled = deliveryReasons.isEmpty()
        }

        /**
         * Kind 26: any value that is not Loading, null included, dismisses the dialog. The safe
         * call skips the dismiss when no dialog exists.
         */
        private fun DeleteAddressDialog.onChanged(value: Result<*>?) {
            if (value !is Result.Loading<*>) {
                dialog?.dismiss()
            }
        }

        /**
         * Kind 27 shows the currency code in the input and the symbol beside it.
         */
        private fun PayMoneyRequestAmountFragment.onChanged(definition: MoneyDefinition) {
            binding.inputCurrency.text = definition.code
            binding.txtCurrencySymbol.text = definition.symbol
        }

        /**
         * Kind 28 shows the preformatted text of the total.
         */
        private fun CardPaymentFragment.onChanged(total: Money) {
            binding.txtAmount.text = total.text
        }

        /**
         * This is the fallback handler. Only the first element is used, cast to Money, and the
         * second element is ignored.
         */
        private fun HostFragmentB.onChanged(totalToPayResult: Pair<*, *>) {
            val totalToPay = (totalToPayResult.first as Money).text
            binding.txtAmount.text = totalToPay
        }
    }

    /**
     * Kinds 0 to 28 each map to a fixed target type and value type. Any other number, negative
     * ones included, falls to the else branch and is treated as HostFragmentB. Casts to generic
     * types are unchecked at runtime, so a wrong element type can surface later than the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (this.kind) {
            0 -> (target as PacksQuantityAdapter).onTaxIncludedChanged(value as Boolean)

            1 -> (target as BrandActivity).onChanged(value as Boolean)

            2 -> (target as DeliveryCostsAdapter).onChanged(value as DeliveryCosts)

            3 -> (target as CartFragment).onChanged(value as Boolean)

            4 -> (target as CategoryActivity).onChanged(value as Boolean)

            5 -> (target as DiscountCongratulationsFragment).onChanged(value as Result<*>?)

            6 -> (target as HomeFragment).onChanged(value as HomeViewModel.HomeScreenData)

            7 -> (target as HomeGroceriesFragment).onChanged(value as Result<*>?)

            8 -> (target as HomeRestaurantsFragment).onChanged(value as Boolean)

            9 -> (target as HomeRestaurantsFragment).onChanged(value as HomeRestaurantsViewModel.HomeScreenPaddingTop)

            10 -> (target as ProfileFragment).onChanged(value as String)

            11 -> (target as PackDialogFragment).onChanged(value as Result<*>?)

            12 -> (target as MediatorLiveData<DeliveryCosts>).onDeliveryCostChanged(value as BrandDetail?)

            13 -> (target as CancelDeliveryDialogFragment).onChanged(value as List<*>)

            14 -> (target as ConfirmRestaurantOrderActivity).onChanged(value as Pair<Number, Result<*>?>)

            15 -> (target as DeliveryMapActivity).onChanged(value as Result<*>?)

            16 -> (target as MyDeliveriesFragment).onChanged(value as Boolean)

            17 -> (target as ListAdapter<Nothing, *>).onChanged(value as Result<*>?)

            18 -> (target as RestaurantActivity).onChanged(value as Result<*>)

            19 -> (target as RestaurantCartFragment).onChanged(value as String?)

            20 -> (target as RestaurantDeliveryDetailActivity).onChanged(value as Boolean)

            21 -> (target as RestaurantDeliveryDetailDialog).onChanged(value as Result<*>)

            22 -> (target as RestaurantPaymentMethodDialog).onChanged(value as Pair<Result<*>, Boolean>)

            // DeliveryPaymentMethodAdapter has no dedicated handler. The emitted list, or null, goes
            // straight to submitList.
            23 -> (target as DeliveryPaymentMethodAdapter).submitList(value as List<Nothing>?)

            24 -> (target as SupportOptionsDialog).onChanged(value as Result<*>)

            25 -> (target as CancelDeliveryDialog).onChanged(value as List<*>)

            26 -> (target as DeleteAddressDialog).onChanged(value as Result<*>?)

            27 -> (target as PayMoneyRequestAmountFragment).onChanged(value as MoneyDefinition)

            28 -> (target as CardPaymentFragment).onChanged(value as Money)

            else -> (target as HostFragmentB).onChanged(value as Pair<*, *>)
        }
    }
}
