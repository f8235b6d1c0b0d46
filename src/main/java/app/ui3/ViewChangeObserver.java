/*
 * Implements many LiveData observers in one class. Each instance carries a kind number fixed at
 * construction and two captured objects, and onChanged switches on the kind to decide how to cast
 * those objects and what to do with the emitted value. Most kinds recompute a MediatorLiveData's
 * value by combining the emitted value with the current values of other LiveData held by a view
 * model. Other kinds show or hide a dialog, feed a list adapter, or pass a result to a fragment.
 * The roles of target and extra depend on kind, so each construction must pair the kind with
 * objects of the types its case casts to; otherwise onChanged throws ClassCastException.
 */
package app.ui3;

import results.ResultUnwrapper;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.CategoryAdapter;
import app.ui.HomeGroceriesFragment;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.vm.CartViewModel;
import com.calsalia.cocacolaswarm.browse.vm.HomeGroceriesViewModel;
import com.calsalia.cocacolaswarm.browse.vm.PackDialogViewModel;
import com.calsalia.cocacolaswarm.browse.vo.CartInfo;
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress;
import com.calsalia.cocacolaswarm.buy.vm.AddAddressMapViewModel;
import com.calsalia.cocacolaswarm.buy.vm.CancelRestaurantDeliveryViewModel;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantProductViewModel;
import com.calsalia.cocacolaswarm.buy.vo.CurrentSelectedAddress;
import com.calsalia.cocacolaswarm.buy.vo.NoRiderAvailable;
import com.calsalia.cocacolaswarm.buy.vo.SimulatedDelivery;
import com.calsalia.cocacolaswarm.db.Pack;
import com.calsalia.cocacolaswarm.dialogs.CancelDeliveryViewModel;
import com.calsalia.cocacolaswarm.soltefen.wabi.vm.ValidateMoneyRequestViewModel;
import com.calsalia.resto.vo.RestaurantId;
import com.calsalia.wabi.shareddb.Money;
import com.calsalia.yopago.core.entities.UserMini;
import com.calsalia.yopago.pay.qr.vo.MoneyRequestUser;

import app.restriction.GroceriesCartViewModel2;
import app.restriction.UserInfo;
import app.restriction.ErrorDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;

import pay.ui.PaymentConfirmFragment;
import dialogs.ProgressDialogFragment;

import kotlin.reflect.KProperty;


import app.net.Result;


import kotlin.Pair;

public final class ViewChangeObserver implements Observer {
    /**
     * Selects the branch of onChanged. Every kind without its own case, 9 included, goes to the
     * default branch.
     */
    public final int kind;
    /**
     * For most kinds this is the MediatorLiveData being updated. In kinds 0, 1 and 12 it is a
     * fragment or an adapter, and in kind 11 it is the view model while extra holds the live data.
     */
    public final Object target;
    public final Object extra;

    public ViewChangeObserver(final Object target, final Object extra, final int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The Intrinsics checks throw when a captured object is null. Kinds 2, 5, 6, 7, 8, 10 and 11
     * accept a null emission; kind 3 and the default branch check it only on some paths.
     */
    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            case 0: {
                // The dialog fragment and the manager it is shown in are captured; the emitted
                // Boolean says whether the dialog should be visible.
                final ProgressDialogFragment confirmOrderEvent = (ProgressDialogFragment) this.target;
                final FragmentManager fragmentManager = (FragmentManager) this.extra;
                final Boolean show = (Boolean) o;
                Intrinsics.checkNotNullParameter(confirmOrderEvent, "this$0");
                Intrinsics.checkNotNullParameter(fragmentManager, "$fm");
                Intrinsics.checkNotNullExpressionValue(show, "it");
                // Showing is guarded by isAdded, so repeated true values do not add the dialog
                // twice.
                if (show) {
                    if (!confirmOrderEvent.isAdded()) {
                        confirmOrderEvent.show(fragmentManager, null);
                    }
                    return;
                }
                // A false value dismisses the dialog only if it has been added, so a false before
                // any show does nothing.
                if (confirmOrderEvent.isAdded()) {
                    confirmOrderEvent.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                final ListAdapter categoriesAdapter = (CategoryAdapter) this.target;
                final HomeGroceriesFragment fragment = (HomeGroceriesFragment) this.extra;
                final Result resource = (Result) o;
                Intrinsics.checkNotNullParameter(categoriesAdapter, "$categoriesAdapter");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                // The list is replaced on every emission, including an error, with whatever
                // dataOrNull returns, and only then is the error dialog considered.
                categoriesAdapter.submitList((List) ResultUnwrapper.dataOrNull(resource));
                if (resource instanceof Result.Error) {
                    final ErrorDialogFragment.Launcher companion = ErrorDialogFragment.Launcher;
                    final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // The error dialog goes into the fragment's child manager and is given an
                    // intent that opens HomeActivity with the flags set below.
                    final Intent intent = new Intent(fragment.getContext(), HomeActivity.class);
                    intent.setFlags(268468224);
                    companion.showErrorWithIntent(childFragmentManager, R.string.generic_error_title, intent, false);
                }
                return;
            }
            case 2: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final CartViewModel cartViewModel = (CartViewModel) this.extra;
                final String s = (String) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(cartViewModel, "this$0");
                // The destination is recomputed from the view model's current values; the emitted
                // string is already the selected cart's value.
                liveData.setValue(cartViewModel.cartDestination());
                return;
            }
            case 3: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final HomeGroceriesViewModel homeGroceriesViewModel = (HomeGroceriesViewModel) this.extra;
                final Boolean loading = (Boolean) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(homeGroceriesViewModel, "this$0");
                // The combined flag is true when any of the three forms is loading or the emitted
                // value is true. Example: a banner loading state of TRUE gives true without
                // reading the emitted value, and false across all four gives false.
                boolean result = true;
                if (!Intrinsics.areEqual(homeGroceriesViewModel.homeInfoForm.getLoadingState().getValue(), Boolean.TRUE) && !Intrinsics.areEqual(homeGroceriesViewModel.bannerForm.getLoadingState().getValue(), Boolean.TRUE) && !Intrinsics.areEqual(homeGroceriesViewModel.getCategoriesForm().getLoadingState().getValue(), Boolean.TRUE)) {
                    // This is the only place the emission is checked, so a null emission throws
                    // only when none of the three forms is loading.
                    Intrinsics.checkNotNullExpressionValue(loading, "it");
                    if (!loading) {
                        result = false;
                    }
                }
                liveData.setValue(result);
                return;
            }
            case 4: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final PackDialogViewModel packDialogViewModel = (PackDialogViewModel) this.extra;
                final Result resource = (Result) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(packDialogViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                // Rebuilt from the pack data together with the cart's weight-limit flag and store ids.
                // The pack counts as in range only when the result is a success with data.
                liveData.setValue(packDialogViewModel.toPackItem((Pack) ResultUnwrapper.dataOrNull(resource), packDialogViewModel.getRepository().getHasWeightLimit().getValue(), (Set) packDialogViewModel.getRepository().getStoreIds().getValue(), results.ResultUnwrapperKt.successData(resource) != null));
                return;
            }
            case 5: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final AddAddressMapViewModel addAddressMapViewModel = (AddAddressMapViewModel) this.extra;
                final CurrentSelectedAddress currentSelectedAddress = (CurrentSelectedAddress) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(addAddressMapViewModel, "this$0");
                // Completeness is recomputed from the current map-enabled flag and the newly
                // emitted address.
                liveData.setValue(addAddressMapViewModel.isAddressComplete(addAddressMapViewModel.getMapEnabled().getValue(), currentSelectedAddress));
                return;
            }
            case 6: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final CancelRestaurantDeliveryViewModel cancelRestaurantDeliveryViewModel = (CancelRestaurantDeliveryViewModel) this.extra;
                final String s = (String) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(cancelRestaurantDeliveryViewModel, "this$0");
                // The emitted string is the second validate argument, between the current customer
                // name and the reason text; the selected reason comes last.
                liveData.setValue(cancelRestaurantDeliveryViewModel.validate(cancelRestaurantDeliveryViewModel.getCustomerName().getValue(), s, cancelRestaurantDeliveryViewModel.getCancelReasonText().getValue(), cancelRestaurantDeliveryViewModel.getSelectedReason().getValue()));
                return;
            }
            case 7: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final ConfirmOrderViewModel confirmOrderViewModel = (ConfirmOrderViewModel) this.extra;
                final Result resource = (Result) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(confirmOrderViewModel, "this$0");
                // A null at any step along result, cart info, delivery and total leaves the
                // labeled block without touching the live data, so it keeps its previous payment
                // value.
                update: {
                    if (resource == null) {
                        break update;
                    }
                    final CartInfo cartInfo = (CartInfo) results.ResultUnwrapper.dataOrNull(resource);
                    if (cartInfo == null) {
                        break update;
                    }
                    final SimulatedDelivery delivery = cartInfo.getDelivery();
                    if (delivery == null) {
                        break update;
                    }
                    final Money total = delivery.getTotal();
                    if (total == null) {
                        break update;
                    }
                    // The payment pairs the currently selected payment method with the delivery
                    // total.
                    liveData.setValue(confirmOrderViewModel.createCustomerPayment(confirmOrderViewModel.getPaymentMethod().getValue(), total));
                }
                return;
            }
            case 8: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final ConfirmRestaurantOrderViewModel confirmRestaurantOrderViewModel = (ConfirmRestaurantOrderViewModel) this.extra;
                final NoRiderAvailable noRiderAvailable = (NoRiderAvailable) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(confirmRestaurantOrderViewModel, "this$0");
                // Combines the latest simulated order and restaurant result with the new no-rider
                // value.
                liveData.setValue(new ConfirmRestaurantOrderViewModel.CartData((Result) confirmRestaurantOrderViewModel.getSimulatedOrder().getValue(), (Result) confirmRestaurantOrderViewModel.getCartResultLiveData().getValue(), noRiderAvailable));
                return;
            }
            case 10: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final CancelDeliveryViewModel cancelDeliveryViewModel = (CancelDeliveryViewModel) this.extra;
                final String s = (String) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(cancelDeliveryViewModel, "this$0");
                // Here the emitted string is the third validate argument, after the current name
                // and email and before the selected reason.
                liveData.setValue(cancelDeliveryViewModel.validate(cancelDeliveryViewModel.getName().getValue(), cancelDeliveryViewModel.getEmail().getValue(), s, cancelDeliveryViewModel.getSelectedReason().getValue()));
                return;
            }
            case 11: {
                // The roles are reversed in this kind: target is the view model and extra is the
                // live data being set.
                final GroceriesCartViewModel2 holder = (GroceriesCartViewModel2) this.target;
                final MutableLiveData liveData = (MediatorLiveData) this.extra;
                final SelectedAddress selectedAddress = (SelectedAddress) o;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                // The new address is stored on the view model first, so it already holds that
                // address when the cart is rebuilt.
                holder.setSelectedAddress(selectedAddress);
                final Map<String, Integer> map = holder.getItemCounts().getValue();
                final UserInfo cart = holder.getSource().getValue();
                // A null address passes a null location. The cart is rebuilt from the current
                // source value and item counts, and either of these may also be null.
                liveData.setValue(holder.buildGroceriesCart(cart, (selectedAddress == null) ? null : selectedAddress.getLocation(), map));
                return;
            }
            case 12: {
                final PaymentConfirmFragment fragment = (PaymentConfirmFragment) this.target;
                final String moneyRequestId = (String) this.extra;
                final Result resource = (Result) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(moneyRequestId, "$moneyRequestId");
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                // The fragment receives each result together with the money request id captured at
                // construction.
                fragment.handleMoneyRequestResult(resource, moneyRequestId);
                return;
            }
            default: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final ValidateMoneyRequestViewModel validateMoneyRequestViewModel = (ValidateMoneyRequestViewModel) this.extra;
                final Result resource = (Result) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(validateMoneyRequestViewModel, "this$0");
                // Stays null, not false, when there is no typed username or the result has no user
                // or username. Example: input "ana" and username "ana" gives true, and username
                // "bob" gives false.
                Object value = null;
                final String input = validateMoneyRequestViewModel.getInputUsername().getValue();
                // With no typed input, the result is never unwrapped and the emitted value is not
                // checked for null.
                if (input != null) {
                    Intrinsics.checkNotNullExpressionValue(resource, "mr");
                    final MoneyRequestUser moneyRequestUser = (MoneyRequestUser) ResultUnwrapper.dataOrNull(resource);
                    if (moneyRequestUser != null) {
                        final UserMini user = moneyRequestUser.getUser();
                        if (user != null) {
                            final String username = user.getUsername();
                            if (username != null) {
                                // The comparison uses equals, so names that differ only in letter
                                // case give false.
                                value = Intrinsics.areEqual(username, input);
                            }
                        }
                    }
                }
                liveData.setValue(value);
                return;
            }
        }
    }
}
