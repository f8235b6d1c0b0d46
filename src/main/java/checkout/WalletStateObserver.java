/*
 * Three observer bodies over a RestaurantPaymentMethodViewModel, chosen by kind, each publishing
 * into a MediatorLiveData. Kind 0 takes a payment method list and publishes whether any WABI_PAY
 * entry exists, forced to FALSE while isSolteFenLogged is TRUE. Kind 1 takes a Boolean and
 * publishes buildState's result, built from the unwrapped simulated order, that Boolean and the
 * unwrapped restaurant. Any other kind publishes TRUE when walletSelected is TRUE, the incoming
 * Boolean is true, or walletEnabled is TRUE, and FALSE otherwise.
 */
package checkout;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.vo.SimulateRestaurantOrderResult;
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod;

import java.util.Iterator;
import java.util.List;

import app.net.Result;

import results.ResultUnwrapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class WalletStateObserver implements Observer {
    // Selects which of the merged observer bodies runs
    public final int kind;
    public final MediatorLiveData liveData;
    public final RestaurantPaymentMethodViewModel viewModel;

    /**
     * kind comes from the caller here: 0 is the list body, 1 the buildState body, and any other
     * value the wallet-flag body.
     */
    public WalletStateObserver(MediatorLiveData liveData, RestaurantPaymentMethodViewModel restaurantPaymentMethodViewModel, int i) {
        this.kind = i;
        this.viewModel = restaurantPaymentMethodViewModel;
        this.liveData = liveData;
    }

    /**
     * This overload always builds the kind 0 list body.
     */
    public WalletStateObserver(RestaurantPaymentMethodViewModel restaurantPaymentMethodViewModel, MediatorLiveData liveData) {
        this.kind = 0;
        this.viewModel = restaurantPaymentMethodViewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        Restaurant restaurant;
        Boolean bool;
        Boolean result;
        Object deliveryPaymentMethod;
        int i = this.kind;
        final MutableLiveData liveData = this.liveData;
        final RestaurantPaymentMethodViewModel liveData2 = this.viewModel;
        switch (i) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(liveData2, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                // Login state wins over list contents: when it is TRUE, FALSE is published without
                // looking at the list.
                if (Intrinsics.areEqual(liveData2.isSolteFenLogged.getValue(), Boolean.TRUE)) {
                    bool = Boolean.FALSE;
                } else {
                    // A null list is replaced by CollectionsKt.emptyList() before iterating.
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                    // Linear search that stops at the first WABI_PAY match. deliveryPaymentMethod
                    // ends up null only when the loop runs out without a match.
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            deliveryPaymentMethod = null;
                            break;
                        } else {
                            deliveryPaymentMethod = it.next();
                            if (Intrinsics.areEqual(((DeliveryPaymentMethod) deliveryPaymentMethod).getType(), "WABI_PAY")) {
                                break;
                            }
                        }
                    }
                    // Example: a list of one other method and one WABI_PAY gives TRUE; an empty or
                    // null list gives FALSE.
                    bool = Boolean.valueOf(deliveryPaymentMethod != null);
                }
                liveData.setValue(bool);
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(liveData2, "this$0");
                // simulatedOrderResult() and restaurantResult may be unset; each null Result
                // reaches buildState as a null argument.
                Result result2 = (Result) liveData2.simulatedOrderResult().getValue();
                SimulateRestaurantOrderResult simulateRestaurantOrderResult = result2 != null ? (SimulateRestaurantOrderResult) ResultUnwrapper.unwrap(result2) : null;
                // A null incoming Boolean throws here, before restaurantResult is read.
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                boolean booleanValue = bool2.booleanValue();
                Result result3 = (Result) liveData2.restaurantResult.getValue();
                if (result3 != null) {
                    restaurant = (Restaurant) ResultUnwrapper.unwrap(result3);
                } else {
                    restaurant = null;
                }
                liveData.setValue(liveData2.buildState(simulateRestaurantOrderResult, booleanValue, restaurant));
                return;
            default:
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(liveData2, "this$0");
                // walletSelected is checked first. Any value other than TRUE, including null,
                // falls through to the incoming flag.
                if (!Intrinsics.areEqual(liveData2.walletSelected().getValue(), Boolean.TRUE)) {
                    // The flag is only null-checked when walletSelected is not TRUE, so a null
                    // flag passes without error while walletSelected is TRUE.
                    Intrinsics.checkNotNullExpressionValue(bool3, "it");
                    if (!bool3.booleanValue()) {
                        // Example: walletSelected null, flag false and walletEnabled TRUE publish
                        // TRUE; with walletEnabled false or null, FALSE is published.
                        if (!Intrinsics.areEqual(liveData2.walletEnabled.getValue(), Boolean.TRUE)) {
                            result = Boolean.FALSE;
                            liveData.setValue(result);
                            return;
                        }
                    }
                }
                // Reached when any one of the three conditions holds.
                result = Boolean.TRUE;
                liveData.setValue(result);
                return;
        }
    }
}
