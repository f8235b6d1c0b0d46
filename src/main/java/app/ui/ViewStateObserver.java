/*
 * Routes each LiveData emission to one of eighteen handlers (cases 0 to 17), with owner and
 * captured holding the two objects that handler works on. Fragment cases react to a Result by
 * logging analytics, navigating or showing an ErrorDialogFragment. Most other cases recompute a
 * MediatorLiveData's value from the new emission plus values the ViewModel already holds. The
 * casts are unchecked, so the owner and captured objects passed to the constructor must have the
 * types the chosen case expects. The locals declared before the switch are scratch slots that only
 * some cases fill.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.browse.observers.CartButtonViewModel;
import app.dialogs.CancelDeliveryDialog;
import app.net.Result;
import app.restriction.ErrorDialogFragment;
import app.restriction.GroceriesCartViewModel2;
import app.ui2.CancelDeliveryDialogFragment;
import app.ui2.RestaurantPaymentMethodFragment;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import analytics.events.EventFactory;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.vm.HomeRestaurantsViewModel;
import com.calsalia.cocacolaswarm.browse.vm.NearbyStoresViewModel;
import com.calsalia.cocacolaswarm.browse.vm.PackDialogViewModel;
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel;
import com.calsalia.cocacolaswarm.browse.vo.CartInfo;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.vm.AddAddressMapViewModel;
import com.calsalia.cocacolaswarm.buy.vm.CancelRestaurantDeliveryViewModel;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantProductViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RetryRestaurantPaymentViewModel;
import com.calsalia.cocacolaswarm.buy.vo.CurrentSelectedAddress;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductListItem;
import com.calsalia.cocacolaswarm.buy.vo.SelectableAddressType;
import com.calsalia.cocacolaswarm.buy.vo.SelectableCancelReason;
import com.calsalia.cocacolaswarm.db.AddressType;
import com.calsalia.cocacolaswarm.db.Brand;
import com.calsalia.cocacolaswarm.db.Delivery;
import com.calsalia.cocacolaswarm.db.Pack;
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.resto.db.RestaurantProduct;
import com.calsalia.yopago.core.entities.Money;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import results.ResultUnwrapper;
import results.ResultUnwrapperKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.TaskStackBuilder;
import pay.ui.PaymentConfirmFragment;
import pay.ui.RedeemerPaymentFragment;

// Shared LiveData observer; caseIndex selects which screen's handler runs.
public final class ViewStateObserver implements androidx.lifecycle.Observer {
    /**
     * Picks the branch in onChanged; a value outside 0 to 17 matches no case, so the emission is
     * ignored.
     */
    public final int caseIndex;
    /**
     * First object for the handler: a fragment, an adapter, a MediatorLiveData or a ViewModel,
     * depending on the case.
     */
    public final Object owner;
    /**
     * Second object for the handler: an Intent, an adapter, a ViewModel, a View, a
     * MediatorLiveData or an id string, depending on the case.
     */
    public final Object captured;

    @Override
    public final void onChanged(Object value) {
        int index = this.caseIndex;
        Object captured = this.captured;
        Object owner = this.owner;
        // Cases 7 and 15 use this as the ErrorDialogFragment title resource.
        Integer errorTitle = R.string.generic_error_title;
        // These locals start as null or false; a case that does not fill one passes that default
        // on. For example, packCount stays null in case 1 when there is no data.
        RestaurantProduct product = null;
        String deliveryIdText = null;
        Pack pack = null;
        Integer packCount = null;
        // Holds a copy of whichever local a case filled; case 7 tests it instead of testing
        // deliveryIdText directly.
        Object selectedValue = null;
        boolean combinedFlag = false;
        switch (index) {
            case 0:
                {
                    BrandRoomFragment fragment = (BrandRoomFragment) owner;
                    Intent intent = (Intent) captured;
                    Result result = (Result) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(intent, "$intent");
                    Intrinsics.checkNotNullExpressionValue(result, "r");
                    // dataOrNull yields the brand only when the result holds data, so a Success
                    // with no brand falls through to the last branch.
                    Brand brand = (Brand) ResultUnwrapper.dataOrNull(result);
                    if ((result instanceof Result.Success) && brand != null) {
                        AnalyticsTracker analytics = fragment.getAnalyticsHelper();
                        EventFactory events = EventFactory.INSTANCE;
                        String id = brand.getId();
                        String name = brand.getName();
                        // from_screen is a required argument; if it is missing, this throws before
                        // the event is logged and before the title is set.
                        String fromScreen = fragment.requireArguments().getString("from_screen");
                        if (fromScreen == null) {
                            throw new IllegalStateException("Required value was null.".toString());
                        }
                        analytics.logEvent(events.viewBrandEvent(id, name, true, fromScreen));
                        fragment.getBinding().txtTitle.setText(brand.getName());
                    } else if ((result instanceof Result.Error) || (result instanceof Result.Offline)) {
                        ErrorDialogFragment.Launcher errorLauncher = ErrorDialogFragment.Launcher;
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        errorLauncher.showErrorWithIntent(childFragmentManager, R.string.generic_error_title, intent, true);
                    } else if ((result instanceof Result.Success) && brand == null) {
                        fragment.startActivity(intent);
                    }
                    break;
                }
            case 1:
                {
                    PacksQuantityAdapter adapterPacksQuantity = (PacksQuantityAdapter) owner;
                    androidx.recyclerview.widget.ListAdapter adapterPacks = (PackAdapter) captured;
                    Result result = (Result) value;
                    Intrinsics.checkNotNullParameter(adapterPacksQuantity, "$adapterPacksQuantity");
                    Intrinsics.checkNotNullParameter(adapterPacks, "$adapterPacks");
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    // With three packs, setQuantity receives 3 and the adapter gets those three
                    // items. With no data, both receive null, and submitList(null) clears the
                    // list.
                    List list = (List) ResultUnwrapper.dataOrNull(result);
                    if (list != null) {
                        packCount = list.size();
                        selectedValue = packCount;
                    }
                    adapterPacksQuantity.setQuantity(packCount);
                    adapterPacks.submitList((List) ResultUnwrapper.dataOrNull(result));
                    break;
                }
            case 2:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData) owner;
                    CartButtonViewModel viewModel = (CartButtonViewModel) captured;
                    String query = (String) value;
                    Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // The button is rebuilt on each query emission from the cart's emptiness, its
                    // current weight-limit flag (null if that LiveData has no value yet), the new
                    // query and the view model's source.
                    liveData.setValue(viewModel.buildButton(viewModel.cart.isCartEmpty(), (Boolean) viewModel.cart.getHasWeightLimit().getValue(), query, viewModel.source));
                    break;
                }
            case 3:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData) owner;
                    HomeRestaurantsViewModel viewModel = (HomeRestaurantsViewModel) captured;
                    Boolean flag = (Boolean) value;
                    Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Object current = viewModel.restaurantsSource.getLoadingState().getValue();
                    Boolean trueValue = Boolean.TRUE;
                    // True when either the restaurants source is loading or the emitted flag is
                    // true; areEqual treats null as not TRUE, so a null on either side counts as
                    // false.
                    liveData.setValue((Intrinsics.areEqual(current, trueValue)) || (Intrinsics.areEqual(flag, trueValue)));
                    break;
                }
            case 4:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData) owner;
                    NearbyStoresViewModel viewModel = (NearbyStoresViewModel) captured;
                    Boolean flag = (Boolean) value;
                    Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Object current = viewModel.storesA.getLoadingState().getValue();
                    Boolean trueValue = Boolean.TRUE;
                    // Three-way OR across storesA, the emitted flag and storesC. For example,
                    // false, false and true give true, and only three non-TRUE values give false.
                    liveData.setValue((Intrinsics.areEqual(current, trueValue)) || (Intrinsics.areEqual(flag, trueValue)) || (Intrinsics.areEqual(viewModel.storesC.getLoadingState().getValue(), trueValue)));
                    break;
                }
            case 5:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData) owner;
                    PackDialogViewModel viewModel = (PackDialogViewModel) captured;
                    HashSet set = (HashSet) value;
                    Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Reads the current addressPacks value rather than the emission. While it is
                    // unset or holds no data, pack stays null and toPackItem receives null
                    // alongside the emitted HashSet.
                    Result result = (Result) viewModel.addressPacks.getValue();
                    if (result != null) {
                        pack = (Pack) ResultUnwrapper.dataOrNull(result);
                        selectedValue = pack;
                    }
                    liveData.setValue(viewModel.toPackItem(pack, viewModel.getRepository().getHasWeightLimit().getValue(), set, true));
                    break;
                }
            case 6:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData) owner;
                    RestaurantCartViewModel viewModel = (RestaurantCartViewModel) captured;
                    Result result = (Result) value;
                    Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Boolean flag = viewModel.getObservedSources().getLoadingState().getValue();
                    // A null loading state counts as false, so a Loading result alone is enough to
                    // report true.
                    liveData.setValue(((flag == null ? false : flag.booleanValue())) || (result instanceof Result.Loading));
                    break;
                }
            case 7:
                {
                    CancelDeliveryDialogFragment fragment = (CancelDeliveryDialogFragment) owner;
                    View view = (View) captured;
                    Result result = (Result) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The success path runs only when the result carries a delivery.
                    if (result != null) {
                        RestaurantDelivery delivery = (RestaurantDelivery) ResultUnwrapper.dataOrNull(result);
                        if (delivery != null) {
                            AnalyticsTracker analytics = fragment.analytics;
                            // The analytics field must be set before an emission arrives; if it is
                            // not, the intrinsic throws UninitializedPropertyAccessException, and
                            // the throw null after it is never reached.
                            if (analytics == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                                throw null;
                            }

                            // The selected reason's key goes into both bundles. With no reason
                            // selected, or a null key, selectedValue stays null and both bundles
                            // stay empty.
                            SelectableCancelReason reason = fragment.getViewModel().getSelectedReason().getValue();
                            if (reason != null) {
                                deliveryIdText = reason.getReasonKey();
                                selectedValue = deliveryIdText;
                            }

                            Bundle reasonParams = new Bundle();
                            if ((selectedValue != null)) {
                                reasonParams.putString("cancellation_reason", deliveryIdText);
                            }

                            Bundle eventParams = new Bundle();
                            if ((selectedValue != null)) {
                                eventParams.putString("cancellation_reason", deliveryIdText);
                            }

                            // The event name appears in two positions, each followed by its own
                            // copy of the reason bundle; the remaining positions get null names
                            // and empty bundles.
                            analytics.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), "OrderCancelledSuccess", eventParams, null, new Bundle(), "OrderCancelledSuccess", reasonParams));
                            // Opens HomeActivity from the captured view's context, then closes
                            // this dialog.
                            fragment.startActivity(new Intent(view.getContext(), HomeActivity.class));
                            fragment.dismiss();
                        }
                    }

                    // These three checks are not chained with else, so one result can trigger more
                    // than one of them. For example, an Unauthorized result for which errorMessage
                    // returns text shows the error dialog and also opens login.
                    if (result != null && ResultUnwrapperKt.errorMessage(result) != null) {
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                        ErrorDialogFragment errorDialog = new ErrorDialogFragment();
                        Pair[] args = new Pair[]{new Pair<>("extra_title_res", errorTitle)};
                        errorDialog.setArguments(BundleKt.bundleOf(args));
                        errorDialog.show(parentFragmentManager, "java");
                    }

                    if ((result instanceof Result.Unauthorized)) {
                        fragment.startActivity(new Intent(view.getContext(), UserLoginActivity.class));
                        fragment.dismiss();
                    }
                    break;
                }
            case 8:
                {
                    RestaurantPaymentMethodFragment fragment = (RestaurantPaymentMethodFragment) owner;
                    String deliveryId = (String) captured;
                    Result result = (Result) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // On success, TaskStackBuilder starts the detail screen for the captured
                    // delivery id as the first intent of a new, cleared task, and the host
                    // activity is then finished.
                    if ((result instanceof Result.Success)) {


                        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();

                        TaskStackBuilder navigator = TaskStackBuilder.create(activity);
                        Intent intent = new Intent(fragment.getActivity(), RestaurantDeliveryDetailActivity.class);
                        intent.putExtra("extra_delivery_id", deliveryId);
                        navigator.addNextIntent(intent);
                        navigator.startActivities();

                        Activity activity2 = fragment.getActivity();
                        // getActivity returns null once the fragment has detached, and in that
                        // case the finish call is skipped.
                        if (activity2 != null) {
                            activity2.finish();
                        }
                    } else if ((result instanceof Result.Error)) {
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                        ErrorDialogFragment errorDialog = new ErrorDialogFragment();
                        Pair[] args = new Pair[]{new Pair<>("extra_title_res", R.string.error_description)};
                        errorDialog.setArguments(BundleKt.bundleOf(args));
                        errorDialog.show(parentFragmentManager, "java");
                    } else if ((result instanceof Result.Loading)) {

                    } else if ((result instanceof Result.Offline)) {
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                        ErrorDialogFragment errorDialog = new ErrorDialogFragment();
                        Pair[] args = new Pair[]{new Pair<>("extra_title_res", R.string.no_internet_connection)};
                        errorDialog.setArguments(BundleKt.bundleOf(args));
                        errorDialog.show(parentFragmentManager, "java");
                    } else if ((result instanceof Result.Unauthorized)) {
                        fragment.startActivity(new Intent(fragment.requireContext(), UserLoginActivity.class));
                    }
                    break;
                }
            case 9:
                {
                    AddAddressMapViewModel viewModel = (AddAddressMapViewModel) owner;
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData) captured;
                    CurrentSelectedAddress address = (CurrentSelectedAddress) value;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                    // Rebuilds the selectable address types each time the current address changes,
                    // using the types already loaded. Nothing is emitted while the types are unset
                    // or hold no data.
                    Result result = (Result) viewModel.getAddressTypes().getValue();
                    if (result != null) {
                        Iterable iterable = (List) ResultUnwrapper.dataOrNull(result);
                        if (iterable != null) {
                            // The starting capacity is the iterable's size when it is a
                            // Collection, and 10 otherwise.
                            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            Iterator typeIterator = iterable.iterator();

                            while (typeIterator.hasNext()) {
                                AddressType type = (AddressType) typeIterator.next();
                                String addressTypeString = null;
                                if ((address != null)) {
                                    addressTypeString = address.getAddressType();
                                }

                                // Marks the type that matches the address's type. When there is no
                                // address or its type is null, the BUILDING type is marked
                                // instead; for example, types [A, BUILDING] with no address give
                                // [false, true].
                                boolean selected = false;
                                if (addressTypeString != null) {
                                    selected = Intrinsics.areEqual(type.getAddressType(), address.getAddressType());
                                } else {
                                    selected = Intrinsics.areEqual(type.getAddressType(), "BUILDING");
                                }

                                SelectableAddressType selectable = new SelectableAddressType(selected, type);
                                list.add(selectable);
                            }

                            liveData.setValue(list);
                        }
                    }
                    break;
                }
            case 10:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData) owner;
                    CancelRestaurantDeliveryViewModel viewModel = (CancelRestaurantDeliveryViewModel) captured;
                    SelectableCancelReason reason = (SelectableCancelReason) value;
                    Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Validation reruns whenever a reason is emitted, combining it with the latest
                    // name, email and cancel-reason text, any of which may still be null.
                    liveData.setValue(viewModel.validate(viewModel.getCustomerName().getValue(), viewModel.getCustomerEmail().getValue(), viewModel.getCancelReasonText().getValue(), reason));
                    break;
                }
            case 11:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData) owner;
                    ConfirmRestaurantOrderViewModel viewModel = (ConfirmRestaurantOrderViewModel) captured;
                    Boolean flag = (Boolean) value;
                    Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Boolean paymentFlag = viewModel.paymentSelector.getLoadingState().getValue();
                    // The result is true if the payment selector is loading, or the emitted flag
                    // is true, or cartEvents is loading; null loading states count as false. The
                    // flag's null check is reached only when payment is not loading, so a null
                    // emission throws only on that path.
                    if (paymentFlag == null ? true : !paymentFlag.booleanValue()) {
                        Intrinsics.checkNotNullExpressionValue(flag, "it");
                        if (!flag) {
                            Boolean eventsFlag = viewModel.cartEvents.getLoadingState().getValue();
                            combinedFlag = (eventsFlag == null ? false : eventsFlag.booleanValue());
                        } else {
                            combinedFlag = true;
                        }
                    } else {
                        combinedFlag = true;
                    }

                    liveData.setValue(combinedFlag);
                    break;
                }
            case 12:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData) owner;
                    RestaurantProductViewModel viewModel = (RestaurantProductViewModel) captured;
                    Map map = (Map) value;
                    Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Result result = (Result) viewModel.getProduct().getValue();
                    if (result != null) {
                        product = (RestaurantProduct) ResultUnwrapper.dataOrNull(result);
                        selectedValue = product;
                    }
                    // The badge uses the current product (null until it has loaded), the current
                    // quantity and the emitted map.
                    liveData.setValue(viewModel.refreshPriceBadge(product, viewModel.getQuantity().getValue(), map));
                    break;
                }
            case 13:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData) owner;
                    RestaurantViewModel viewModel = (RestaurantViewModel) captured;
                    Result result = (Result) value;
                    Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // Builds a flat list in which a category title is added before the first
                    // product of that category. If Title equality compares the category name,
                    // products a(X), b(Y), c(X) give [X, a, Y, b, c], and c lands under Y without
                    // a second X title.
                    ArrayList list = new ArrayList();
                    Intrinsics.checkNotNullExpressionValue(result, "r");
                    Iterable iterable = (List) ResultUnwrapper.dataOrNull(result);
                    // A result with no data, such as Loading, still sets an empty list and clears
                    // any previous items.
                    Iterator productIterator = null;
                    if (iterable != null) {


                        productIterator = iterable.iterator();
                    }

                    if (productIterator != null) {
                        while (productIterator.hasNext()) {
                            RestaurantProduct item = (RestaurantProduct) productIterator.next();
                            RestaurantProductListItem.Title title = new RestaurantProductListItem.Title(item.getCategoryName());
                            if (!list.contains(title)) {
                                list.add(title);
                            }

                            RestaurantProductListItem.Product productItem = new RestaurantProductListItem.Product(item, viewModel.quantityOf(item.getId()));
                            list.add(productItem);
                        }
                    }

                    liveData.setValue(list);
                    break;
                }
            case 14:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData) owner;
                    RetryRestaurantPaymentViewModel viewModel = (RetryRestaurantPaymentViewModel) captured;
                    Boolean flag = (Boolean) value;
                    Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Intrinsics.checkNotNullExpressionValue(flag, "it");
                    // True when the emitted flag is true or the sources' loading state is TRUE. A
                    // null emission fails the check just above it first.
                    liveData.setValue((flag.booleanValue()) || (Intrinsics.areEqual(viewModel.getSources().getLoadingState().getValue(), Boolean.TRUE)) ? true : false);
                    break;
                }
            case 15:
                {
                    CancelDeliveryDialog fragment = (CancelDeliveryDialog) owner;
                    View view = (View) captured;
                    Result result = (Result) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Follows the same three independent checks as case 7, but for a Delivery.
                    if (result != null) {
                        Delivery delivery = (Delivery) ResultUnwrapper.dataOrNull(result);
                        if (delivery != null) {
                            AnalyticsTracker analytics = fragment.analyticsHelper;
                            if (analytics == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                                throw null;
                            }

                            // The event name appears in the first and third positions with empty
                            // bundles; unlike case 7, no reason parameters are attached.
                            analytics.logEvent(new AnalyticsEvent("CancelOrderSuccess", new Bundle(), "CancelOrderSuccess", new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle()));
                            fragment.startActivity(new Intent(view.getContext(), HomeActivity.class));
                            fragment.dismiss();
                        }
                    }

                    if (result != null && ResultUnwrapperKt.errorMessage(result) != null) {
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                        ErrorDialogFragment errorDialog = new ErrorDialogFragment();
                        Pair[] args = new Pair[]{new Pair<>("extra_title_res", errorTitle)};
                        errorDialog.setArguments(BundleKt.bundleOf(args));
                        errorDialog.show(parentFragmentManager, "java");
                    }

                    if ((result instanceof Result.Unauthorized)) {
                        fragment.startActivity(new Intent(view.getContext(), UserLoginActivity.class));
                        fragment.dismiss();
                    }
                    break;
                }
            case 16:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData) owner;
                    GroceriesCartViewModel2 viewModel = (GroceriesCartViewModel2) captured;
                    Result result = (Result) value;
                    Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    // A value is set only when the result holds a cart with a non-null pack list;
                    // otherwise the LiveData keeps its previous value, unlike case 13, which
                    // clears it.
                    if (result != null) {
                        CartInfo cart = (CartInfo) ResultUnwrapper.dataOrNull(result);
                        if (cart != null) {
                            List<Pack> packs = cart.getPacks();
                            if (packs != null) {
                                List cartItems = viewModel.toCartItems(viewModel.getItemCounts().getValue(), packs);
                                liveData.setValue(cartItems);
                            }
                        }
                    }
                    break;
                }
            case 17:
                {
                    PaymentConfirmFragment fragment = (RedeemerPaymentFragment) owner;
                    String moneyRequestId = (String) captured;
                    Result result = (Result) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(moneyRequestId, "$moneyRequestId");
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    // All result handling is left to the fragment, which also receives the
                    // captured money request id.
                    fragment.handleMoneyRequestResult(result, moneyRequestId);
                    break;
                }
        }

    }

    /**
     * Arguments come in the order owner, captured, caseIndex, which differs from the field order;
     * swapping owner and captured makes the chosen case's casts fail.
     */
    public ViewStateObserver(Object owner, Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.captured = captured;
    }
}
