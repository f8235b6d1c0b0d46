/*
 * Recomputes derived LiveData values for several browse, buy and payment screens, choosing one
 * handler by the branch number fixed at construction. In most branches, source is the
 * MediatorLiveData being fed and receiver is the view model. The incoming value is combined with
 * the current values of that view model's other LiveData, read with getValue, and the result is
 * passed to setValue on the mediator. Branch 11 is the exception: source is a CardPaymentFragment,
 * receiver is a money request id, and the incoming Result is handed to the fragment. The caller
 * must pair each branch with the matching object types, or the casts throw ClassCastException.
 */
package app.browse.observers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import app.net.Result;
import app.restriction.GroceriesCartViewModel2;
import results.ResultUnwrapper;
import com.calsalia.cocacolaswarm.browse.vm.CartViewModel;
import com.calsalia.cocacolaswarm.browse.vm.HomeRestaurantsViewModel;
import com.calsalia.cocacolaswarm.browse.vm.NearbyStoresViewModel;
import com.calsalia.cocacolaswarm.browse.vm.PackDialogViewModel;
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel;
import com.calsalia.cocacolaswarm.browse.vo.CartInfo;
import com.calsalia.cocacolaswarm.buy.vm.AddAddressMapViewModel;
import com.calsalia.cocacolaswarm.buy.vm.CancelRestaurantDeliveryViewModel;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantProductViewModel;
import com.calsalia.cocacolaswarm.buy.vo.CurrentSelectedAddress;
import com.calsalia.cocacolaswarm.buy.vo.SelectableAddressType;
import com.calsalia.cocacolaswarm.buy.vo.SelectableCancelReason;
import com.calsalia.cocacolaswarm.db.AddressType;
import com.calsalia.cocacolaswarm.db.Pack;
import com.calsalia.cocacolaswarm.dialogs.CancelDeliveryViewModel;
import com.calsalia.cocacolaswarm.soltefen.wabi.vm.ValidateMoneyRequestViewModel;
import com.calsalia.resto.db.RestaurantProduct;
import com.calsalia.yopago.core.entities.UserMini;
import com.calsalia.yopago.pay.qr.vo.MoneyRequestUser;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import pay.ui.CardPaymentFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single Observer type shared by many screens; the work it does depends entirely on branch and
 * on the two objects it was given.
 */
public final class BrowseLiveDataObserver implements Observer {
    /**
     * Values 0 to 11 select the matching case. Any other value runs the default handler, which
     * compares a typed username with a money request's user.
     */
    public final int branch;

    /**
     * Usually the MediatorLiveData that receives the computed value; in branch 11 the
     * CardPaymentFragment that handles the result.
     */
    public final Object source;
    /**
     * Usually the view model whose other LiveData values are read; in branch 11 the money request
     * id string.
     */
    public final Object receiver;

    @Override
    public void onChanged(Object value) {
        // Only case 7 uses this, as a 0/1 flag that becomes the published Boolean.
        int i = 0;
        // Only case 4 uses this. It starts true and is cleared only when neither of that case's
        // loading conditions holds.
        boolean z = true;
        switch (this.branch) {
            case 0:
                MediatorLiveData $this_apply = (MediatorLiveData) this.source;
                CartViewModel this$0 = (CartViewModel) this.receiver;
                Boolean bool = (Boolean) value;
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Throws NullPointerException if a null Boolean is emitted, so this source must
                // always emit true or false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                Map counts = this$0.getGroceriesCart().getItemCounts().getValue();
                Map items = this$0.getCartItems().getValue();
                // A null map counts the same as an empty one. For example, counts null and items
                // {a=1} give cartDestination(true, false, selected cart, restaurant id, flag).
                $this_apply.setValue(this$0.cartDestination(counts == null || counts.isEmpty(), items == null || items.isEmpty(), this$0.getSelectedCart().getValue(), this$0.getRestaurantId(), bool));
                return;
            case 1:
                MediatorLiveData $this_apply2 = (MediatorLiveData) this.source;
                HomeRestaurantsViewModel this$02 = (HomeRestaurantsViewModel) this.receiver;
                Boolean bool2 = (Boolean) value;
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Publishes true if either the incoming flag or the orders loading state is true.
                // A null from either side counts as not loading, because areEqual(null, true) is
                // false.
                $this_apply2.setValue(Boolean.valueOf(Intrinsics.areEqual(bool2, true) || Intrinsics.areEqual(this$02.ordersSource.getLoadingState().getValue(), true)));
                return;
            case 2:
                MediatorLiveData $this_apply3 = (MediatorLiveData) this.source;
                NearbyStoresViewModel this$03 = (NearbyStoresViewModel) this.receiver;
                Boolean bool3 = (Boolean) value;
                Intrinsics.checkNotNullParameter($this_apply3, "$this_apply");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Same rule as case 1, but over three sources: the incoming flag and the two
                // stores loading states.
                $this_apply3.setValue(Boolean.valueOf(Intrinsics.areEqual(bool3, true) || Intrinsics.areEqual(this$03.storesB.getLoadingState().getValue(), true) || Intrinsics.areEqual(this$03.storesC.getLoadingState().getValue(), true)));
                return;
            case 3:
                MediatorLiveData $this_apply4 = (MediatorLiveData) this.source;
                PackDialogViewModel this$04 = (PackDialogViewModel) this.receiver;
                Boolean bool4 = (Boolean) value;
                Intrinsics.checkNotNullParameter($this_apply4, "$this_apply");
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // A missing addressPacks Result gives a null pack, and unwrap is only called on a
                // non-null Result. The weight limit value is passed as read, which may be null,
                // while the last argument is true only for exactly Boolean.TRUE.
                Result value2 = (Result) this$04.addressPacks.getValue();
                Pack pack;
                if (value2 == null) {
                    pack = null;
                } else {
                    pack = (Pack) ResultUnwrapper.unwrap(value2);
                }
                $this_apply4.setValue(this$04.toPackItem(pack, this$04.getRepository().getHasWeightLimit().getValue(), (Set) this$04.getRepository().getStoreIds().getValue(), Intrinsics.areEqual(bool4, Boolean.TRUE)));
                return;
            case 4:
                MediatorLiveData $this_apply5 = (MediatorLiveData) this.source;
                RestaurantCartViewModel this$05 = (RestaurantCartViewModel) this.receiver;
                Boolean it = (Boolean) value;
                Intrinsics.checkNotNullParameter($this_apply5, "$this_apply");
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The published flag stays true if the incoming flag is true or the
                // restaurant-by-location result is still Loading. For example, false with Loading
                // gives true, while false with a null result gives false, because instanceof fails
                // on null.
                if (!it.booleanValue() && !(this$05.getRestaurantByLocation().getValue() instanceof Result.Loading)) {
                    z = false;
                }
                $this_apply5.setValue(Boolean.valueOf(z));
                return;
            case 5:
                MediatorLiveData $this_apply6 = (MediatorLiveData) this.source;
                AddAddressMapViewModel this$06 = (AddAddressMapViewModel) this.receiver;
                Result result2 = (Result) value;
                Intrinsics.checkNotNullParameter($this_apply6, "$this_apply");
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullExpressionValue(result2, "r");
                // When the Result carries no data, the method returns without setValue, so the
                // mediator keeps its previous list.
                List list = (List) ResultUnwrapper.dataOrNull(result2);
                if (list != null) {
                    // The list is pre-sized: collectionSizeOrDefault returns the list's size for a
                    // Collection and 10 otherwise.
                    List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (AddressType addressType : (Iterable<AddressType>) list) {
                        // If an address is already selected, an entry is marked when its type
                        // string equals the selected address's type. With no selection, only the
                        // "BUILDING" entry is preselected. The output keeps the order of the input
                        // list.
                        if (this$06.selectedAddress.getValue() != null) {
                            String addressType2 = addressType.getAddressType();
                            CurrentSelectedAddress value3 = this$06.selectedAddress.getValue();
                            String selectedType;
                            if (value3 == null) {
                                selectedType = null;
                            } else {
                                selectedType = value3.getAddressType();
                            }
                            arrayList.add(new SelectableAddressType(Intrinsics.areEqual(addressType2, selectedType), addressType));
                        } else {
                            arrayList.add(new SelectableAddressType(Intrinsics.areEqual(addressType.getAddressType(), "BUILDING"), addressType));
                        }
                    }
                    $this_apply6.setValue(arrayList);
                    return;
                }
                return;
            case 6:
                MediatorLiveData $this_apply7 = (MediatorLiveData) this.source;
                CancelRestaurantDeliveryViewModel this$07 = (CancelRestaurantDeliveryViewModel) this.receiver;
                String str = (String) value;
                Intrinsics.checkNotNullParameter($this_apply7, "$this_apply");
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // The incoming string becomes the third validate argument; the name, email and
                // selected reason are read as they currently stand.
                $this_apply7.setValue(this$07.validate(this$07.getCustomerName().getValue(), this$07.getCustomerEmail().getValue(), str, this$07.getSelectedReason().getValue()));
                return;
            case 7:
                MediatorLiveData $this_apply8 = (MediatorLiveData) this.source;
                ConfirmRestaurantOrderViewModel this$08 = (ConfirmRestaurantOrderViewModel) this.receiver;
                Boolean bool5 = (Boolean) value;
                Intrinsics.checkNotNullParameter($this_apply8, "$this_apply");
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool5, "it");
                // A missing loading or cart state counts as false
                if (bool5.booleanValue() || Boolean.TRUE.equals(this$08.isLoading().getValue()) || Boolean.TRUE.equals(this$08.cartEvents.getLoadingState().getValue())) {
                    i = 1;
                }
                $this_apply8.setValue(Boolean.valueOf(i != 0));
                return;
            case 8:
                MediatorLiveData $this_apply9 = (MediatorLiveData) this.source;
                RestaurantProductViewModel this$09 = (RestaurantProductViewModel) this.receiver;
                Result result3 = (Result) value;
                Intrinsics.checkNotNullParameter($this_apply9, "$this_apply");
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                Intrinsics.checkNotNullExpressionValue(result3, "it");
                // The incoming Result is unwrapped directly, not null-checked first, and is
                // combined with the current quantity and modifier selections.
                $this_apply9.setValue(this$09.refreshPriceBadge((RestaurantProduct) ResultUnwrapper.unwrap(result3), this$09.getQuantity().getValue(), this$09.getModifierSelections().getValue()));
                return;
            case 9:
                MediatorLiveData $this_apply10 = (MediatorLiveData) this.source;
                CancelDeliveryViewModel this$010 = (CancelDeliveryViewModel) this.receiver;
                SelectableCancelReason selectableCancelReason = (SelectableCancelReason) value;
                Intrinsics.checkNotNullParameter($this_apply10, "$this_apply");
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                // The incoming reason is the fourth validate argument; the name, email and reason
                // text come from the view model's current values.
                $this_apply10.setValue(this$010.validate(this$010.getName().getValue(), this$010.getEmail().getValue(), this$010.getReasonText().getValue(), selectableCancelReason));
                return;
            case 10:
                MediatorLiveData $this_apply11 = (MediatorLiveData) this.source;
                GroceriesCartViewModel2 this$011 = (GroceriesCartViewModel2) this.receiver;
                Map map = (Map) value;
                Intrinsics.checkNotNullParameter($this_apply11, "$this_apply");
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                // Packs come from the cart data Result. A null Result or null CartInfo gives null
                // packs, and the incoming count map is passed on unchanged.
                Result value4 = (Result) this$011.getData().getValue();
                Object cartValue;
                if (value4 == null) {
                    cartValue = null;
                } else {
                    cartValue = ResultUnwrapper.unwrap(value4);
                }
                CartInfo cartInfo = (CartInfo) cartValue;
                List<Pack> packs = cartInfo == null ? null : cartInfo.getPacks();
                $this_apply11.setValue(this$011.toCartItems(map, packs));
                return;
            case 11:
                CardPaymentFragment this$012 = (CardPaymentFragment) this.source;
                String str2 = (String) this.receiver;
                Result result4 = (Result) value;
                CardPaymentFragment.Companion companion = CardPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$moneyRequestId");
                Intrinsics.checkNotNullExpressionValue(result4, "it");
                // The fragment receives both the Result and the money request id captured at
                // construction.
                this$012.handleMoneyRequestResult(result4, str2);
                return;
            default:
                MediatorLiveData $this_apply13 = (MediatorLiveData) this.source;
                ValidateMoneyRequestViewModel this$014 = (ValidateMoneyRequestViewModel) this.receiver;
                String str3 = (String) value;
                Intrinsics.checkNotNullParameter($this_apply13, "$this_apply");
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                // Any null along the chain (request Result, MoneyRequestUser, user, username)
                // leaves usernameMatches null, so the mediator gets null rather than false. For
                // example, username "abc" with typed "abc" gives TRUE, while a null typed value
                // gives FALSE, because equals(null) is false.
                Result value5 = (Result) this$014.getMoneyRequest().getValue();
                Object requestValue;
                if (value5 == null) {
                    requestValue = null;
                } else {
                    requestValue = ResultUnwrapper.unwrap(value5);
                }
                MoneyRequestUser moneyRequestUser = (MoneyRequestUser) requestValue;
                Object usernameMatches = null;
                if (moneyRequestUser != null) {
                    UserMini user = moneyRequestUser.getUser();
                    if (user != null) {
                        String username = user.getUsername();
                        if (username != null) {
                            usernameMatches = Boolean.valueOf(username.equals(str3));
                        }
                    }
                }
                $this_apply13.setValue(usernameMatches);
                return;
        }
    }

    /**
     * The first argument becomes source and the second becomes receiver; i picks the handler and
     * must match their types.
     */
    public BrowseLiveDataObserver(Object obj, Object obj2, int i) {
        this.branch = i;
        this.source = obj;
        this.receiver = obj2;
    }
}
