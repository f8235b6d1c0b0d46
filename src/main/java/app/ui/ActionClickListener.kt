/*
 * Routes clicks from many screens through one View.OnClickListener. The integer kind picks a
 * branch, and each branch casts target and payload to the types it expects before acting. A branch
 * may start activities, open the support chat in a browser, post a fragment result, pop or replace
 * fragments, forward the click to a listener or callback, log analytics events, or start observing
 * a repository result. Whoever creates the listener must pair each kind with matching target and
 * payload types, because a mismatch only fails when the view is clicked, with a ClassCastException
 * from the cast.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.wabi.customer.R
import com.calsalia.cocacolaswarm.browse.ui.AdBannerActivity
import com.calsalia.cocacolaswarm.browse.ui.BrandActivity
import com.calsalia.cocacolaswarm.browse.ui.StockProblemBrandActivity
import com.calsalia.cocacolaswarm.browse.ui.StockProblemCategoryActivity
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity
import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel
import com.calsalia.cocacolaswarm.buy.vo.CustomerRatingProblem
import com.calsalia.cocacolaswarm.db.AdBanner
import com.calsalia.cocacolaswarm.db.Category
import com.calsalia.cocacolaswarm.db.WalletAddress
import com.calsalia.resto.db.RestaurantDeliveryMini
import com.calsalia.yopago.pay.vo.PaymentGateway
import analytics.events.AnalyticsEvent
import app.browse.observers.BrandItem
import app.ui2.AdBannerAdapter
import app.ui2.CustomerRatingProblemAdapter
import app.ui2.GroceriesStatusAdapter
import app.ui2.RestaurantDeliveryAdapter
import app.ui2.RestaurantPaymentMethodAdapter
import app.ui2.RatingDialogFragment
import app.ui2.SupportOptionsDialog
import app.ui2.WalletAddressAdapter
import payment.PaymentMethod
import payment.ui.MercadoPagoCreditCardFragment
import pay.ui.MoneyRequestPresenter
import pay.ui.SelectMethodFragment
import pay.ui.ScanCardFragment
import java.util.Locale

/**
 * Holds no state beyond the three constructor values, so one instance is built per bound view, as
 * BrandAdapter does with kind 0 for each row.
 */
class ActionClickListener(val target: Any, val payload: Any?, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The holder's stockProblem flag, fixed when the holder was created, chooses
                // between the stock-problem brand screen and the regular one. Both screens get the
                // same brand id and origin-screen extras.
                val holder = target as BrandAdapter.BrandViewHolder
                val item = payload as BrandItem
                v.context.startActivity(
                    Intent(
                        v.context,
                        if (holder.stockProblem) StockProblemBrandActivity::class.java else BrandActivity::class.java
                    )
                        .putExtra("brand_id", item.brand.id)
                        .putExtra("brand_from_screen", holder.fromScreen)
                )
            }
            1 -> {
                val fragment = target as ProfileFragment
                val phone = payload as String?
                fragment.analyticsHelper.logEvent(
                    AnalyticsEvent(
                        firebaseName = "ContactUsChatSupport",
                        firebaseParams = bundleOf("screen" to "profile"),
                        amplitudeName = "ClickChatWithSupport",
                        ampliitudeParam = bundleOf("screen" to "profile")
                    )
                )
                val uriBuilder = Uri.parse("https://support-portal.example/chat").buildUpon()
                // The language tag follows the device default locale, for example en-US. The phone
                // parameter is added only when the payload is non-null.
                uriBuilder.appendQueryParameter("lang", Locale.getDefault().toLanguageTag())
                if (phone != null) uriBuilder.appendQueryParameter("phone", phone)
                val uri = uriBuilder.build()
                fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            2 -> {
                val bottomSheet = target as NoRidersBottomSheet
                val restaurantName = payload as String
                // The result is posted to the parent fragment manager under the key on_click, so
                // only a listener registered there for that key receives the cart option and
                // restaurant name. The sheet is dismissed only after the result is posted.
                bottomSheet.parentFragmentManager.setFragmentResult(
                    "on_click", bundleOf(
                        "click_option" to "cart",
                        "restaurantName" to restaurantName
                    )
                )
                bottomSheet.dismiss()
            }
            3 -> {
                val category = target as Category
                val holder = payload as CategoryAdapter3.CategoryViewHolder
                // The position is sent one-based, so the first row sends 1. A holder with no
                // adapter position has RecyclerView.NO_POSITION (-1), which is sent as 0.
                v.context.startActivity(
                    Intent(
                        v.context,
                        StockProblemCategoryActivity::class.java
                    )
                        .putExtra("category_id", category.id)
                        .putExtra("category_position", holder.bindingAdapterPosition + 1)
                )
            }
            4 -> {
                val toolbar = target as Toolbar
                val fragment = payload as ValidatePhoneDiscountFragment
                // Matches the toolbar navigation handler in ValidatePhoneDiscountFragment: the
                // icon is reset, then the parent back stack is popped.
                toolbar.setNavigationIcon(R.drawable.icn_back_toolbar)
                fragment.parentFragmentManager.popBackStack()
            }
            5 -> {
                val banner = target as AdBanner
                val listener = payload as AdBannerAdapter.AdClickListener
                // Dispatches on the banner action's type name. A banner with no action, or with a
                // type name other than the three below, ignores the click.
                when (banner.action?.__typename) {
                    "AdPacksAction" -> {
                        v.context.startActivity(
                            Intent(
                                v.context,
                                AdBannerActivity::class.java
                            ).putExtra("extra_banner_id", banner.id)
                        )
                    }
                    "DeepLinkAction" -> {
                        // Deep links are handed to the adapter's listener rather than opened here.
                        // A null URL means nothing happens.
                        banner.action?.url?.let {
                            listener.onAdClicked(it)
                        }
                    }
                    "AdWebViewAction" -> {
                        banner.action?.url?.let {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                            // If no installed app can handle the URL, the exception is swallowed
                            // and the click has no visible effect.
                            try {
                                v.context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                    }
                }
            }
            6 -> {
                val problemSelectListener = target as CustomerRatingProblemAdapter.ProblemSelectListener
                val customerRatingProblem = payload as CustomerRatingProblem
                // Forwards the inner customerRatingProblem value, not the wrapping item.
                problemSelectListener.onProblemSelected(customerRatingProblem.customerRatingProblem)
            }

            7 -> {
                val callback = target as GroceriesStatusAdapter.Callback
                val noCarriers = payload as CardState.NoCarriersCard
                // The callback runs before the delivery detail screen is started.
                callback.onCartClick()
                v.context.startActivity(
                    Intent(v.context, DeliveryDetailActivity::class.java)
                        .putExtra("delivery_id", noCarriers.deliveryId)
                )

            }
            8 -> {
                val delivery = target as RestaurantDeliveryMini
                val holder = payload as RestaurantDeliveryAdapter.RestaurantDeliveryViewHolder
                // Shows the rating dialog for this delivery through the holder's fragment manager,
                // passing the delivery's status and restaurant id.
                RatingDialogFragment.show(
                    delivery.id,
                    delivery.status,
                    delivery.restaurant.id,
                    holder.fragmentManager
                )
            }
            9 -> {
                val listener = target as RestaurantPaymentMethodAdapter.PaymentMethodListener
                val pm = payload as RestaurantPaymentMethodViewModel.PaymentMethodItem
                listener.onCashAmountChanged(pm.paymentAmount, pm.currency)
            }
            10 -> {
                val holder = target as WalletAddressAdapter.AddressViewHolder
                val address = payload as WalletAddress
                // The target here is the holder, and the click goes to the listener stored on it.
                holder.listener.onAddressClicked(address)
            }
            11 -> {
                val dialog = target as SupportOptionsDialog
                val phone = payload as String?
                val screenParam = checkNotNull(dialog.requireArguments().getString("screen_parameter"))
                dialog.analyticsHelper.logEvent(
                    AnalyticsEvent(
                        firebaseName = "ContactUsChatSupport",
                        firebaseParams = bundleOf("screen" to screenParam),
                        amplitudeName = "ClickChatWithSupport",
                        ampliitudeParam = bundleOf("screen" to screenParam)
                    )
                )
                // Builds the same chat URL as kind 1, with the locale tag and an optional phone.
                // The logged screen is the dialog's parameter instead of profile, and the dialog
                // closes afterwards.
                val uriBuilder = Uri.parse("https://support-portal.example/chat").buildUpon()
                uriBuilder.appendQueryParameter("lang", Locale.getDefault().toLanguageTag())
                if (phone != null) uriBuilder.appendQueryParameter("phone", phone)
                val uri = uriBuilder.build()
                dialog.startActivity(Intent(Intent.ACTION_VIEW, uri))

                dialog.dismiss()
            }
            12 -> {
                val presenter = target as MoneyRequestPresenter
                val id = payload as String
                // The pay-with-available-money event is logged under two analytics names before
                // the money request is fetched.
                presenter.analyticsHelper.logEvent(
                    AnalyticsEvent(
                        facebookName = "OrderPayWithSoltefen",
                        facebookParams = bundleOf("pay_with" to "available_money"),
                        appboyName = "OrderPayWithSoltefen",
                        appboyParams = bundleOf("pay_with" to "available_money")
                    )
                )

                // The result is observed for the presenter's view lifecycle, so it stops when the
                // view is destroyed; ViewModelObserver2 kind 9 handles it.
                presenter.viewModel.repository.getMoneyRequest(id)
                    .observe(presenter.viewLifecycleOwner, ViewModelObserver2(presenter, id, 9))

            }

            13 -> {
                val presenter = target as ScanCardFragment
                val paymentGateway = payload as PaymentGateway.MercadoPagoPaymentGateway
                // validate checks the card number from the gateway's card details. Only a false
                // result swaps the container for the credit card form, which receives pendingValue
                // as extra_name and expiry as extra_date. A true result does nothing in this
                // branch.
                val validate = presenter.validate(paymentGateway.cardDetails.number)
                if (!validate) {
                    presenter.parentFragmentManager.commit {
                        replace(R.id.container, MercadoPagoCreditCardFragment().apply {
                            arguments = bundleOf(
                                "extra_name" to presenter.pendingValue,
                                "extra_date" to presenter.expiry,
                            )
                        })
                    }
                }
            }
            else -> {
                // Every kind other than 0 through 13 lands here, so an unexpected kind is treated
                // as a new-card selection. It fails on the cast if target is not a
                // SelectMethodFragment.
                val fragment = target as SelectMethodFragment
                val noCard = payload as PaymentMethod.PaymentMethodNewCard
                fragment.listener.onNewCardSelected(noCard.isFlowEnabled, noCard.amount)
            }
        }
    }
}
