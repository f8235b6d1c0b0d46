package app.ui3;

import results.ResultUnwrapper;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;

import catalog.CategoriesAdapter;
import catalog.CategoriesFragment;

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

import common.AddressStateHolder;
import common.CartSnapshot;
import app.restriction.ErrorDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;

import moneyrequest.MoneyRequestFragment;

import kotlin.reflect.KProperty;


import app.net.Result;

import text.StringChecks;

import kotlin.Pair;

/**
 * One observer shared by several screens. The kind selects the branch and fixes what target and
 * extra must hold, so a mismatch fails at the casts. Any kind outside 0 to 12 takes the default
 * branch.
 */
public final class ViewChangeObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ViewChangeObserver(final Object target, final Object extra, final int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(final Object o) {
        // Branches that check the emission with checkNotNullExpressionValue throw on a null value.
        // The other branches pass null on.
        switch (this.kind) {
            case 0: {
                final LoadingDialog confirmOrderEvent = (LoadingDialog) this.target;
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
                // Hiding a dialog that is not added does nothing.
                if (confirmOrderEvent.isAdded()) {
                    confirmOrderEvent.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                final ListAdapter categoriesAdapter = (CategoriesAdapter) this.target;
                final CategoriesFragment fragment = (CategoriesFragment) this.extra;
                final Result resource = (Result) o;
                Intrinsics.checkNotNullParameter(categoriesAdapter, "$categoriesAdapter");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                // The list is submitted for every state, errors included, so any data an error
                // carries stays visible.
                categoriesAdapter.submitList((List) ResultUnwrapper.dataOrNull(resource));
                if (resource instanceof Result.Error) {
                    final ErrorDialogFragment.Launcher companion = ErrorDialogFragment.Launcher;
                    final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // The error dialog is given an intent that reopens HomeActivity.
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
                // Only the emitted string varies between calls. The other arguments are fixed.
                liveData.setValue(CartViewModel.buildState(cartViewModel, false, false, s, false, 27));
                return;
            }
            case 3: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final HomeGroceriesViewModel homeGroceriesViewModel = (HomeGroceriesViewModel) this.extra;
                final Boolean loading = (Boolean) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(homeGroceriesViewModel, "this$0");
                // The result stays true while any of the three loaders is in progress. The emitted
                // value matters only when all three are idle.
                boolean result = true;
                if (!Intrinsics.areEqual(homeGroceriesViewModel.primaryLoader.inProgress.getValue(), Boolean.TRUE) && !Intrinsics.areEqual(homeGroceriesViewModel.secondaryLoader.inProgress.getValue(), Boolean.TRUE) && !Intrinsics.areEqual(homeGroceriesViewModel.getExtraLoader().inProgress.getValue(), Boolean.TRUE)) {
                    // This null check on the emission runs only in that idle case.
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
                // Rebuilt from the pack data together with the shared view model's current value,
                // selection and enabled flag. The flag counts only when it is exactly TRUE.
                liveData.setValue(packDialogViewModel.buildState((Pack) ResultUnwrapper.dataOrNull(resource), packDialogViewModel.getSharedViewModel().getCurrent(), (Set) packDialogViewModel.getSharedViewModel().selection.getValue(), Intrinsics.areEqual(packDialogViewModel.getSharedViewModel().enabled.getValue(), Boolean.TRUE)));
                return;
            }
            case 5: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final AddAddressMapViewModel addAddressMapViewModel = (AddAddressMapViewModel) this.extra;
                final CurrentSelectedAddress currentSelectedAddress = (CurrentSelectedAddress) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(addAddressMapViewModel, "this$0");
                liveData.setValue(addAddressMapViewModel.buildState(addAddressMapViewModel.mapState.getValue(), currentSelectedAddress));
                return;
            }
            case 6: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final CancelRestaurantDeliveryViewModel cancelRestaurantDeliveryViewModel = (CancelRestaurantDeliveryViewModel) this.extra;
                final String s = (String) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(cancelRestaurantDeliveryViewModel, "this$0");
                liveData.setValue(cancelRestaurantDeliveryViewModel.buildState(cancelRestaurantDeliveryViewModel.reasons.getValue(), s, cancelRestaurantDeliveryViewModel.details.getValue(), cancelRestaurantDeliveryViewModel.delivery.getValue()));
                return;
            }
            case 7: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final ConfirmOrderViewModel confirmOrderViewModel = (ConfirmOrderViewModel) this.extra;
                final Result resource = (Result) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(confirmOrderViewModel, "this$0");
                update: {
                    // Any null link on the way to the delivery total leaves the live data
                    // unchanged.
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
                    liveData.setValue(ConfirmOrderViewModel.buildState(confirmOrderViewModel, null, total, 1));
                }
                return;
            }
            case 8: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final ConfirmRestaurantOrderViewModel confirmRestaurantOrderViewModel = (ConfirmRestaurantOrderViewModel) this.extra;
                final NoRiderAvailable noRiderAvailable = (NoRiderAvailable) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(confirmRestaurantOrderViewModel, "this$0");
                // Combines the latest cart and delivery resources with the new no-rider value.
                liveData.setValue(new ConfirmRestaurantOrderViewModel.State((Result) confirmRestaurantOrderViewModel.getCartResource().getValue(), (Result) confirmRestaurantOrderViewModel.deliveryResource.getValue(), noRiderAvailable));
                return;
            }
            case 9: {
                final RestaurantProductViewModel restaurantProductViewModel = (RestaurantProductViewModel) this.target;
                final MutableLiveData liveData = (MediatorLiveData) this.extra;
                final Pair pair = (Pair) o;
                Intrinsics.checkNotNullParameter(restaurantProductViewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                final List list = (List) restaurantProductViewModel.products.getValue();
                final Map<String, Integer> map = restaurantProductViewModel.quantities.getValue();
                final List optionList = (List) restaurantProductViewModel.options.getValue();
                // Nothing is emitted until products, quantities and options all have values.
                if (list == null || map == null || optionList == null) {
                    return;
                }
                // Only the pair's second element, the restaurant id, is used.
                liveData.setValue(restaurantProductViewModel.buildItems(list, map, optionList, ((RestaurantId) pair.getSecond()).unbox_impl()));
                return;
            }
            case 10: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final CancelDeliveryViewModel cancelDeliveryViewModel = (CancelDeliveryViewModel) this.extra;
                final String s = (String) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(cancelDeliveryViewModel, "this$0");
                liveData.setValue(cancelDeliveryViewModel.buildState(cancelDeliveryViewModel.reasons.getValue(), cancelDeliveryViewModel.selectedReason.getValue(), s, cancelDeliveryViewModel.delivery.getValue()));
                return;
            }
            case 11: {
                final AddressStateHolder holder = (AddressStateHolder) this.target;
                final MutableLiveData liveData = (MediatorLiveData) this.extra;
                final SelectedAddress selectedAddress = (SelectedAddress) o;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                // The address is kept on the holder as well as used for this computation.
                holder.selectedAddress = selectedAddress;
                final Map<String, Integer> map = holder.quantities.getValue();
                final CartSnapshot cart = holder.cart.getValue();
                // A null address passes a null location to compute.
                liveData.setValue(holder.compute(cart, (selectedAddress == null) ? null : selectedAddress.getLocation(), map));
                return;
            }
            case 12: {
                final MoneyRequestFragment fragment = (MoneyRequestFragment) this.target;
                final String moneyRequestId = (String) this.extra;
                final Result resource = (Result) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(moneyRequestId, "$moneyRequestId");
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                // The fragment receives the resource in every state, success or failure.
                fragment.onMoneyRequestResult(resource, moneyRequestId);
                return;
            }
            default: {
                final MutableLiveData liveData = (MediatorLiveData) this.target;
                final ValidateMoneyRequestViewModel validateMoneyRequestViewModel = (ValidateMoneyRequestViewModel) this.extra;
                final Result resource = (Result) o;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(validateMoneyRequestViewModel, "this$0");
                // The value stays null unless a username can be compared. When the input or any
                // user field is missing, the live data receives null rather than false.
                Object value = null;
                final String input = validateMoneyRequestViewModel.inputUsername.getValue();
                if (input != null) {
                    // This null check on the emission runs only when there is input.
                    Intrinsics.checkNotNullExpressionValue(resource, "mr");
                    final MoneyRequestUser moneyRequestUser = (MoneyRequestUser) ResultUnwrapper.dataOrNull(resource);
                    if (moneyRequestUser != null) {
                        final UserMini user = moneyRequestUser.getUser();
                        if (user != null) {
                            final String username = user.getUsername();
                            if (username != null) {
                                value = StringChecks.matches(username, input);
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
