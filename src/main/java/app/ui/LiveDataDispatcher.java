/*
 * One Observer implementation serves many screens: each instance holds an owner object and an
 * integer kind, and onChanged switches on kind to cast both the owner and the emitted value to the
 * types that branch expects. Most branches take a view binding, adapter or view from the owner and
 * push the value into it as text, visibility (0 shown, 8 removed), list contents or an enabled
 * flag, or they open a dialog. A few branches pass the value straight to a method on the owner,
 * and the default branch recomputes a combined flag on a payment delegate. Many branches read
 * late-initialised owner fields and throw UninitializedPropertyAccessException when those fields
 * are unset, so values must only arrive after the owner has built its views and adapters. The kind
 * and owner must match, because a mismatched pair fails with ClassCastException on the first
 * change.
 */
package app.ui;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.country.CountryListAdapter;
import app.country.CountryCodeStore;
import app.dialogs.ResendPhoneValidationDialog;
import app.util.FragmentUtils;
import app.login.ui.PrefixPhoneDialog;
import app.net.Result;
import app.payment2.WPPaymentViewModelDelegate;
import app.restriction.CurrencyFormatKtKt;
import app.restriction.DeliveryCostsAdapter;
import app.restriction.RemainingMinToPurchaseAdapter;
import results.ResultUnwrapper;
import app.ui2.DeliveryLowRatingDialog;
import app.ui2.FirstBuyWithQrDialog;
import app.ui2.MultiClickListener;
import app.ui2.RatingDialogFragment;
import app.ui2.RestaurantCartFragment;
import app.ui2.RestaurantPaymentMethodDialog;
import app.ui2.RestaurantPaymentMethodFragment;
import app.ui.RestaurantStatusAdapter;
import app.ui2.UpdateVersionDialog;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.AdBannerActivity;
import com.calsalia.cocacolaswarm.browse.ui.CategoryActivity;
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel;
import com.calsalia.cocacolaswarm.browse.vo.Customer;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantPaymentMethodActivity;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel;
import com.calsalia.cocacolaswarm.databinding.ActivityConfirmRestaurantOrderBinding;
import com.calsalia.cocacolaswarm.databinding.ActivityRestaurantBinding;
import com.calsalia.cocacolaswarm.databinding.DialogRestaurantRatingBinding;
import com.calsalia.cocacolaswarm.databinding.FragmentRestaurantCartBinding;
import com.calsalia.cocacolaswarm.db.DeliveryWithPayment;
import com.calsalia.cocacolaswarm.db.WabiFlash;
import com.calsalia.cocacolaswarm.soltefen.auth.ui.AddNewCardActivity;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentIngenicoCreditCardBinding;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentMpCreditCardBinding;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentSelectMethodBinding;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.wabi.core.login.databinding.DialogPrefixPhoneBinding;
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod;
import com.calsalia.yopago.core.entities.Money;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.Objects;

import payment.WPPaymentData;
import payment.PaymentMethodOption;
import payment.ui.IngenicoCreditCardFragment;
import payment.ui.MercadoPagoCreditCardFragment;
import pay.ui.MoneyRequestPresenter;
import pay.ui.PayWithSolteFenFragment;
import pay.ui.PaymentConfirmFragment;
import pay.ui.SelectMethodFragment;

/**
 * Observer shared by several screens; {@code kind} selects which owner handles the changed value.
 */
public final class LiveDataDispatcher implements Observer {
    /**
     * The screen, view or delegate that the branch chosen by kind writes to. Its runtime type must
     * be exactly the type that branch casts to, otherwise the first emitted value throws
     * ClassCastException.
     */
    public final Object owner;
    /**
     * Fixed selector for onChanged. Values 0 to 24 pick a named branch and any other value reaches
     * the default branch. It is final, so one instance always feeds one kind of owner for its
     * whole life.
     */
    public final int kind;

    /**
     * owner is kept as given and cast on every change according to kind. Kinds not listed fall to
     * the default branch, which treats the owner as a WPPaymentViewModelDelegate.
     */
    public LiveDataDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Exactly one branch runs for each change, and every branch ends with return or a throw.
     * Because value arrives as a plain Object, the LiveData being observed must emit the type that
     * the chosen branch casts to, or null where that branch allows it.
     */
    @Override
    public final void onChanged(final Object value) {
        switch (this.kind) {
            // Only a Result.Success reaches the purchase-limit adapter, which receives the
            // unwrapped WabiFlash and may receive null. Loading and error results return at once,
            // so the adapter keeps whatever flash it was given last.
            case 0: {
                final Result result = (Result)value;
                final AdBannerActivity activity = (AdBannerActivity)owner;
                // Stops with an exception if owner is null. The same guard opens most of the
                // branches below.
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                if (result instanceof Result.Success) {
                    final RemainingMinToPurchaseAdapter productLimitAmountDecorator = activity.productLimitAmountDecorator;
                    // The adapter is a late-initialised field. If a Success arrives before the
                    // activity has created it, the branch throws
                    // UninitializedPropertyAccessException instead of dropping the value.
                    if (productLimitAmountDecorator != null) {
                        productLimitAmountDecorator.setFlash((WabiFlash)ResultUnwrapper.dataOrNull(result));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("productLimitAmountDecorator");
                    // The helper above always throws, so this line is never reached. It only lets
                    // the branch end without a return value.
                    throw null;
                }
                return;
            }
            // A Success result updates the flash-delivery flag in the delivery-cost adapter and
            // then rebinds every row. Results of any other type leave the adapter unchanged.
            case 1: {
                final Result result = (Result)value;
                final BrandFragment fragment = (BrandFragment)this.owner;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                if (result instanceof Result.Success) {
                    final DeliveryCostsAdapter adapterDeliveryCost = fragment.adapterDeliveryCost;
                    if (adapterDeliveryCost != null) {
                        final WabiFlash wabiFlash = (WabiFlash)ResultUnwrapper.dataOrNull(result);
                        int flashEnabled = 0;
                        // The labeled block leaves flashEnabled at 1 only when the payload is
                        // non-null and getFlashDeliveryAvailable is true. For example, a null
                        // payload gives 0, a payload reporting false gives 0, and a payload
                        // reporting true breaks out of the block with 1.
                        checkFlash: {
                            if (wabiFlash != null) {
                                flashEnabled = (wabiFlash.getFlashDeliveryAvailable() ? 1 : 0);
                                if (flashEnabled != 0) {
                                    break checkFlash;
                                }
                            }
                            flashEnabled = 0;
                        }
                        adapterDeliveryCost.setFlashEnabled(flashEnabled != 0);
                        // The full rebind lets rows already on screen show the new flag, not only
                        // rows bound later.
                        adapterDeliveryCost.notifyDataSetChanged();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapterDeliveryCost");
                    throw null;
                }
                else {
                    return;
                }
            }
            // The emitted list replaces the category adapter's items, and then every row is
            // rebound. A late-initialised adapter that is still unset throws. A null list fails
            // the not-null check before setItems runs.
            case 2: {
                final List list = (List)value;
                final CategoryActivity activity = (CategoryActivity)this.owner;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                final CategoryAdapter2 categoryAdapter = activity.categoryAdapter;
                if (categoryAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue((Object)list, "it");
                    categoryAdapter.setItems(list);
                    categoryAdapter.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
                throw null;
            }
            // Writes the selected country's name into the prefix label. A null value sets null
            // text, which TextView shows as empty.
            case 3: {
                final CountryCodeStore.CountryCodeValue countryCodeValue = (CountryCodeStore.CountryCodeValue)value;
                final DiscountPhoneFragment fragment = (DiscountPhoneFragment)this.owner;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                final TextView textView = fragment.getBinding().countryPrefixText;
                String name;
                if (countryCodeValue != null) {
                    name = countryCodeValue.getName();
                }
                else {
                    name = null;
                }
                textView.setText((CharSequence)name);
                return;
            }
            // Here the owner is the TextView itself, so the value must be a String or null.
            case 4: {
                ((TextView)this.owner).setText((String)value);
                return;
            }
            // Mirrors the emitted flag on the pull-to-refresh spinner. A null flag fails the
            // not-null check before the layout is touched.
            case 5: {
                final HomeGroceriesStockProblemFragment fragment = (HomeGroceriesStockProblemFragment)this.owner;
                final Boolean refreshing = (Boolean)value;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                final SwipeRefreshLayout swipeRefresh = fragment.getBinding().swipeRefreshLayout;
                Intrinsics.checkNotNullExpressionValue((Object)refreshing, "it");
                swipeRefresh.setRefreshing((boolean)refreshing);
                return;
            }
            // The emitted list is compared with the adapter's current list using equals, and it is
            // submitted only when the two differ. For example, re-emitting a list with equal
            // contents does nothing, while a changed list is submitted and then followed by a full
            // rebind.
            case 6: {
                final List list = (List)value;
                final HomeRestaurantsFragment fragment = (HomeRestaurantsFragment)this.owner;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                final RestaurantStatusAdapter adapterRestaurantStatusCard = fragment.adapterRestaurantStatusCard;
                if (adapterRestaurantStatusCard != null) {
                    Intrinsics.checkNotNullExpressionValue((Object)list, "it");
                    if (!Intrinsics.areEqual((Object)list, (Object)adapterRestaurantStatusCard.getCurrentList())) {
                        adapterRestaurantStatusCard.submitList(list);
                        adapterRestaurantStatusCard.notifyDataSetChanged();
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterRestaurantStatusCard");
                throw null;
            }
            // The owner is the SwipeRefreshLayout itself. A null value throws NullPointerException
            // when it is unboxed to boolean.
            case 7: {
                ((SwipeRefreshLayout)this.owner).setRefreshing((boolean)value);
                return;
            }
            // A null option means no payment method has been chosen yet. The branch then launches
            // the payment-method screen through the activity's launcher and returns before
            // touching any view. A non-null option fills in the label and icon and then sets
            // visibilities.
            case 8: {
                final PaymentMethodOption paymentMethodOption = (PaymentMethodOption)value;
                final ConfirmRestaurantOrderActivity activity = (ConfirmRestaurantOrderActivity)this.owner;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                if (paymentMethodOption == null) {
                    activity.intentLauncher.launch(new Intent(activity, RestaurantPaymentMethodActivity.class));
                    return;
                }
                // The binding field is read again before each use, and every read repeats the
                // late-initialisation check. An activity whose binding is still unset throws at
                // the first of these reads.
                ActivityConfirmRestaurantOrderBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The label and icon resource come straight from the option, so every option type
                // shows its own text and icon whatever visibility rules follow.
                binding.txtPaymentMethod.setText(paymentMethodOption.getDisplayLabel());
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.imgPaymentMethod.setImageResource(paymentMethodOption.getIcon());
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This view is looked up by id on the binding's root instead of through a binding
                // field. The not-null check then fails fast if the current layout has no such id.
                final View txtPayWithSolteFen = binding.getRoot().findViewById(R.id.txt_pay_with_wabi_pay);
                Intrinsics.checkNotNullExpressionValue((Object)txtPayWithSolteFen, "binding.txtPayWithSolteFen");
                // Computed once and reused for four views. The SolteFen text, the SolteFen icon, the
                // payment icon and the mixed-payment label all share one rule: they are shown (0,
                // VISIBLE) for a prepaid option and removed (8, GONE) for anything else.
                final boolean isPrePaid = paymentMethodOption instanceof PaymentMethodOption.PrePaidPaymentMethod;
                int payWithSolteFenVisibility;
                if (isPrePaid) {
                    payWithSolteFenVisibility = 0;
                }
                else {
                    payWithSolteFenVisibility = 8;
                }
                txtPayWithSolteFen.setVisibility(payWithSolteFenVisibility);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final View imgSolteFen = binding.getRoot().findViewById(R.id.img_wabi_pay);
                Intrinsics.checkNotNullExpressionValue((Object)imgSolteFen, "binding.imgSolteFen");
                int solteFenIconVisibility;
                if (isPrePaid) {
                    solteFenIconVisibility = 0;
                }
                else {
                    solteFenIconVisibility = 8;
                }
                imgSolteFen.setVisibility(solteFenIconVisibility);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final ImageView imgPaymentMethod = binding.imgPaymentMethod;
                Intrinsics.checkNotNullExpressionValue((Object)imgPaymentMethod, "binding.imgPaymentMethod");
                int paymentIconVisibility;
                if (isPrePaid) {
                    paymentIconVisibility = 0;
                }
                else {
                    paymentIconVisibility = 8;
                }
                imgPaymentMethod.setVisibility(paymentIconVisibility);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final View txtMixedPaymentMethod = binding.getRoot().findViewById(R.id.txt_mixed_payment_method);
                Intrinsics.checkNotNullExpressionValue((Object)txtMixedPaymentMethod, "binding.txtMixedPaymentMethod");
                int mixedPaymentVisibility;
                if (isPrePaid) {
                    mixedPaymentVisibility = 0;
                }
                else {
                    mixedPaymentVisibility = 8;
                }
                txtMixedPaymentMethod.setVisibility(mixedPaymentVisibility);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final View lytCustomerCashPaymentAmount = binding.lytCustomerCashConstraint;
                Intrinsics.checkNotNullExpressionValue((Object)lytCustomerCashPaymentAmount, "binding.lytCustomerCashPaymentAmount");
                int cashAmountVisibility;
                // The cash-amount block follows its own rule and shows only for a
                // SimplePaymentMethod. For example, a prepaid option hides the cash block and
                // shows the four prepaid views, a simple option shows the cash block and removes
                // those four, and an option of neither type removes all five.
                if (paymentMethodOption instanceof PaymentMethodOption.SimplePaymentMethod) {
                    cashAmountVisibility = 0;
                }
                else {
                    cashAmountVisibility = 8;
                }
                lytCustomerCashPaymentAmount.setVisibility(cashAmountVisibility);
                // This pass runs after the generic visibility writes, so for a prepaid option its
                // result is the final state of the mixed-payment label. For example, with money
                // available but no card, the label is first set to 0 above and then set to 8 here.
                if (isPrePaid) {
                    // the mixed-payment label only shows when money is available and a card is set
                    final WPPaymentData paymentData = ((PaymentMethodOption.PrePaidPaymentMethod)paymentMethodOption).getPaymentData();
                    int mixedPayment;
                    // Both conditions must hold. Available money alone, or a card alone, leaves
                    // mixedPayment at 0.
                    if (paymentData.getAvailableMoney() && paymentData.getCard() != null) {
                        mixedPayment = 1;
                    }
                    else {
                        mixedPayment = 0;
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final View mixedPaymentLabel = binding.getRoot().findViewById(R.id.txt_mixed_payment_method);
                    Intrinsics.checkNotNullExpressionValue((Object)mixedPaymentLabel, "binding.txtMixedPaymentMethod");
                    int mixedLabelVisibility;
                    if (mixedPayment != 0) {
                        mixedLabelVisibility = 0;
                    }
                    else {
                        mixedLabelVisibility = 8;
                    }
                    mixedPaymentLabel.setVisibility(mixedLabelVisibility);
                    return;
                }
                return;
            }
            // A non-null delivery opens the first-buy dialog, passing the retail price's currency
            // and amount, and then records in the user's preferences that the dialog was shown. A
            // null delivery does nothing.
            case 9: {
                final DeliveryWithPayment deliveryWithPayment = (DeliveryWithPayment)value;
                final DeliveryDetailActivity activity = (DeliveryDetailActivity)this.owner;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                if (deliveryWithPayment != null) {
                    final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue((Object)supportFragmentManager, "supportFragmentManager");
                    final FirstBuyWithQrDialog.Companion companion = FirstBuyWithQrDialog.Companion;
                    final String currency = deliveryWithPayment.getRetailPrice().getCurrency();
                    final double amount = deliveryWithPayment.getRetailPrice().getAmount();
                    // The companion and the currency must both be non-null, or the branch throws
                    // before the dialog is created.
                    Objects.requireNonNull(companion);
                    Intrinsics.checkNotNullParameter((Object)currency, "currency");
                    final FirstBuyWithQrDialog firstBuyWithQrDialog = new FirstBuyWithQrDialog();
                    // The amount is boxed as a Double under the key "amount", next to the currency
                    // string under "currency".
                    firstBuyWithQrDialog.setArguments(BundleKt.bundleOf(new Pair[] { new Pair("currency", currency), new Pair("amount", (Object)amount) }));
                    FragmentUtils.showFragment(firstBuyWithQrDialog, supportFragmentManager);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so a read of this flag right after the write already sees true.
                    final SharedPreferences.Editor edit = activity.getViewModel().getUserLiveData().getPreferences().edit();
                    Intrinsics.checkNotNullExpressionValue((Object)edit, "editor");
                    edit.putBoolean("view_first_buy_with_wabi_pay", true);
                    edit.apply();
                    return;
                }
                return;
            }
            // Sets up the chat-support click only when the result carries a customer that has a
            // phone number. A missing customer or missing phone returns quietly and leaves any
            // earlier listener in place.
            case 10: {
                final Result result = (Result)value;
                final DeliveryLowRatingDialog dialog = (DeliveryLowRatingDialog)this.owner;
                final int styleNone = DeliveryLowRatingDialog.styleNone;
                Intrinsics.checkNotNullParameter((Object)dialog, "this$0");
                Intrinsics.checkNotNullExpressionValue((Object)result, "it");
                final Customer customer = (Customer)ResultUnwrapper.dataOrNull(result);
                if (customer != null) {
                    final String phoneNumber = customer.getPhoneNumber();
                    if (phoneNumber != null) {
                        final View txtChatSupport = dialog.txtChatSupport;
                        if (txtChatSupport != null) {
                            // setOnClickListener replaces any previous listener, so a later
                            // emission with a new phone number makes the click use that number.
                            txtChatSupport.setOnClickListener((View.OnClickListener)new MultiClickListener(dialog, phoneNumber, 3));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("txtChatSupport");
                        throw null;
                    }
                    else {
                        return;
                    }
                }
                else {
                    return;
                }
            }
            // The flag has inverted sense: true removes the continue button (8) and false shows it
            // (0). A null flag throws NullPointerException when it is unboxed.
            case 11: {
                final Boolean hideContinue = (Boolean)value;
                final RestaurantActivity activity = (RestaurantActivity)this.owner;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                final ActivityRestaurantBinding binding = activity.binding;
                if (binding != null) {
                    final View btnContinue = binding.btnContinue;
                    Intrinsics.checkNotNullExpressionValue((Object)btnContinue, "binding.btnContinue");
                    int continueVisibility;
                    if (!(boolean)hideContinue) {
                        continueVisibility = 0;
                    }
                    else {
                        continueVisibility = 8;
                    }
                    btnContinue.setVisibility(continueVisibility);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Four discount states are handled. The three discount states show the discount group
            // and fill its text, and NoDiscount removes the group. Any other state, null included,
            // returns without touching the views.
            case 12: {
                final RestaurantCartViewModel.RestaurantDiscountState restaurantDiscountState = (RestaurantCartViewModel.RestaurantDiscountState)value;
                final RestaurantCartFragment fragment = (RestaurantCartFragment)this.owner;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                // The warning state brings a ready-made label, which is shown as it is.
                if (restaurantDiscountState instanceof RestaurantCartViewModel.RestaurantDiscountState.AvailableFixedTypeDiscountRestaurantToApplyWarning) {
                    FragmentRestaurantCartBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.groupSoltefenDiscount.setVisibility(0);
                    binding = fragment.binding;
                    if (binding != null) {
                        binding.txtSoltefenDiscount.setText(((RestaurantCartViewModel.RestaurantDiscountState.AvailableFixedTypeDiscountRestaurantToApplyWarning)restaurantDiscountState).getLabel());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                else if (restaurantDiscountState instanceof RestaurantCartViewModel.RestaurantDiscountState.FixedAmountRestaurantTypeDiscountRestaurant) {
                    FragmentRestaurantCartBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.groupSoltefenDiscount.setVisibility(0);
                    binding = fragment.binding;
                    if (binding != null) {
                        // The fixed-amount text is built from a string resource whose first
                        // argument is the discount amount and whose second is the minimum delivery
                        // amount. Swapping the two would put each value in the other's place in
                        // the sentence.
                        final TextView txtEstimatedTime = binding.txtSoltefenDiscount;
                        final Object[] formatArgs = new Object[2];
                        final RestaurantCartViewModel.RestaurantDiscountState.FixedAmountRestaurantTypeDiscountRestaurant fixedAmountDiscount = (RestaurantCartViewModel.RestaurantDiscountState.FixedAmountRestaurantTypeDiscountRestaurant)restaurantDiscountState;
                        formatArgs[0] = (Object)fixedAmountDiscount.getAmount();
                        formatArgs[1] = (Object)fixedAmountDiscount.getMinimumDeliveryAmount();
                        txtEstimatedTime.setText((CharSequence)fragment.getString(R.string.restaurant_soltefen_discount_description_fixed_amount, formatArgs));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                else if (restaurantDiscountState instanceof RestaurantCartViewModel.RestaurantDiscountState.PercentageRestaurantTypeDiscountRestaurant) {
                    FragmentRestaurantCartBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.groupSoltefenDiscount.setVisibility(0);
                    binding = fragment.binding;
                    if (binding != null) {
                        // The percentage text uses the percentage as its first argument and the
                        // cap as its second, in the order the resource expects.
                        final TextView txtEstimatedTime = binding.txtSoltefenDiscount;
                        final Object[] formatArgs = new Object[2];
                        final RestaurantCartViewModel.RestaurantDiscountState.PercentageRestaurantTypeDiscountRestaurant percentageDiscount = (RestaurantCartViewModel.RestaurantDiscountState.PercentageRestaurantTypeDiscountRestaurant)restaurantDiscountState;
                        formatArgs[0] = (Object)percentageDiscount.getPercentage();
                        formatArgs[1] = (Object)percentageDiscount.getCap();
                        txtEstimatedTime.setText((CharSequence)fragment.getString(R.string.restaurant_soltefen_discount_description_percent, formatArgs));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                else {
                    // NoDiscount is matched with equals against its single instance rather than
                    // with instanceof.
                    if (Intrinsics.areEqual((Object)restaurantDiscountState, (Object)RestaurantCartViewModel.RestaurantDiscountState.NoDiscount.INSTANCE)) {
                        final FragmentRestaurantCartBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.groupSoltefenDiscount.setVisibility(8);
                        return;
                    }
                    return;
                }
            }
            // A non-null delivery opens the rating dialog on the activity's fragment manager,
            // passing the delivery id, the delivery status and the restaurant id. A null delivery
            // is ignored.
            case 13: {
                final RestaurantDelivery restaurantDelivery = (RestaurantDelivery)value;
                final RestaurantDeliveryDetailActivity activity = (RestaurantDeliveryDetailActivity)this.owner;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                if (restaurantDelivery != null) {
                    final RatingDialogFragment.Companion companion = RatingDialogFragment.Companion;
                    final String id = restaurantDelivery.getId();
                    final String status = restaurantDelivery.getStatus();
                    final String restaurantId = restaurantDelivery.getRestaurant().getId();
                    final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue((Object)supportFragmentManager, "supportFragmentManager");
                    companion.show(id, status, restaurantId, supportFragmentManager);
                    return;
                }
                return;
            }
            // Chooses the payment-method prompt from the restaurant's accepted methods. Results
            // without a restaurant, such as loading or error results, do nothing.
            case 14: {
                final Result result = (Result)value;
                final RestaurantPaymentMethodDialog dialog = (RestaurantPaymentMethodDialog)this.owner;
                Intrinsics.checkNotNullParameter((Object)dialog, "this$0");
                Intrinsics.checkNotNullExpressionValue((Object)result, "r");
                final Restaurant restaurant = (Restaurant)ResultUnwrapper.dataOrNull(result);
                if (restaurant != null) {
                    final List<DeliveryPaymentMethod> paymentMethods = restaurant.getPaymentMethods();
                    // Both single-method checks need size exactly 1 and compare the first method's
                    // type as a string. For example, a single "CASH" method shows the
                    // pay-on-arrival image and text, and a single "WABI_PAY" method shows the
                    // card-only image and text.
                    if (paymentMethods.size() == 1 && Intrinsics.areEqual((Object)CollectionsKt.first(paymentMethods).getType(), (Object)"CASH")) {
                        final Group group = dialog.group;
                        if (group != null) {
                            group.setVisibility(0);
                            final ImageView imgPaymentMethod = dialog.imgPaymentMethod;
                            if (imgPaymentMethod != null) {
                                imgPaymentMethod.setImageResource(R.drawable.img_only_cash);
                                final TextView txtPaymentMethod = dialog.txtPaymentMethod;
                                if (txtPaymentMethod != null) {
                                    txtPaymentMethod.setText(R.string.restaurant_payment_dialog_upon_arrival);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("txtPaymentMethod");
                                throw null;
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("imgPaymentMethod");
                                throw null;
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("group");
                            throw null;
                        }
                    }
                    else if (paymentMethods.size() == 1 && Intrinsics.areEqual((Object)CollectionsKt.first(paymentMethods).getType(), (Object)"WABI_PAY")) {
                        final Group group = dialog.group;
                        if (group != null) {
                            group.setVisibility(0);
                            final ImageView imgPaymentMethod = dialog.imgPaymentMethod;
                            if (imgPaymentMethod != null) {
                                imgPaymentMethod.setImageResource(R.drawable.img_only_card);
                                final TextView txtPaymentMethod = dialog.txtPaymentMethod;
                                if (txtPaymentMethod != null) {
                                    txtPaymentMethod.setText(R.string.only_card_dialog);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("txtPaymentMethod");
                                throw null;
                            }
                            else {
                                Intrinsics.throwUninitializedPropertyAccessException("imgPaymentMethod");
                                throw null;
                            }
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("group");
                            throw null;
                        }
                    }
                    else if (paymentMethods.size() > 1) {
                        final Group group = dialog.group;
                        if (group != null) {
                            group.setVisibility(8);
                            dialog.showPaymentMethods();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("group");
                        throw null;
                    }
                    else {
                        // This branch is reached when the list is empty, or when it holds one
                        // method whose type is neither of the two strings above. The group is
                        // removed and an UpdateVersionDialog is shown on the parent fragment
                        // manager.
                        final Group group = dialog.group;
                        if (group != null) {
                            group.setVisibility(8);
                            final UpdateVersionDialog updateVersionDialog = new UpdateVersionDialog();
                            final FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
                            Intrinsics.checkNotNullExpressionValue((Object)parentFragmentManager, "parentFragmentManager");
                            FragmentUtils.showFragment(updateVersionDialog, parentFragmentManager);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("group");
                        throw null;
                    }
                }
                else {
                    return;
                }
            }
            case 15: {
                final RestaurantPaymentMethodViewModel.TotalAmountAndSolteFen totalAmountAndSolteFen = (RestaurantPaymentMethodViewModel.TotalAmountAndSolteFen)value;
                final RestaurantPaymentMethodFragment fragment = (RestaurantPaymentMethodFragment)this.owner;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                final View lytTotalAmount = fragment.getBinding().lytTotalAmount;
                Intrinsics.checkNotNullExpressionValue((Object)lytTotalAmount, "binding.lytTotalAmount");
                int totalVisible;
                // The layout's current visibility, not the incoming value, decides which fields
                // are filled. 0 is VISIBLE. When the total block is visible, both the total and
                // the SolteFen amount are written. Otherwise only the cash amount is written, and
                // only when a SolteFen money value exists.
                if (lytTotalAmount.getVisibility() == 0) {
                    totalVisible = 1;
                }
                else {
                    totalVisible = 0;
                }
                // For example, when the total block is visible, a total is present and no SolteFen
                // money exists: the total text shows the total's currency and formatted amount,
                // the credit-card text receives two null arguments, and the button shows the
                // formatted total.
                if (totalVisible != 0) {
                    final TextView txtTotalAmount = fragment.getBinding().txtTotalAmount;
                    final Object[] totalArgs = new Object[2];
                    Money total;
                    String totalCurrency;
                    // Each field is read null-safely on its own, so a missing value object or a
                    // missing total turns both format arguments into null instead of throwing.
                    if (totalAmountAndSolteFen != null && (total = totalAmountAndSolteFen.total) != null) {
                        totalCurrency = total.getCurrency();
                    }
                    else {
                        totalCurrency = null;
                    }
                    totalArgs[0] = totalCurrency;
                    String totalAmount;
                    if (totalAmountAndSolteFen != null && (total = totalAmountAndSolteFen.total) != null) {
                        totalAmount = CurrencyFormatKtKt.formatAmount(Double.valueOf(total.getAmount()));
                    }
                    else {
                        totalAmount = null;
                    }
                    totalArgs[1] = totalAmount;
                    txtTotalAmount.setText((CharSequence)fragment.getString(R.string.two_string_arguments_no_space, totalArgs));
                    final TextView txtSolteFenAmount = fragment.getBinding().txtTotalAmountCreditCard;
                    final Object[] solteFenArgs = new Object[2];
                    Money solteFen;
                    String solteFenCurrency;
                    if (totalAmountAndSolteFen != null && (solteFen = totalAmountAndSolteFen.solteFen) != null) {
                        solteFenCurrency = solteFen.getCurrency();
                    }
                    else {
                        solteFenCurrency = null;
                    }
                    solteFenArgs[0] = solteFenCurrency;
                    String solteFenAmount;
                    if (totalAmountAndSolteFen != null && (solteFen = totalAmountAndSolteFen.solteFen) != null) {
                        solteFenAmount = CurrencyFormatKtKt.formatAmount(Double.valueOf(solteFen.getAmount()));
                    }
                    else {
                        solteFenAmount = null;
                    }
                    solteFenArgs[1] = solteFenAmount;
                    txtSolteFenAmount.setText((CharSequence)fragment.getString(R.string.two_string_arguments_no_space, solteFenArgs));
                }
                else if (totalAmountAndSolteFen != null) {
                    final Money solteFen = totalAmountAndSolteFen.solteFen;
                    if (solteFen != null) {
                        final double amount = solteFen.getAmount();
                        fragment.getBinding().txtTotalAmountCash.setText((CharSequence)fragment.getString(R.string.two_string_arguments_no_space, new Object[] { totalAmountAndSolteFen.solteFen.getCurrency(), CurrencyFormatKtKt.formatAmount(Double.valueOf(amount)) }));
                    }
                }
                // The button amount is always updated, whichever of the two branches above ran.
                final TextView txtAmount = fragment.getBinding().txtBtnAmount;
                Double amount;
                // The SolteFen amount is shown, or the total when there is no SolteFen amount.
                if (((totalAmountAndSolteFen != null) ? totalAmountAndSolteFen.solteFen : null) == null) {
                    if (totalAmountAndSolteFen != null) {
                        final Money total = totalAmountAndSolteFen.total;
                        if (total != null) {
                            amount = total.getAmount();
                        }
                        else {
                            amount = null;
                        }
                    }
                    else {
                        amount = null;
                    }
                }
                else {
                    final Money solteFen = totalAmountAndSolteFen.solteFen;
                    if (solteFen != null) {
                        amount = solteFen.getAmount();
                    }
                    else {
                        amount = null;
                    }
                }
                String formattedAmount;
                // If both the SolteFen money and the total are missing, the button text is set to
                // null, which TextView shows as empty.
                if (amount != null) {
                    formattedAmount = CurrencyFormatKtKt.formatAmount(amount);
                }
                else {
                    formattedAmount = null;
                }
                txtAmount.setText((CharSequence)formattedAmount);
                return;
            }
            // The rating button is enabled or disabled to match the emitted flag. A null flag
            // fails the not-null check, and an unset binding throws.
            case 16: {
                final Boolean enabled = (Boolean)value;
                final RatingDialogFragment dialog = (RatingDialogFragment)this.owner;
                Intrinsics.checkNotNullParameter((Object)dialog, "this$0");
                final DialogRestaurantRatingBinding binding = dialog.binding;
                if (binding != null) {
                    final View btnRating = binding.btnRating;
                    Intrinsics.checkNotNullExpressionValue((Object)enabled, "it");
                    btnRating.setEnabled((boolean)enabled);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Any result that is not Loading closes the dialog, whether it is a success or a
            // failure. getDialog can return null when no dialog is attached, and then nothing
            // happens.
            case 17: {
                final Result result = (Result)value;
                final ResendPhoneValidationDialog validationDialog = (ResendPhoneValidationDialog)this.owner;
                Intrinsics.checkNotNullParameter((Object)validationDialog, "this$0");
                if (!(result instanceof Result.Loading)) {
                    final Dialog dialog = validationDialog.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            }
            // Stores the emitted country as the adapter's selection and then scrolls to its
            // position in the view model's items. The adapter must exist before the binding is
            // read, or the branch throws.
            case 18: {
                final CountryCodeStore.CountryCodeValue countryCodeValue = (CountryCodeStore.CountryCodeValue)value;
                final PrefixPhoneDialog dialog = (PrefixPhoneDialog)this.owner;
                final int code = PrefixPhoneDialog.code;
                Intrinsics.checkNotNullParameter((Object)dialog, "this$0");
                final CountryListAdapter adapter = dialog.adapter;
                if (adapter != null) {
                    Intrinsics.checkNotNullExpressionValue((Object)countryCodeValue, "it");
                    adapter.selectedCountry = countryCodeValue;
                    final DialogPrefixPhoneBinding binding = dialog.binding;
                    if (binding != null) {
                        // The position comes from indexOf, which matches by equals and gives -1
                        // when the country is not in the list.
                        binding.recyclerView.scrollToPosition(dialog.getViewModel().getItems().indexOf(countryCodeValue));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The whole Result is forwarded, loading and error states included, so the activity
            // decides how to react to each one.
            case 19: {
                ((AddNewCardActivity)this.owner).handleEvent((Result)value);
                return;
            }
            // Shows the progress bar while the flag is true and removes it when false. A null flag
            // fails the not-null check.
            case 20: {
                final Boolean isLoading = (Boolean)value;
                final IngenicoCreditCardFragment fragment = (IngenicoCreditCardFragment)this.owner;
                final int code = IngenicoCreditCardFragment.code;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                final FragmentIngenicoCreditCardBinding binding = fragment.binding;
                if (binding != null) {
                    final View loading = binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue((Object)loading, "binding.loading");
                    Intrinsics.checkNotNullExpressionValue((Object)isLoading, "it");
                    int loadingVisibility;
                    if (isLoading) {
                        loadingVisibility = 0;
                    }
                    else {
                        loadingVisibility = 8;
                    }
                    loading.setVisibility(loadingVisibility);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Follows the same rule as the branch above, applied to this fragment's own loading
            // view.
            case 21: {
                final Boolean isLoading = (Boolean)value;
                final MercadoPagoCreditCardFragment fragment = (MercadoPagoCreditCardFragment)this.owner;
                final int code = MercadoPagoCreditCardFragment.code;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                final FragmentMpCreditCardBinding binding = fragment.binding;
                if (binding != null) {
                    final View loading = binding.loading;
                    Intrinsics.checkNotNullExpressionValue((Object)loading, "binding.loading");
                    Intrinsics.checkNotNullExpressionValue((Object)isLoading, "it");
                    int loadingVisibility;
                    if (isLoading) {
                        loadingVisibility = 0;
                    }
                    else {
                        loadingVisibility = 8;
                    }
                    loading.setVisibility(loadingVisibility);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The payment result goes to the fragment unchanged, whatever its state.
            case 22: {
                ((PayWithSolteFenFragment)this.owner).handlePaymentResult((Result)value);
                return;
            }
            // The money's text is passed to both amount views through setTextOrHide. A null value
            // throws when getText is called.
            case 23: {
                final Money money = (Money)value;
                final PaymentConfirmFragment fragment = (MoneyRequestPresenter)this.owner;
                final int code = MoneyRequestPresenter.code;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                final TextView txtAmount = fragment.getBinding().txtAmount;
                Intrinsics.checkNotNullExpressionValue((Object)txtAmount, "binding.txtAmount");
                FragmentUtils.setTextOrHide(txtAmount, money.getText());
                final TextView paymentAmount = fragment.getBinding().paymentAmount;
                Intrinsics.checkNotNullExpressionValue((Object)paymentAmount, "binding.paymentAmount");
                FragmentUtils.setTextOrHide(paymentAmount, money.getText());
                return;
            }
            // Shows the amount-left label only while the flag is true and removes it otherwise.
            case 24: {
                final Boolean showAmountLeft = (Boolean)value;
                final SelectMethodFragment fragment = (SelectMethodFragment)this.owner;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                final FragmentSelectMethodBinding binding = fragment.binding;
                if (binding != null) {
                    final TextView labelAmountLeft = binding.labelAmountLeft;
                    Intrinsics.checkNotNullExpressionValue((Object)labelAmountLeft, "binding.labelAmountLeft");
                    Intrinsics.checkNotNullExpressionValue((Object)showAmountLeft, "it");
                    int amountLeftVisibility;
                    if (showAmountLeft) {
                        amountLeftVisibility = 0;
                    }
                    else {
                        amountLeftVisibility = 8;
                    }
                    labelAmountLeft.setVisibility(amountLeftVisibility);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reached by every kind outside 0 to 24. It recomputes the combined paying flag each
            // time this one input changes. A null emission fails the not-null check.
            default: {
                final Boolean isPaying = (Boolean)value;
                final WPPaymentViewModelDelegate delegate = (WPPaymentViewModelDelegate)this.owner;
                Intrinsics.checkNotNullParameter((Object)delegate, "this$0");
                Intrinsics.checkNotNullExpressionValue((Object)isPaying, "it");
                // Only the withdrawable flag comes from the emitted value; the other flags are read
                // from the delegate's current values.
                delegate.isPaying().setValue(WPPaymentViewModelDelegate.Companion.isAnyPaying(delegate, Boolean.TRUE.equals(delegate.getPaying().getValue()), Boolean.TRUE.equals(delegate.getPayingWithIngenicoCard().getValue()), Boolean.TRUE.equals(delegate.getPayingWithMercadoPagoCard().getValue()), isPaying, Boolean.TRUE.equals(delegate.getPayingWithBalance().getValue())));
                return;
            }
        }
    }
}
