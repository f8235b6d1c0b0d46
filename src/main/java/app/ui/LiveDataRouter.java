/*
 * Routes each LiveData emission to one of seventeen handlers, picked by the index given at
 * construction, with any index outside 0 to 15 going to the default handler. Each handler casts
 * the two stored objects to the types it expects and combines them with the emitted value. Most
 * handlers rebuild a MediatorLiveData value from a view model's current LiveData values plus the
 * new emission. The rest update views, feed paging adapters or start another screen. The objects
 * passed to the constructor must match the chosen case, or the casts in onChanged throw
 * ClassCastException on the first emission.
 */
package app.ui;

import kotlin.collections.MapsKt;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Pair;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.browse.observers.RestaurantCartViewModel2;
import app.ui2.DeliveriesFragment;
import app.ui2.MyDeliveriesAdapter;
import app.ui2.MyDeliveriesFragment;
import app.ui2.RestaurantDeliveriesCollector;
import app.ui2.RestaurantDeliveryAdapter;
import app.net.Result;
import app.payment2.WPPaymentViewModelDelegate;
import app.restriction.GroceriesCartViewModel2;
import app.restriction.UserInfo;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.NearbyStoresActivity;
import com.calsalia.cocacolaswarm.browse.vm.CartViewModel;
import com.calsalia.cocacolaswarm.browse.vm.HomeViewModel;
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel;
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress;
import com.calsalia.cocacolaswarm.buy.vm.CancelRestaurantDeliveryViewModel;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RatingViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantProductViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantViewModel;
import com.calsalia.cocacolaswarm.buy.vo.NoRiderAvailable;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantMinimumNotReached;
import com.calsalia.cocacolaswarm.buy.vo.SelectableCancelReason;
import com.calsalia.cocacolaswarm.buy.vo.StoreOverview;
import com.calsalia.cocacolaswarm.databinding.ActivityAvailableStoresBinding;
import com.calsalia.cocacolaswarm.dialogs.CancelDeliveryViewModel;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentPayMoneyRequestAmountBinding;
import com.calsalia.cocacolaswarm.soltefen.pay.ui.PayMoneyRequestActivity;
import com.calsalia.cocacolaswarm.soltefen.wabi.ui.ValidateMoneyRequestActivity;
import com.calsalia.resto.vo.RestaurantCartItem;
import com.calsalia.resto.vo.RestaurantCustomerCancellationReason;
import com.calsalia.resto.vo.RestaurantId;
import com.calsalia.yopago.core.entities.Money;
import com.calsalia.yopago.core.entities.MoneyKtKt;
import com.calsalia.wabi.shareddb.ElementsContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.cart.CoroutineUtilsKt;
import results.ResultUnwrapper;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import pay.ui.PayMoneyRequestAmountFragment;
import app.util.FragmentUtils;

/**
 * Observer shared by several screens; {@link #caseIndex} selects which callback runs
 * on {@link #target} and {@link #argument}.
 */
public final class LiveDataRouter implements Observer {
    /**
     * Fixed for the life of the observer, so one instance always runs the same handler.
     */
    public final int caseIndex;
    /**
     * Holds a different type in each case: usually the MediatorLiveData to publish to, but the
     * view model in cases 10 and 13.
     */
    public final Object target;
    /**
     * Second object the handler needs; in cases 10 and 13 it is the MediatorLiveData instead of
     * the view model.
     */
    public final Object argument;

    @Override
    public final void onChanged(Object p0) {
        // Arrow cases do not fall through, so exactly one handler runs per emission.
        switch (caseIndex) {
            case 0 -> {
                NearbyStoresActivity activity = (NearbyStoresActivity) target;
                List storeImgList = (List) argument;
                Result result = (Result) p0;
                int noDestination = NearbyStoresActivity.noDestination;
                Object value = ResultUnwrapper.dataOrNull(result);
                ElementsContainer container = (ElementsContainer) value;
                // A missing result or a container with no element list becomes an empty list, so
                // the count reads zero and every image is hidden.
                List stores = container != null ? container.getElements() : null;
                if (stores == null) {
                    stores = CollectionsKt.emptyList();
                }
                ActivityAvailableStoresBinding binding = activity.binding;
                // The activity's binding must be set before this observer fires; otherwise
                // Kotlin's uninitialized-property exception is thrown.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The count both picks the plural form and fills its placeholder.
                binding.txtCantStores.setText(activity.getResources().getQuantityString(R.plurals.explore_not_available_stores, stores.size(), Integer.valueOf(stores.size())));
                StoreOverview firstStore = (StoreOverview) CollectionsKt.getOrNull(stores, 0);
                // The first store is bound to the first image only while no view is selected, so
                // an existing selection is not overwritten. When a store is bound, storeImgList
                // must hold at least one image.
                StoreOverview storeOverview = activity.selectedView == null ? firstStore : null;
                if (storeOverview != null) {
                    Object obj = storeImgList.get(0);
                    activity.bindStore((ImageView) obj, storeOverview);
                }
                int index = 0;
                for (Object item : storeImgList) {
                    // The index can only go negative after int overflow, which throws rather than
                    // misaligning images and stores.
                    if (index < 0) {
                        FragmentUtils.throwIndexOverflow();
                        throw null;
                    }
                    ImageView imageView = (ImageView) item;
                    // Images and stores pair by position. With 2 stores and 4 images, images 0 and
                    // 1 become VISIBLE with click listeners, and images 2 and 3 become INVISIBLE,
                    // which keeps their layout space.
                    StoreOverview store = (StoreOverview) CollectionsKt.getOrNull(stores, index);
                    if (store != null) {
                        imageView.setVisibility(0);
                        imageView.setOnClickListener(new StoreImageClickListener(activity, imageView, store));
                    } else {
                        imageView.setVisibility(4);
                    }
                    index = index + 1;
                }
            }
            case 1 -> {
                MutableLiveData liveData = (MediatorLiveData) target;
                CartViewModel viewModel = (CartViewModel) argument;
                Boolean it = (Boolean) p0;
                // The destination is recomputed from the view model's current values, as for its
                // other sources.
                liveData.setValue(viewModel.cartDestination());
            }
            case 2 -> {
                MutableLiveData liveData = (MediatorLiveData) target;
                HomeViewModel viewModel = (HomeViewModel) argument;
                Integer it = (Integer) p0;
                // Pairs the emitted Integer with the latest screens container, which may still be
                // null if it has not loaded.
                liveData.setValue(viewModel.buildScreenData((Result) viewModel.getScreensContainer().getValue(), it));
            }
            case 3 -> {
                MutableLiveData liveData = (MediatorLiveData) target;
                RestaurantCartViewModel2 cartModel = (RestaurantCartViewModel2) argument;
                UserInfo userInfo = (UserInfo) p0;
                Map<Integer, RestaurantCartItem> cartItems = cartModel.getCartItems().getValue();
                // No cart items yet is treated as an empty cart rather than skipping the update.
                if (cartItems == null) {
                    cartItems = (Map) MapsKt.emptyMap();
                }
                List<RestaurantCartItem> items = CollectionsKt.toList(cartItems.values());
                SelectedAddress selectedAddress = cartModel.getSelectedAddress();
                // Items follow the map's value order. A missing address is passed as a null
                // address input, and the customer id comes from the emitted UserInfo.
                liveData.setValue(cartModel.buildCart(items, selectedAddress != null ? selectedAddress.toAddressInput() : null, userInfo.getCustomerId()));
            }
            case 4 -> {
                MutableLiveData liveData = (MediatorLiveData) target;
                RestaurantCartViewModel viewModel = (RestaurantCartViewModel) argument;
                Boolean it = (Boolean) p0;
                // Snapshots the current simulated order, minimum-not-reached and no-rider values
                // into CartData; any of them may still be null.
                liveData.setValue(new RestaurantCartViewModel.CartData((Result) viewModel.getSimulatedOrder().getValue(), (RestaurantMinimumNotReached) viewModel.getMinimumNotReached().getValue(), (NoRiderAvailable) viewModel.getNoRiderAvailable().getValue()));
            }
            case 5 -> {
                DeliveriesFragment fragment = (DeliveriesFragment) target;
                MyDeliveriesAdapter adapter = (MyDeliveriesAdapter) argument;
                // Submitted against the view lifecycle, so paging stops when the view is destroyed.
                adapter.submitData(fragment.getViewLifecycleOwner().getLifecycle(), (androidx.paging.PagingData) p0);
            }
            case 6 -> {
                MyDeliveriesFragment fragment = (MyDeliveriesFragment) target;
                RestaurantDeliveryAdapter adapter = (RestaurantDeliveryAdapter) argument;
                androidx.paging.PagingData item = (androidx.paging.PagingData) p0;
                // As in case 5, paging is tied to the view lifecycle and not to the fragment's own
                // lifecycle.
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                adapter.submitData(viewLifecycleOwner.getLifecycle(), item);
            }
            case 7 -> {
                MutableLiveData liveData = (MediatorLiveData) target;
                CancelRestaurantDeliveryViewModel viewModel = (CancelRestaurantDeliveryViewModel) argument;
                SelectableCancelReason selectedReason = (SelectableCancelReason) p0;
                Result<List<RestaurantCustomerCancellationReason>> reasonsResult = viewModel.getCancellationReasons().getValue();
                List<SelectableCancelReason> selectableReasons = null;
                // If the reasons have not loaded or carry no data, the published value is null
                // rather than an empty list.
                if (reasonsResult != null) {
                    List<RestaurantCustomerCancellationReason> reasons = (List) ResultUnwrapper.dataOrNull(reasonsResult);
                    if (reasons != null) {
                        // Presizes the list to the number of reasons, falling back to 10 when the
                        // size is unknown.
                        selectableReasons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reasons, 10));
                        for (RestaurantCustomerCancellationReason reason : reasons) {
                            // Marks a reason as selected when its key equals the emitted reason's
                            // key, using a null-safe comparison. For reasons A, B and C with B
                            // emitted, only B is flagged; reasons that share a key are all
                            // flagged.
                            selectableReasons.add(new SelectableCancelReason(reason.getValue(), reason.getReasonKey(), Intrinsics.areEqual(reason.getReasonKey(), selectedReason.getReasonKey())));
                        }
                    }
                }
                liveData.setValue(selectableReasons);
            }
            case 8 -> {
                MutableLiveData liveData = (MediatorLiveData) target;
                ConfirmRestaurantOrderViewModel viewModel = (ConfirmRestaurantOrderViewModel) argument;
                Result it = (Result) p0;
                // The emitted Result goes first, followed by the latest cart result and no-rider
                // value, either of which may be null.
                liveData.setValue(new ConfirmRestaurantOrderViewModel.CartData(it, (Result) viewModel.getCartResultLiveData().getValue(), (NoRiderAvailable) viewModel.noRidersAvailable.getValue()));
            }
            case 9 -> {
                MutableLiveData liveData = (MediatorLiveData) target;
                RatingViewModel viewModel = (RatingViewModel) argument;
                Float rating = (Float) p0;
                boolean enabled = true;
                // Ratings of 3 or below need a picked problem; above 3 the result is always
                // enabled.
                if (!(rating.floatValue() > 3.0f)) {
                    CharSequence text = viewModel.getSelectedTag().getValue();
                    // A null tag and an empty tag both count as no problem picked. A rating of 3.0
                    // with tag "" gives false, while 4.5 gives true whatever the tag.
                    if (text == null || text.length() == 0) {
                        enabled = false;
                    }
                }
                liveData.setValue(Boolean.valueOf(enabled));
            }
            case 10 -> {
                RestaurantProductViewModel viewModel = (RestaurantProductViewModel) target;
                MediatorLiveData mediatorLiveData = (MediatorLiveData) argument;
                Map map = (Map) p0;
                List mandatoryModifiers = (List) viewModel.getMandatoryModifiers().getValue();
                List productItems = (List) viewModel.getProductItems().getValue();
                Pair productSelection = viewModel.getProductSelection().getValue();
                String restaurantId = null;
                if (productSelection != null) {
                    // The restaurant id is taken from the first element of the selection pair,
                    // which may itself be null.
                    RestaurantId first = (RestaurantId) productSelection.getFirst();
                    if (first != null) {
                        restaurantId = first.getRestaurantId();
                    }
                }
                // Publishes only when all three inputs are present; otherwise the mediator keeps
                // its previous value.
                if (mandatoryModifiers != null && productItems != null && restaurantId != null) {
                    mediatorLiveData.setValue(viewModel.findModifierLocation(mandatoryModifiers, map, productItems, restaurantId));
                }
            }
            case 11 -> {
                MutableLiveData liveData = (MediatorLiveData) target;
                RestaurantViewModel viewModel = (RestaurantViewModel) argument;
                Boolean it = (Boolean) p0;
                boolean result = true;
                // True when the emitted flag is true; otherwise it follows the product source's
                // loading flag, with null counted as false.
                if (!it.booleanValue()) {
                    // A null loading state is treated the same as false.
                    Boolean available = viewModel.productSources.getLoadingState().getValue();
                    if (available == null || !available.booleanValue()) {
                        result = false;
                    }
                }
                liveData.setValue(Boolean.valueOf(result));
            }
            case 12 -> {
                MutableLiveData liveData = (MediatorLiveData) target;
                CancelDeliveryViewModel viewModel = (CancelDeliveryViewModel) argument;
                String it = (String) p0;
                // The emitted string is passed first, with the current email, reason text and
                // selected reason, each possibly null.
                liveData.setValue(viewModel.validate(it, viewModel.getEmail().getValue(), viewModel.getReasonText().getValue(), viewModel.getSelectedReason().getValue()));
            }
            case 13 -> {
                // Roles are reversed here: the view model is the target and the mediator is the
                // argument.
                GroceriesCartViewModel2 cartModel = (GroceriesCartViewModel2) target;
                MutableLiveData liveData = (MediatorLiveData) argument;
                UserInfo userInfo = (UserInfo) p0;
                Map<String, Integer> itemCounts = cartModel.getItemCounts().getValue();
                SelectedAddress selectedAddress = cartModel.getSelectedAddress();
                // Item counts are passed as they are, null included, and a missing address gives a
                // null location.
                liveData.setValue(cartModel.buildGroceriesCart(userInfo, selectedAddress != null ? selectedAddress.getLocation() : null, itemCounts));
            }
            case 14 -> {
                PayMoneyRequestAmountFragment fragment = (PayMoneyRequestAmountFragment) target;
                String mrId = (String) argument;
                Result r = (Result) p0;
                Object value = ResultUnwrapper.dataOrNull(r);
                Money money = (Money) value;
                // Only a positive amount can be paid
                if (money == null || !(money.getAmount() > 0.0)) {
                    money = null;
                }
                FragmentPayMoneyRequestAmountBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View btnContinue = binding.btnContinue;
                btnContinue.setEnabled(money != null);
                // The listener is replaced on every emission, so a click uses the latest money and
                // request id.
                btnContinue.setOnClickListener(new ClickHandler3(money, fragment, mrId, 2));
            }
            case 15 -> {
                Context activity = (ValidateMoneyRequestActivity) target;
                String id = (String) argument;
                Boolean it = (Boolean) p0;
                // A null emission is ignored, so nothing happens until a definite answer arrives.
                if (it != null) {
                    if (it.booleanValue()) {
                        // On a match, the request id is passed to the payment screen under the
                        // extra key "mr".
                        activity.startActivity(new Intent(activity, PayMoneyRequestActivity.class).putExtra("mr", id));
                    } else {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activity, R.string.pay_wabi_delivery_user_not_match, 0).show();
                    }
                }
            }
            default -> {
                MutableLiveData liveData = (MediatorLiveData) target;
                WPPaymentViewModelDelegate delegate = (WPPaymentViewModelDelegate) argument;
                Pair amounts = (Pair) p0;
                Money money;
                // Only an exact Boolean.TRUE counts as processing. In that case the result is the
                // pair's second amount minus its first; when processing is null or false, the
                // second amount is published unchanged.
                if (Intrinsics.areEqual(delegate.isProcessing().getValue(), Boolean.TRUE)) {
                    money = MoneyKtKt.minus((Money) amounts.getSecond(), (Money) amounts.getFirst());
                } else {
                    money = (Money) amounts.getSecond();
                }
                liveData.setValue(money);
            }
        }
    }

    /**
     * Parameter order is target, argument, caseIndex, which differs from the order in which the
     * fields are declared.
     */
    public LiveDataRouter(Object target, Object argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }
}
