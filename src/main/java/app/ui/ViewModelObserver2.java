/*
 * A single Observer whose onChanged dispatches on the constructor's index to one of eleven
 * unrelated reactions. Each reaction reads two captured objects, other and current, cast to the
 * types that branch expects. Most branches recompute a value from the incoming emission plus the
 * current state of a view model and push it into a MediatorLiveData, so the mediator updates
 * whenever its source does. The other branches feed pack adapters, bind a brand room, swap payment
 * fragments or hand a result to a presenter. Pairing an index with the wrong objects fails with a
 * ClassCastException at the first emission.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.widget.ProgressBar;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.browse.observers.RestaurantCartViewModel2;
import app.net.Result;
import app.payment2.WPPaymentViewModelDelegate;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel;
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantDeliveryDetailViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantViewModel;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantHeaderItem;
import com.calsalia.cocacolaswarm.buy.vo.SelectableCancelReason;
import com.calsalia.cocacolaswarm.db.BrandDetail;
import com.calsalia.cocacolaswarm.db.CustomerCancellationReasonOutput;
import com.calsalia.cocacolaswarm.dialogs.CancelDeliveryViewModel;
import com.calsalia.cocacolaswarm.soltefen.pay.ui.PayMoneyRequestActivity;
import com.calsalia.cocacolaswarm.soltefen.pay.vm.CardNumberViewModel;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.vo.RestaurantShoppingCart;
import com.calsalia.wabi.shareddb.AddressInput;
import com.calsalia.yopago.core.entities.Money;
import com.calsalia.yopago.pay.vo.MoneyRequest;

import pay.ui.MoneyRequestHandler;
import pay.ui.MoneyRequestPresenter;
import pay.ui.PayMoneyRequestAmountFragment;
import pay.ui.SelectMethodFragment;
import results.ResultUnwrapper;
import results.ResultUnwrapperKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ViewModelObserver2 implements Observer {
    public final int $$subclasses;
    public final Object current;
    /**
     * Holds the first constructor argument, in most branches the target mediator or the component
     * receiving the update.
     */
    public final Object other;

    /**
     * Mind the argument order: the first object becomes other and the second becomes current.
     */
    public ViewModelObserver2(Object obj, Object obj2, int index) {
        this.$$subclasses = index;
        this.other = obj;
        this.current = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.$$subclasses) {
            case 0:
                PacksQuantityAdapter packsQuantityAdapter = (PacksQuantityAdapter) this.other;
                PackAdapter packAdapter = (PackAdapter) this.current;
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(packsQuantityAdapter, "$adapterPacksQuantity");
                Intrinsics.checkNotNullParameter(packAdapter, "$adapterPacks");
                // A null Result, or one without data, gives a null list, which sets the quantity
                // to null and clears the pack list.
                List list = result != null ? (List) ResultUnwrapper.dataOrNull(result) : null;
                // The quantity is the list size; for example, a list of 3 packs sets the quantity
                // to 3.
                packsQuantityAdapter.setQuantity(list != null ? Integer.valueOf(list.size()) : null);
                List list2 = result != null ? (List) ResultUnwrapper.dataOrNull(result) : null;
                packAdapter.submitList(list2);
                return;
            case 1:
                // All brand-room binding is delegated to the fragment's companion, which receives
                // the brand detail as emitted.
                StockProblemBrandRoomFragment.Companion.bindBrandRoom((StockProblemBrandRoomFragment) this.other, (PackAdapter) this.current, (BrandDetail) obj);
                return;
            case 2:
                MutableLiveData liveData = (MediatorLiveData) this.other;
                RestaurantCartViewModel2 restaurantCartViewModel2 = (RestaurantCartViewModel2) this.current;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(restaurantCartViewModel2, "this$0");
                // Only the map's values form the cart; its keys are ignored.
                List values = CollectionsKt.toList(map.values());
                SelectedAddress selectedAddress = restaurantCartViewModel2.getSelectedAddress();
                // With no selected address, the cart is built with a null address input.
                AddressInput addressInput = selectedAddress != null ? selectedAddress.toAddressInput() : null;
                liveData.setValue(restaurantCartViewModel2.buildCart(values, addressInput, restaurantCartViewModel2.getCartRepository().getCustomerId()));
                return;
            case 3:
                MutableLiveData liveData2 = (MediatorLiveData) this.other;
                RestaurantCartViewModel restaurantCartViewModel = (RestaurantCartViewModel) this.current;
                Result result2 = (Result) obj;
                Intrinsics.checkNotNullParameter(liveData2, "$this_apply");
                Intrinsics.checkNotNullParameter(restaurantCartViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(result2, "it");
                Object data = ResultUnwrapper.dataOrNull(result2);
                // Any data that is not a RestaurantShoppingCart, including null, is passed on as a
                // null cart.
                RestaurantShoppingCart restaurantShoppingCart = data instanceof RestaurantShoppingCart ? (RestaurantShoppingCart) data : null;
                Result result3 = (Result) restaurantCartViewModel.getRestaurantByLocation().getValue();
                boolean z = false;
                // The open flag stays false when the restaurant result is missing, has no data, or
                // reports the restaurant closed.
                if (result3 != null) {
                    Restaurant restaurant = (Restaurant) ResultUnwrapper.dataOrNull(result3);
                    if (restaurant != null && restaurant.isOpen()) {
                        z = true;
                    }
                }
                liveData2.setValue(restaurantCartViewModel.buildCartItems(restaurantShoppingCart, z));
                return;
            case 4:
                MutableLiveData liveData3 = (MediatorLiveData) this.other;
                ConfirmRestaurantOrderViewModel confirmRestaurantOrderViewModel = (ConfirmRestaurantOrderViewModel) this.current;
                Double value = (Double) obj;
                Intrinsics.checkNotNullParameter(liveData3, "$this_apply");
                Intrinsics.checkNotNullParameter(confirmRestaurantOrderViewModel, "this$0");
                // Pairs the new amount with whatever value the simulated-order LiveData holds at
                // this moment, which may be null.
                liveData3.setValue(new Pair<>(value, confirmRestaurantOrderViewModel.getSimulatedOrderWithPromo().getValue()));
                return;
            case 5:
                MutableLiveData liveData4 = (MediatorLiveData) this.other;
                RestaurantDeliveryDetailViewModel restaurantDeliveryDetailViewModel = (RestaurantDeliveryDetailViewModel) this.current;
                Result result4 = (Result) obj;
                Intrinsics.checkNotNullParameter(liveData4, "$this_apply");
                Intrinsics.checkNotNullParameter(restaurantDeliveryDetailViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(result4, "it");
                Object data2 = ResultUnwrapper.dataOrNull(result4);
                Result result5 = (Result) restaurantDeliveryDetailViewModel.getMoneyRequest().getValue();
                Boolean bool = null;
                if (result5 != null) {
                    bool = (Boolean) ResultUnwrapper.dataOrNull(result5);
                }
                // When the money-request result is missing or carries no data, the flag defaults
                // to TRUE rather than staying null.
                if (bool == null) {
                    bool = Boolean.TRUE;
                }
                liveData4.setValue(new Pair<>(data2, bool));
                return;
            case 6:
                MutableLiveData liveData5 = (MediatorLiveData) this.other;
                RestaurantViewModel restaurantViewModel = (RestaurantViewModel) this.current;
                Map map2 = (Map) obj;
                Intrinsics.checkNotNullParameter(liveData5, "$this_apply");
                Intrinsics.checkNotNullParameter(restaurantViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(map2, "list");
                // Each map entry becomes one category header. For example, key "Drinks" with value
                // 4 gives a header carrying 4, marked selected when "Drinks" equals the currently
                // selected category. A value that is not a Number throws ClassCastException.
                ArrayList arrayList = new ArrayList(map2.size());
                for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                    arrayList.add(new RestaurantHeaderItem.RestaurantCategoryItem((String) entry.getKey(), ((Number) entry.getValue()).intValue(), Intrinsics.areEqual(entry.getKey(), restaurantViewModel.getSelectedCategory().getValue())));
                }
                liveData5.setValue(arrayList);
                return;
            case 7:
                MutableLiveData liveData6 = (MediatorLiveData) this.other;
                CancelDeliveryViewModel cancelDeliveryViewModel = (CancelDeliveryViewModel) this.current;
                Result result6 = (Result) obj;
                Intrinsics.checkNotNullParameter(liveData6, "$this_apply");
                Intrinsics.checkNotNullParameter(cancelDeliveryViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(result6, "r");
                List list3 = (List) ResultUnwrapper.dataOrNull(result6);
                ArrayList reasons;
                // No data yields a null reason list rather than an empty one.
                if (list3 == null) {
                    reasons = null;
                } else {
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                    for (CustomerCancellationReasonOutput customerCancellationReasonOutput : (List<CustomerCancellationReasonOutput>) list3) {
                        // The selected reason is read again for every item. An item is marked
                        // selected when its key equals the selected key; with no selection, only
                        // an item whose own key is null matches.
                        SelectableCancelReason selectedReason = cancelDeliveryViewModel.getSelectedReason().getValue();
                        String reasonKey = selectedReason == null ? null : selectedReason.getReasonKey();
                        arrayList2.add(new SelectableCancelReason(customerCancellationReasonOutput.getValue(), customerCancellationReasonOutput.getReasonKey(), Intrinsics.areEqual(customerCancellationReasonOutput.getReasonKey(), reasonKey)));
                    }
                    reasons = arrayList2;
                }
                liveData6.setValue(reasons);
                return;
            case 8:
                ProgressBar progressBar2 = (ProgressBar) this.other;
                PayMoneyRequestActivity payMoneyRequestActivity = (PayMoneyRequestActivity) this.current;
                Result result7 = (Result) obj;
                Intrinsics.checkNotNullParameter(payMoneyRequestActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(progressBar2, "loading");
                // The progress bar is visible only while the result is Loading.
                boolean z2 = result7 instanceof Result.Loading;
                progressBar2.setVisibility(z2 ? 0 : 8);
                Intrinsics.checkNotNullExpressionValue(result7, "r");
                MoneyRequest moneyRequest = (MoneyRequest) ResultUnwrapperKt.successData(result7);
                // No navigation happens unless the result is a success carrying a MoneyRequest.
                if (moneyRequest != null) {
                    Money amount = moneyRequest.getAmount();
                    // A request with an amount goes straight to payment-method selection; without
                    // one, the amount screen is shown instead.
                    if (amount != null) {
                        FragmentManager supportFragmentManager = payMoneyRequestActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        SelectMethodFragment.Companion selectMethodCompanion = SelectMethodFragment.Companion;
                        String string = payMoneyRequestActivity.moneyRequestId;
                        // If moneyRequestId has not been assigned, this throws
                        // UninitializedPropertyAccessException before any fragment is replaced.
                        if (string == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("moneyRequestId");
                            throw null;
                        }
                        transaction.replace(R.id.container, selectMethodCompanion.newInstance(string, amount));
                        transaction.commit();
                    } else {
                        FragmentManager supportFragmentManager2 = payMoneyRequestActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                        FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                        String string2 = payMoneyRequestActivity.moneyRequestId;
                        if (string2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("moneyRequestId");
                            throw null;
                        }
                        PayMoneyRequestAmountFragment payMoneyRequestAmountFragment = new PayMoneyRequestAmountFragment();
                        // The amount screen receives the request id under the "arg_mr_id" argument
                        // key.
                        payMoneyRequestAmountFragment.setArguments(BundleKt.bundleOf(new Pair<>("arg_mr_id", string2)));
                        transaction2.replace(R.id.container, payMoneyRequestAmountFragment);
                        transaction2.commit();
                    }
                }
                return;
            case 9:
                MoneyRequestHandler moneyRequestPresenter = (MoneyRequestPresenter) this.other;
                String str = (String) this.current;
                Result result8 = (Result) obj;
                Intrinsics.checkNotNullParameter(moneyRequestPresenter, "this$0");
                Intrinsics.checkNotNullParameter(str, "$moneyRequestId");
                Intrinsics.checkNotNullExpressionValue(result8, "it");
                // The presenter receives the whole result and the captured request id, and the
                // unwrapping is left to it.
                moneyRequestPresenter.handleMoneyRequest(result8, str);
                return;
            default:
                MutableLiveData liveData8 = (MediatorLiveData) this.other;
                WPPaymentViewModelDelegate wPPaymentDelegate = (WPPaymentViewModelDelegate) this.current;
                Money money = (Money) obj;
                Intrinsics.checkNotNullParameter(liveData8, "$this_apply");
                Intrinsics.checkNotNullParameter(wPPaymentDelegate, "this$0");
                // Both amounts go through resolveAmount: first the emitted money, then the
                // delegate's current amount value, which may be null.
                liveData8.setValue(new Pair<>(wPPaymentDelegate.resolveAmount(money), wPPaymentDelegate.resolveAmount(wPPaymentDelegate.getAmount().getValue())));
                return;
        }
    }
}
