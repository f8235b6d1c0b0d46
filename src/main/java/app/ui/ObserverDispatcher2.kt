/*
 * Routes value changes from many unrelated screens through one androidx Observer: the constructor
 * takes a receiver object and an integer code, and onChanged casts both the receiver and the
 * incoming value to the types that code expects before running that screen's update. Apart from
 * these two constructor values no state is kept between calls, so each instance serves one
 * receiver under one code. A wrong pairing of code, receiver or value type shows up as a
 * ClassCastException at the first delivered value, not at construction. Several branches attach
 * follow-up click handling through ActionClickListener or ClickDispatcher, which are also keyed by
 * numeric codes.
 */
package app.ui

import analytics.events.AnalyticsEvent
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ActionClickListener
import app.images.ImageLoader
import app.util.FragmentUtils
import app.injection.CheckEmailFragment
import app.injection.RequestResetPasswordFragment
import app.login.ui.LoginFragment2
import app.net.Result
import app.observers.ClickDispatcher
import app.payment2.WPPaymentViewModelDelegate
import app.restriction.ErrorDialogFragment
import results.dataOrNull
import app.ui2.ProductItemAdapter
import app.ui2.RatingBottomSheetDialog
import app.ui2.RestaurantCartFragment
import app.ui2.RestaurantPaymentMethodFragment
import app.ui2.RestaurantSupportOptionsDialog
import app.ui2.SlideBannerAdapter
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.ui.CategoryActivity
import com.calsalia.cocacolaswarm.browse.ui.StockProblemBrandActivity
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel
import com.calsalia.cocacolaswarm.browse.vo.RemainingToMinPurchasePriceInfo
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity
import com.calsalia.cocacolaswarm.buy.ui.SelectAddressActivity
import com.calsalia.cocacolaswarm.db.AdBanner
import com.calsalia.cocacolaswarm.db.BrandDetail
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductItemContainer
import com.calsalia.cocacolaswarm.db.Delivery
import com.calsalia.cocacolaswarm.db.WalletAddress
import com.calsalia.cocacolaswarm.login.vo.WalletCredentials
import com.calsalia.cocacolaswarm.soltefen.auth.ui.SolteFenAuthActivity
import com.calsalia.resto.db.RestaurantDelivery
import com.calsalia.resto.vo.ItemStatus
import com.calsalia.resto.vo.RestaurantOrderWarning
import com.calsalia.resto.vo.RestaurantShoppingCart
import com.calsalia.yopago.auth.vo.RequestPasswordResetFailure
import com.calsalia.yopago.auth.vo.RequestPasswordResetResult
import com.calsalia.yopago.auth.vo.RequestedPasswordReset
import com.calsalia.yopago.pay.vo.PaymentGateway
import com.calsalia.yopago.pay.vo.PaymentInfo
import com.calsalia.yopago.pay.vo.PaymentResult
import pay.ui.CardPaymentFragment
import pay.ui.PayWithSolteFenFragment
import payment.ui.IngenicoCreditCardFragment
import payment.ui.MercadoPagoCreditCardFragment

// Shared observer: [on] selects which screen's handler receives the changed value.
class ObserverDispatcher2(val target: Any, val on: Int) : Observer<Any?> {


    /**
     * The unchecked-cast suppression covers the generic List and Result casts below. These check
     * only the raw type at runtime, so a list with the wrong element type passes here and fails
     * only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Any code not listed below falls through to the WPPaymentViewModelDelegate branch, so an unused
        // number is never ignored silently.
        when (on) {
            // Code 0 passes the value, possibly null, to the quantity adapter of a
            // BrandRoomFragment and changes nothing else on the fragment.
            0 -> (target as BrandRoomFragment).adapterPacksQuantity.setTaxIncluded(value as Boolean?)
            // Code 1 ignores null, so the header keeps its previous message until a non-null
            // RemainingToMinPurchasePriceInfo arrives. That value is passed on with the activity
            // and a true flag.
            1 -> (target as CategoryActivity).let {
                val remainingToMinPurchasePriceInfo = value as RemainingToMinPurchasePriceInfo?
                if (remainingToMinPurchasePriceInfo != null) {
                    it.headerAdapter.setHeaderMessage(remainingToMinPurchasePriceInfo, it, true)
                }
            }
            // A null list clears the banners and redraws everything, while a changed list
            // refreshes position 0, the one carousel row, whose rebind submits the whole list.
            2 -> (target as SlideBannerAdapter).apply {
                val list = value as List<AdBanner>?
                if (list == null) {
                    banners = emptyList()
                    notifyDataSetChanged()
                } else if (list != banners) {
                    banners = list
                    notifyItemChanged(0)
                }
            }
            3 -> (target as StockProblemBrandActivity).apply {
                val fillFragment = value as BrandDetail?
                if (fillFragment != null) {
                    // The launching intent must carry the "brand_from_screen" extra. If it is
                    // missing, checkNotNull throws IllegalStateException before any fragment is
                    // built.
                    val fromScreen = checkNotNull(intent.getStringExtra("brand_from_screen"))
                    // A BrandDetail with a non-null brandRoom gets the room variant and any other
                    // gets the plain brand fragment. Both receive the same source-screen string.
                    val fragment: Fragment = if (fillFragment.brandRoom !=null) {
                        StockProblemBrandRoomFragment.newInstance(fromScreen)
                    } else {
                        StockProblemBrandFragment.newInstance(fromScreen)
                    }
                    FragmentUtils.addFragmentIfAbsent(supportFragmentManager, fragment)
                }
            }
            4 -> (target as DeliveryDetailActivity).apply {
                val delivery = value as Delivery?
                if (delivery != null) {
                    delivery.run {
                        // Code 4 shows the rating sheet only when the delivery has a carrier with
                        // a non-null id. A delivery without one produces no UI, and showCarrier is
                        // always false here.
                        carrier?.id?.let { carrierId ->
                            FragmentUtils.showFragment(RatingBottomSheetDialog
                                    .newInstance(
                                            deliveryId = id,
                                            carrierId = carrierId,
                                            deliveryStatus = status,
                                            showCarrier = false),
                                    supportFragmentManager)
                        }
                    }
                }
            }
            // Code 5 needs a non-null Int, and a null value fails the cast. An offset of 0 aligns
            // that position with the start edge of the list.
            5 -> (target as LinearLayoutManager).scrollToPositionWithOffset(value as kotlin.Int, 0)
            6 -> (target as RestaurantCartFragment).apply {
                val cartData = (value as RestaurantCartViewModel.CartData)
                // If the Result holds no data or data of another type, items is empty. The
                // unavailable-products layout is then hidden and delete-all receives an empty id
                // list.
                val cart = (cartData.restaurantShoppingCart?.dataOrNull() as? RestaurantShoppingCart)
                val items = cart?.items ?: emptyList()

                // The cart is read a second time to find the first
                // AvailableFixedDiscountToApplyWarning. Only its presence matters, since it alone
                // toggles the discount group and its fields are not read.
                val paymentMethodDiscount = (cartData.restaurantShoppingCart?.dataOrNull() as? RestaurantShoppingCart)?.let { cart ->
                    cart.warnings?.find { it is RestaurantOrderWarning.AvailableFixedDiscountToApplyWarning }
                } as? RestaurantOrderWarning.AvailableFixedDiscountToApplyWarning

                binding.groupSoltefenDiscount.visibility =
                        if (paymentMethodDiscount != null) View.VISIBLE else View.GONE

                binding.lytUnavailableProducts.visibility = if (items.any{ it is ItemStatus.MissingItem}) View.VISIBLE else View.GONE

                // Plain RestaurantOrderItem entries are dropped. MissingItem supplies its own id,
                // and every other entry is cast to ItemWithCaveats and supplies its wrapped item's
                // id. For example, [OrderItem a, MissingItem b, ItemWithCaveats(c)] yields [b, c].
                val itemIds = items.filter { it !is ItemStatus.RestaurantOrderItem }
                    .map { when (it) {
                        is ItemStatus.MissingItem -> it.id
                        else -> (it as ItemStatus.ItemWithCaveats).item.id }
                    }

                // The listener is replaced on each emission, so delete-all uses the latest id list
                // under action code 6.
                binding.txtDeleteAll.setOnClickListener(
                        ActionClickListener(this, itemIds, 6))
                Unit
            }
            7 -> (target as RestaurantPaymentMethodFragment).apply {
                // Code 7 ignores the value and starts SolteFenAuthActivity every time a value is
                // delivered.
                startActivity(Intent(requireActivity(), SolteFenAuthActivity::class.java))
            }
            // Code 8 passes the list, or null, straight to submitList.
            8 -> (target as ProductItemAdapter).submitList(value as List<RestaurantProductItemContainer>?)
            9 -> (target as RestaurantSupportOptionsDialog).apply {
                val delivery = (value as Result<RestaurantDelivery?>).dataOrNull()
                // Code 9 needs a non-null Result. Cancel is shown only for status CREATED or
                // WAITING_FOR_PAYMENT, and a missing delivery hides it.
                binding.txtCancelDelivery.visibility =
                        if (delivery?.status == "CREATED" || delivery?.status == "WAITING_FOR_PAYMENT") View.VISIBLE
                        else View.GONE
                // The listener is set only when the delivery has an id. Otherwise any listener
                // attached by an earlier emission stays in place.
                delivery?.id?.let { deliveryId ->
                    binding.txtCancelDelivery.setOnClickListener(app.ui2.ActionClickListener(delivery, this, deliveryId, 2))
                }
            }
            // When the result is null or carries no data, all views keep their state, but null is
            // still passed to submitList.
            10 -> (target as SelectAddressActivity).apply {
                val result = value as Result<List<WalletAddress>>?
                result?.dataOrNull()?.let { items ->
                    if (items.isEmpty()) {
                        // While requestingAddress is true, the empty state is not shown. Further
                        // down, the confirm layout also stays hidden while it is true, even when
                        // addresses exist.
                        if (!requestingAddress) {
                            // viewStub is non-null only before inflation, so the add-address
                            // button gets its ClickDispatcher (code 10) once. Later empty lists
                            // only show the already inflated root again.
                            binding.stubEmpty.viewStub?.let {
                                it.inflate().findViewById<View>(R.id.btn_add_address).setOnClickListener(
                                    ClickDispatcher(this, 10))
                            }
                            binding.stubEmpty.root?.visibility = View.VISIBLE
                        }
                        binding.recycler.visibility = View.GONE
                        binding.lytConfirm.visibility = View.GONE
                    } else {
                        binding.stubEmpty.let {
                            val stub = it.viewStub
                            // Before inflation the stub itself is hidden, and after inflation its
                            // inflated root is hidden.
                            if (stub != null) stub.visibility = View.GONE else it.root.visibility = View.GONE
                        }
                        binding.recycler.visibility = View.VISIBLE
                        if (!requestingAddress) binding.lytConfirm.visibility = View.VISIBLE
                    }
                }
                adapter.submitList(result?.dataOrNull())
                Unit
            }
            11 -> (target as LoginFragment2).apply {
                val result = value as Result<WalletCredentials?>
                // Code 11 does nothing once the fragment has no activity, because the
                // requireActivity calls below would throw.
                if (activity != null) {
                    val credentials = result.dataOrNull()
                    // Non-null credentials log the finish-login event, return RESULT_OK to the
                    // caller and finish the activity.
                    if (credentials != null) {
                        analyticsHelper.logEvent(AnalyticsEvent("UserFinishLogin", amplitudeName = "UserFinishLogin"))
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                    (result as? Result.Error<*>)?.message?.let {
                        ErrorDialogFragment.showError(parentFragmentManager, R.string.login_error_credentials)
                    }
                }
            }
            12 -> (target as RequestResetPasswordFragment).apply {
                val result = value as Result<RequestPasswordResetResult>
                // Code 12 ignores every result that is not a Success, including errors.
                if (result is Result.Success){
                    when (val requestResult = result.dataOrNull()) {
                        is RequestedPasswordReset -> {
                            val hint = requestResult.hint
                            FragmentUtils.showFragment(CheckEmailFragment.newInstance(hint), parentFragmentManager)
                        }
                        is RequestPasswordResetFailure -> {
                            // Only the reason USERNAME_DOES_NOT_EXIST gets its own message. Any
                            // other failure reason shows the generic error string on the field
                            // layout.
                            FragmentUtils.setErrorFromResource(binding.lytField,
                                if (requestResult.reason == "USERNAME_DOES_NOT_EXIST") R.string.recover_username_does_not_exist
                                else R.string.error_occured
                            )
                        }
                        else -> {}
                    }
                }
            }
            // Code 13 acts only on an Ingenico gateway, and other gateway types or missing data
            // leave the screen unchanged. The session is stored on the view model before the card
            // logo loads.
            13 -> (target as IngenicoCreditCardFragment).apply {
                (value as Result<PaymentGateway>)
                    .dataOrNull()
                    ?.let { it as? PaymentGateway.IngenicoPaymentGateway }?.let { value1->
                        viewModel.session.value = value1.session
                        val cardDetails = value1.cardDetails
                        ImageLoader.loadInto(imageRequest, requireContext(), cardDetails.logo)
                        binding.lytCvv.let { layout ->
                            layout.counterMaxLength = cardDetails.cvv.maxLength
                            // The CVV counter is capped at the card's CVV maxLength before the
                            // counter is enabled.
                            layout.isCounterEnabled = true
                        }
                    }
            }
            // Code 14 follows the same steps as code 13 for MercadoPago, but hands the whole
            // gateway to creditCardViewModel instead of only a session.
            14 -> (target as MercadoPagoCreditCardFragment).apply {
                val result = value as Result<PaymentGateway>
                result.dataOrNull()?.let { it as? PaymentGateway.MercadoPagoPaymentGateway }?.let {
                    val cardDetails = it.cardDetails
                    creditCardViewModel.setGateway(it)
                    ImageLoader.loadInto(imageRequest, requireContext(), cardDetails.logo)
                    binding.lytCvv.let { layout ->
                        layout.counterMaxLength = cardDetails.cvv.maxLength
                        layout.isCounterEnabled = true
                    }
                }
                // This return leaves onChanged directly. It is the last statement of the branch,
                // so no later code is skipped.
                return
            }
            // Code 15 passes the result unchanged to handlePaymentResult.
            15 -> (target as PayWithSolteFenFragment).handlePaymentResult(value as Result<PaymentResult>)
            16-> (target as CardPaymentFragment).apply {
                val paymentInfo = (value as Result<PaymentInfo?>).dataOrNull()
                // Code 16 shows the benefits title only when limitedWalletSupport is exactly true.
                // False, null or missing payment info shows the available-amount title.
                binding.paymentTitle.text =
                        getString(if (paymentInfo?.limitedWalletSupport == true)
                            R.string.available_benefits
                        else R.string.available_amount)
                    }

            else -> (target as WPPaymentViewModelDelegate).run {
                // The fallback branch needs a non-null Boolean, and a null value fails the cast.
                // isAnyPaying receives this delegate and the value, and its result is written to
                // isPaying.
                isPaying.value = WPPaymentViewModelDelegate.isAnyPaying(this, pm = value as Boolean)
            }
        }
    }
}
