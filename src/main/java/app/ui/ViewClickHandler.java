/*
 * Routes view clicks from many screens through one OnClickListener. The int type chosen at
 * construction picks a switch branch, and the Object target is cast to the screen class that
 * branch expects. Most branches dismiss a dialog, go back or start an activity, often after
 * logging an analytics event through the screen's tracker. The restaurant cart branch checks cart
 * state in a fixed order and shows the first matching sheet or error dialog, else the payment
 * method dialog. The two login branches build a retryable flow, turn it into LiveData and hand it
 * both to a view model and to the screen's observer.
 */
package app.ui;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel;
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantPaymentMethodActivity;
import com.calsalia.cocacolaswarm.buy.ui.SelectAddressActivity;
import com.calsalia.cocacolaswarm.buy.vo.NoRiderAvailable;
import com.calsalia.cocacolaswarm.login.vm.WalletLoginViewModel;
import com.calsalia.cocacolaswarm.soltefen.auth.vm.SolteFenAuthViewModel;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentSoltefenLoginBinding;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.resto.vo.ItemStatus;
import com.calsalia.resto.vo.RestaurantCartItem;
import com.calsalia.resto.vo.RestaurantShoppingCart;
import com.calsalia.resto.vo.SimulateRestaurantOrderResult;
import com.calsalia.wabi.shareddb.Money;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import analytics.events.BaseEvent;
import analytics.events.EventFactory;
import app.browse.observers.NavigationViewModel;
import app.dialogs.CancelDeliveryDialog;
import app.dialogs.ConfirmCancelDeliveryDialog;
import app.dialogs.ResendPhoneValidationDialog;
import app.dispatch.ObserverAdapter;
import app.injection.AuthFragmentHost;
import app.login.data.WalletRepository;
import app.login.data.WalletLoginTask;
import app.login.ui.LoginFragment;
import app.login.ui.ResetPasswordFragment;
import app.net.Result;
import app.net.RetryTrigger;
import app.observers.ObserverDispatcher;
import app.ui2.CancelDeliveryDialogFragment;
import app.ui2.ClearCartDialog;
import app.ui2.EmptyCartDialog;
import app.ui2.OrderErrorDialogFragment;
import app.ui2.PurchaseMinimumNotReachedDialog;
import app.ui2.RestaurantCartFragment;
import app.ui2.RestaurantClosedDialog;
import app.ui2.RestaurantPaymentMethodDialog;
import app.cart.CoroutineUtilsKt;
import app.country.CountryCodeStore;
import app.util.FragmentUtils;
import pay.ui.DismissableFragment;
import kotlin.reflect.KProperty;
import results.ResultUnwrapper;
import kotlin.jvm.internal.Intrinsics;
import auth.repository.AuthSessionRepository;
import auth.repository.LoginUserFlowProvider;

/**
 * Holds only the branch selector and the screen object. Nothing else is kept between clicks, so
 * each click rereads the screen's view model state.
 */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Branch selector. Values 0 to 18 pick a specific screen action; any other value, negative
     * included, falls to the default branch, which dismisses a DismissableFragment.
     */
    public final int type;
    /**
     * Must be an instance of the class the chosen branch casts to. A mismatch surfaces only at
     * click time, as ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = type;
        // Row checked in the country code dialog when no code matches the current selection.
        int defaultIndex = 0;
        // Shared scratch locals. selected holds the matched country code in branch 0. In branch 9,
        // itemList stays null when the cart items LiveData has no value.
        ArrayList itemList = null;
        Object selected = null;
        // The type given at construction selects which screen action this listener performs.
        switch (kind) {
            case 0:
                {
                    // Opens a single-choice dialog of country codes with the current country
                    // checked. The loop stops at the first code equal to the selected country's
                    // code. checkedIndex is that code's position, or 0 when nothing matches.
                    // Example: codes {"A", "B"} with "B" selected gives index 1; with no
                    // selection, row 0 ("A") is checked.
                    DiscountPhoneFragment owner = (DiscountPhoneFragment) target;
                    // Every branch starts with this check, which throws when the target is null.
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    for (String code : owner.getViewModel().countryCodes) {
                        CountryCodeStore.CountryCodeValue value = owner.getViewModel().selectedCountry.getValue();
                        // A null selected country compares each code with null, so no non-null
                        // code matches and selected stays null.
                        if (Intrinsics.areEqual(code, value != null ? value.getCode() : null)) {
                            selected = code;
                            break;
                        }
                    }
                    int checkedIndex = selected != null ? ArraysKt.indexOf(owner.getViewModel().countryCodes, selected) : defaultIndex;
                    // The dialog uses the codes array directly as its items, so checkedIndex
                    // indexes that same array. DiscountItemClickListener, built on the owner,
                    // handles the pick.
                    new AlertDialog.Builder(view.getContext()).setTitle(R.string.select_country_code).setSingleChoiceItems((CharSequence[]) owner.getViewModel().countryCodes, checkedIndex, new DiscountItemClickListener(owner)).create().show();
                    break;
                }

            case 1:
                {
                    // Starts address selection with extra_request_address set to true.
                    Fragment owner = (HomeFragment) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.startActivity(new Intent(view.getContext(), SelectAddressActivity.class).putExtra("extra_request_address", true));
                    break;
                }

            case 2:
                {
                    ProfileFragment owner = (ProfileFragment) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Logs the Help event, then opens the help page in a browser. The page's
                    // language parameter is the default Locale's string form, such as es_PE.
                    owner.getAnalyticsHelper().logEvent(new AnalyticsEvent("Help", new Bundle(), "Help", new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle()));
                    owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.example/s/topic/0TO2E00000029PlWAI/preguntas-frecuentes?language=" + Locale.getDefault())));
                    break;
                }

            case 3:
                {
                    Fragment owner = (StockProblemBrandRoomFragment) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // getActivity is null once the fragment is detached. The click then does
                    // nothing instead of going back.
                    ComponentActivity activity = owner.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                        break;
                    }
                    break;
                }

            case 4:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment owner = (CancelDeliveryDialogFragment) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Branches 4, 5, 13, 14 and 16 only close their dialog or sheet.
                    owner.dismiss();
                    break;
                }

            case 5:
                {
                    androidx.fragment.app.DialogFragment owner = (ClearCartDialog) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.dismiss();
                    break;
                }

            case 6:
                {
                    ComponentActivity owner = (ConfirmRestaurantOrderActivity) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Same effect as the system back button on the order confirmation screen.
                    owner.onBackPressed();
                    break;
                }

            case 7:
                {
                    PurchaseMinimumNotReachedDialog owner = (PurchaseMinimumNotReachedDialog) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Branches on the purchase type's ordinal. Ordinal 0 reopens the restaurant
                    // named by the restaurant_id argument. Ordinal 1 logs the event and navigates
                    // to the home destination. Any other ordinal takes neither action but still
                    // reaches the dismiss below.
                    int ordinal = owner.getPurchaseType().ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            AnalyticsTracker analyticsHelper = owner.analyticsHelper;
                            if (analyticsHelper != null) {
                                analyticsHelper.logEvent(new AnalyticsEvent("ClickAddProductsToReachPurchaseMinimumAmount", new Bundle(), null, new Bundle(), "ClickAddProductsToReachPurchaseMinimumAmount", new Bundle(), null, new Bundle(), "ClickAddProductsToReachPurchaseMinimumAmount", new Bundle()));
                            } else {
                                // An analyticsHelper that was never assigned throws here, so both
                                // navigation and dismissal are skipped.
                                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                                throw null;
                            }
                            owner.getViewModel().navigate(R.id.my_home, false);
                        }
                    } else {
                        // The restaurant screen's intent comes from RestaurantActivity's static
                        // factory, given only the id.
                        RestaurantActivity.IntentFactory factory = RestaurantActivity.factory;
                        String restaurantId = owner.requireArguments().getString("restaurant_id");
                        // A missing restaurant_id argument throws IllegalStateException before
                        // anything starts or the dialog closes.
                        if (restaurantId == null) {
                            throw new IllegalStateException("Required value was null.".toString());
                        }
                        owner.startActivity(factory.createIntent(restaurantId));
                    }
                    owner.dismiss();
                    break;
                }

            case 8:
                {
                    EmptyCartDialog owner = (EmptyCartDialog) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Logs KeepCart, then closes the dialog.
                    owner.getAnalyticsHelper().logEvent(new AnalyticsEvent("KeepCart", new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "KeepCart", new Bundle()));
                    owner.dismiss();
                    break;
                }

            case 9:
                {
                    RestaurantCartFragment owner = (RestaurantCartFragment) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Cart checkout button. Items come from the simulated order Result only when
                    // it unwraps to a RestaurantShoppingCart. Missing cart data, a null unwrapped
                    // value or any other result type gives an empty list, so the item scans below
                    // find nothing.
                    RestaurantCartViewModel.CartData cartData = (RestaurantCartViewModel.CartData) owner.getViewModel().getCartData().getValue();
                    Result<SimulateRestaurantOrderResult> cartResult;
                    SimulateRestaurantOrderResult result;
                    if (cartData == null || (cartResult = cartData.getRestaurantShoppingCart()) == null) {
                        result = null;
                    } else {
                        // dataOrNull unwraps the Result, and the value is cast to
                        // SimulateRestaurantOrderResult before the RestaurantShoppingCart check.
                        result = (SimulateRestaurantOrderResult) ResultUnwrapper.dataOrNull(cartResult);
                    }
                    RestaurantShoppingCart cart;
                    if (result instanceof RestaurantShoppingCart) {
                        cart = (RestaurantShoppingCart) result;
                    } else {
                        cart = null;
                    }
                    List items = null;
                    if (cart != null) {
                        items = cart.getItems();
                    }
                    if (items == null) {
                        items = CollectionsKt.emptyList();
                    }
                    // Checks run in a fixed order, and only the first match acts: no riders
                    // available, then purchase minimum not reached, then items with caveats, then
                    // missing items. Only when none match does the payment method dialog open.
                    if ((cartData != null ? cartData.getNoRidersAvailable() : null) != null) {
                        // Read again from cartData, which is known non-null here because the test
                        // above passed.
                        NoRiderAvailable noRider = cartData.getNoRidersAvailable();
                        if (noRider != null) {
                            String message = noRider.getMessage();
                            String restaurantName = noRider.getRestaurantName();
                            Intrinsics.checkNotNullParameter(message, "message");
                            Intrinsics.checkNotNullParameter(restaurantName, "restaurantName");
                            // The no-riders sheet receives the message and restaurant name as
                            // arguments. It is added on the parent fragment manager through
                            // addFragmentIfMissing, not showFragment.
                            NoRidersBottomSheet sheet2 = new NoRidersBottomSheet();
                            Bundle bundle = new Bundle();
                            bundle.putString("no_riders_message", message);
                            bundle.putString("restaurantName", restaurantName);
                            sheet2.setArguments(bundle);
                            FragmentManager parentFragmentManager = owner.getParentFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                            FragmentUtils.addFragmentIfMissing(parentFragmentManager, sheet2);
                        }
                    } else if ((cartData != null ? cartData.getMinimumNotReached() : null) != null) {
                        PurchaseMinimumNotReachedDialog.Companion launcher = PurchaseMinimumNotReachedDialog.Companion;
                        FragmentManager childFragmentManager = owner.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        // Shown on the child manager as a RESTAURANT purchase, with the remaining
                        // amount to the minimum and the restaurant's id and name.
                        launcher.show(childFragmentManager, PurchaseMinimumNotReachedDialog.PurchaseType.RESTAURANT, cartData.getMinimumNotReached().getRemainingToMinimum(), cartData.getMinimumNotReached().getRestaurantId(), cartData.getMinimumNotReached().getRestaurantName());
                    } else {
                        // Each element is cast to ItemStatus. The scan stops at the first item
                        // with caveats, so a cart holding both caveat and missing items reports
                        // ModifiersUnavailable, not ItemUnavailable.
                        int hasCaveats = 0;
                        if (!items.isEmpty()) {
                            Iterator it = items.iterator();
                            while (it.hasNext()) {
                                if ((ItemStatus) it.next() instanceof ItemStatus.ItemWithCaveats) {
                                    hasCaveats = 1;
                                    break;
                                }
                            }
                        }
                        if (hasCaveats != 0) {
                            FragmentManager childFragmentManager2 = owner.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
                            OrderErrorDialogFragment errorDialog = new OrderErrorDialogFragment();
                            // The error dialog learns which problem to show only from the error
                            // argument string.
                            errorDialog.setArguments(BundleKt.bundleOf(new Pair<>("error", "ModifiersUnavailable")));
                            FragmentUtils.showFragment(errorDialog, childFragmentManager2);
                        } else {
                            // Reached only when no item has caveats. The first MissingItem found
                            // shows the ItemUnavailable error.
                            int missingItem = 0;
                            if (!items.isEmpty()) {
                                Iterator it2 = items.iterator();
                                while (it2.hasNext()) {
                                    if ((ItemStatus) it2.next() instanceof ItemStatus.MissingItem) {
                                        missingItem = 1;
                                        break;
                                    }
                                }
                            }
                            if (missingItem != 0) {
                                FragmentManager unitChildFragmentManager = owner.getChildFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(unitChildFragmentManager, "childFragmentManager");
                                OrderErrorDialogFragment errorDialog2 = new OrderErrorDialogFragment();
                                errorDialog2.setArguments(BundleKt.bundleOf(new Pair<>("error", "ItemUnavailable")));
                                FragmentUtils.showFragment(errorDialog2, unitChildFragmentManager);
                            } else {
                                // The cart is read again from the LiveData, with the same
                                // unwrapping as above, to get its SolteFen total.
                                RestaurantCartViewModel.CartData cartData2 = (RestaurantCartViewModel.CartData) owner.getViewModel().getCartData().getValue();
                                Result<SimulateRestaurantOrderResult> cartResult2;
                                SimulateRestaurantOrderResult result3;
                                if (cartData2 == null || (cartResult2 = cartData2.getRestaurantShoppingCart()) == null) {
                                    result3 = null;
                                } else {
                                    result3 = (SimulateRestaurantOrderResult) ResultUnwrapper.dataOrNull(cartResult2);
                                }
                                RestaurantShoppingCart cart2;
                                if (result3 instanceof RestaurantShoppingCart) {
                                    cart2 = (RestaurantShoppingCart) result3;
                                } else {
                                    cart2 = null;
                                }
                                // Null when the cart is not a RestaurantShoppingCart, which skips
                                // the analytics block below.
                                Money totalSoltefen = cart2 != null ? cart2.getTotalSoltefen() : null;
                                Restaurant restaurant;
                                // The restaurant comes from a separate LiveData. A null result, or
                                // one that unwraps to null, also skips analytics.
                                Result restaurantResult = (Result) owner.getViewModel().getRestaurantByLocation().getValue();
                                if (restaurantResult != null) {
                                    restaurant = (Restaurant) ResultUnwrapper.dataOrNull(restaurantResult);
                                } else {
                                    restaurant = null;
                                }
                                // Checkout analytics are sent only when both the SolteFen total and
                                // the restaurant are known. The payment dialog opens either way.
                                if (totalSoltefen != null && restaurant != null) {
                                    AnalyticsTracker analyticsTracker = owner.analyticsHelper;
                                    String name = restaurant.getName();
                                    String id = restaurant.getId();
                                    Map<Integer, RestaurantCartItem> cartItems = (Map) owner.getViewModel().getCartItems().getValue();
                                    if (cartItems != null) {
                                        // Copies the cart map's values in iteration order. If the
                                        // LiveData has no value, itemList stays null and
                                        // restaurantCartToMap receives null.
                                        itemList = new ArrayList<>(cartItems.size());
                                        selected = itemList;
                                        for (Map.Entry<Integer, RestaurantCartItem> entry : cartItems.entrySet()) {
                                            itemList.add(entry.getValue());
                                        }
                                    }
                                    Map itemMap = CoroutineUtilsKt.restaurantCartToMap(itemList);
                                    String currency = totalSoltefen.getCurrency();
                                    double amount = totalSoltefen.getAmount();
                                    Intrinsics.checkNotNullParameter(name, "restaurantName");
                                    Intrinsics.checkNotNullParameter(id, "restaurantId");
                                    Intrinsics.checkNotNullParameter(currency, "currency");
                                    // Five events go out in one AnalyticsEvent. The fb-keyed
                                    // InitiatedCheckout carries the total as its value;
                                    // begin_checkout carries currency and value;
                                    // RestaurantsBenginCheckout adds restaurant name and id with
                                    // price; the other two carry only the module or nothing.
                                    // Example: a total of 25.5 in PEN puts 25.5 under both value
                                    // and price.
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("fb_content_id", EventFactory.INSTANCE.toJsonItems(itemMap));
                                    bundle2.putString("fb_content_type", "product");
                                    bundle2.putString("fb_currency", currency);
                                    bundle2.putString("module", "restaurants");
                                    Double d = amount;
                                    BaseEvent initiatedCheckoutFb = new BaseEvent("InitiatedCheckout", bundle2, d);
                                    Bundle bundle3 = BundleKt.bundleOf(new Pair<>("module", "restaurants"));
                                    BaseEvent initiatedCheckout = new BaseEvent("InitiatedCheckout", bundle3, null);
                                    BaseEvent initiateCheckout = new BaseEvent("InitiateCheckout", new Bundle(), null);
                                    Bundle bundle4 = new Bundle();
                                    bundle4.putString("currency", currency);
                                    bundle4.putDouble("value", amount);
                                    BaseEvent beginCheckout = new BaseEvent("begin_checkout", bundle4, null);
                                    Bundle bundle5 = BundleKt.bundleOf(new Pair<>("restaurant_name", name), new Pair<>("restaurant_id", id));
                                    bundle5.putString("currency", currency);
                                    bundle5.putDouble("price", amount);
                                    BaseEvent restaurantBeginCheckout = new BaseEvent("RestaurantsBenginCheckout", bundle5, null);
                                    analyticsTracker.logEvent(new AnalyticsEvent(beginCheckout, initiatedCheckoutFb, initiatedCheckout, initiateCheckout, restaurantBeginCheckout));
                                }
                                RestaurantPaymentMethodDialog paymentDialog = new RestaurantPaymentMethodDialog();
                                FragmentManager childFragmentManager3 = owner.getChildFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "childFragmentManager");
                                FragmentUtils.showFragment(paymentDialog, childFragmentManager3);
                            }
                        }
                    }
                    break;
                }

            case 10:
                {
                    RestaurantClosedDialog owner = (RestaurantClosedDialog) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    AnalyticsTracker analyticsHelper = owner.analyticsHelper;
                    if (analyticsHelper != null) {
                        // Logs BottomSheetUnderstood with error_type restaurant_is_closed in its
                        // last bundle, then dismisses. An unset analyticsHelper throws instead,
                        // and the dialog stays open.
                        Bundle bundle = BundleKt.bundleOf(new Pair<>("error_type", "restaurant_is_closed"));
                        analyticsHelper.logEvent(new AnalyticsEvent("BottomSheetUnderstood", new Bundle(), null, new Bundle(), "BottomSheetUnderstood", new Bundle(), null, new Bundle(), "BottomSheetUnderstood", bundle));
                        owner.dismiss();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                        throw null;
                    }
                }

            case 11:
                {
                    // Retry-payment button. It does nothing unless the delivery LiveData holds a
                    // result with a delivery; otherwise the click is silently
                    // ignored.
                    RestaurantDeliveryDetailActivity owner = (RestaurantDeliveryDetailActivity) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Result pair = owner.getViewModel().getDelivery().getValue();
                    if (pair != null) {
                        RestaurantDelivery delivery = (RestaurantDelivery) ResultUnwrapper.dataOrNull(pair);
                        if (delivery != null) {
                            // The RetryPayment event fills only the last name slot of the
                            // AnalyticsEvent, tagged with module restaurants.
                            AnalyticsTracker analyticsTracker8 = owner.getAnalyticsHelper();
                            Bundle bundle6 = BundleKt.bundleOf(new Pair<>("module", "restaurants"));
                            analyticsTracker8.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "RetryPayment", bundle6));
                            // The payment screen gets the delivery's money request under
                            // extraMoneyRequest and the delivery id under extra_delivery_id.
                            owner.startActivity(new Intent(owner, RestaurantPaymentMethodActivity.class).putExtra("extraMoneyRequest", delivery.getPayment().getMoneyRequest()).putExtra("extra_delivery_id", delivery.getId()));
                            break;
                        }
                    }
                    break;
                }

            case 12:
                {
                    SelectAddressActivity owner = (SelectAddressActivity) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // The launcher is registered by the activity, so the address map's result
                    // returns to the activity's own callback, not to this listener.
                    androidx.activity.result.ActivityResultLauncher<Intent> launcher2 = owner.getIntentLauncher();
                    AddAddressMapActivity.Companion companion = AddAddressMapActivity.Companion;
                    // The analytics event travels inside the intent so the address map screen can
                    // report it; every other argument is left null.
                    launcher2.launch(companion.createIntent(null, null, null, null, null, null, new AnalyticsEvent("HomeAddressFindNearbyStores", new Bundle(), "HomeAddressFindNearbyStores", new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle()), null, null, null));
                    break;
                }

            case 13:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment owner = (CancelDeliveryDialog) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.dismiss();
                    break;
                }

            case 14:
                {
                    androidx.fragment.app.DialogFragment owner = (ConfirmCancelDeliveryDialog) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.dismiss();
                    break;
                }

            case 15:
                {
                    ResendPhoneValidationDialog owner = (ResendPhoneValidationDialog) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.resendCode(false);
                    break;
                }

            case 16:
                {
                    com.google.android.material.bottomsheet.BottomSheetDialogFragment owner = (LoginFragment) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.dismiss();
                    break;
                }

            case 17:
                {
                    ResetPasswordFragment owner = (ResetPasswordFragment) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // etxtEmail is assigned by the fragment. If it was never set, the click throws
                    // before any request starts.
                    EditText emailField = owner.etxtEmail;
                    if (emailField != null) {
                        String email = emailField.getText().toString();
                        WalletLoginViewModel loginViewModel = owner.getViewModel();
                        // requireNonNull throws NullPointerException at once if the view model, or
                        // below the repository, is null, before any flow is built.
                        Objects.requireNonNull(loginViewModel);
                        Intrinsics.checkNotNullParameter(email, "email");
                        WalletRepository authRepository = loginViewModel.getRepository();
                        Objects.requireNonNull(authRepository);
                        // Each click builds a fresh RetryTrigger and flow, so repeated clicks
                        // create separate requests. The same trigger is passed to the task and
                        // also wraps the flow.
                        RetryTrigger trigger = new RetryTrigger();
                        LiveData asLiveData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(trigger.retryableFlow(new WalletLoginTask(trigger, authRepository, email)));
                        // The view model's state receives the new LiveData through observeSource.
                        // The fragment observes it on its view lifecycle, so that observer is
                        // removed when the view is destroyed.
                        loginViewModel.getState().observeSource(asLiveData);
                        asLiveData.observe(owner.getViewLifecycleOwner(), new ObserverAdapter(owner, 11));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etxtEmail");
                        throw null;
                    }
                }

            case 18:
                {
                    AuthFragmentHost owner = (AuthFragmentHost) target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    SolteFenAuthViewModel solteFenAuthViewModel = (SolteFenAuthViewModel) owner.viewModel.getValue();
                    FragmentSoltefenLoginBinding fragmentSoltefenLoginBinding = owner.binding;
                    if (fragmentSoltefenLoginBinding != null) {
                        // Username and password are read as text at click time. binding is checked
                        // before each read, and an unset binding throws.
                        String username = String.valueOf(fragmentSoltefenLoginBinding.inputUsername.getText());
                        FragmentSoltefenLoginBinding fragmentSoltefenLoginBinding2 = owner.binding;
                        if (fragmentSoltefenLoginBinding2 != null) {
                            String password = String.valueOf(fragmentSoltefenLoginBinding2.inputPassword.getText());
                            Objects.requireNonNull(solteFenAuthViewModel);
                            AuthSessionRepository solteFenAuthRepository = solteFenAuthViewModel.getRepository();
                            Objects.requireNonNull(solteFenAuthRepository);
                            RetryTrigger trigger2 = new RetryTrigger();
                            // Same pattern as branch 17: a fresh RetryTrigger wraps a login flow
                            // with these credentials, the view model's mediator gets the LiveData
                            // through observeSource, and the screen observes it on its view
                            // lifecycle.
                            LiveData asLiveData2 = androidx.lifecycle.FlowLiveDataConversions.asLiveData(trigger2.retryableFlow(new LoginUserFlowProvider(trigger2, solteFenAuthRepository, username, password)));
                            solteFenAuthViewModel.getMediator().observeSource(asLiveData2);
                            asLiveData2.observe(owner.getViewLifecycleOwner(), new ObserverDispatcher(owner, 20));
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

            default:
            {
                // Every type without its own case lands here, so the target must be a
                // DismissableFragment or the cast throws.
                androidx.fragment.app.DialogFragment owner = (DismissableFragment) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                break;
            }

        }
    }

    /**
     * Parameter order is target then type, the reverse of the field order. Both fields are final,
     * so one instance always performs the same action.
     */
    public ViewClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
