/*
 * Holds two observer bodies over a RestaurantPaymentMethodViewModel, chosen by the kind passed to
 * the constructor. Kind 0 unwraps an incoming delivery Result and publishes it as a
 * DeliveryWithState paired with the current deliveryState. Any other kind takes a payment method
 * list, removes WABI_PAY entries while isSolteFenLogged is TRUE, and publishes one
 * createPaymentMethodItem result per kept entry, passing the current totalAmount.
 */
package checkout;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.net.Result;

import results.ResultUnwrapper;

import kotlin.jvm.internal.Intrinsics;


public final class PaymentMethodFilterObserver implements Observer {
    // Selects which of the merged observer bodies runs
    public final int kind;
    public final MediatorLiveData liveData;
    public final RestaurantPaymentMethodViewModel viewModel;

    /**
     * kind comes straight from the caller: 0 selects the delivery body, and every other value
     * selects the list body.
     */
    public PaymentMethodFilterObserver(MediatorLiveData liveData, RestaurantPaymentMethodViewModel restaurantPaymentMethodViewModel, int i) {
        this.kind = i;
        this.viewModel = restaurantPaymentMethodViewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        final MutableLiveData liveData = this.liveData;
        final RestaurantPaymentMethodViewModel liveData2 = this.viewModel;
        switch (i) {
            case 0:
                Result it = (Result) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(liveData2, "this$0");
                // A null Result throws NullPointerException here. LoggedPaymentMethodObserver
                // differs: it maps a null selectedDelivery to a null delivery.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // deliveryState is read at call time and is null while it has never been set.
                liveData.setValue(new RestaurantPaymentMethodViewModel.DeliveryWithState((RestaurantDelivery) ResultUnwrapper.unwrap(it), liveData2.deliveryState.getValue()));
                return;
            default:
                List it2 = (List) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(liveData2, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : it2) {
                    // An entry is dropped only when the isSolteFenLogged check and the WABI_PAY
                    // type check both hold; every other entry is kept.
                    if (!(Intrinsics.areEqual(liveData2.isSolteFenLogged.getValue(), Boolean.TRUE) && Intrinsics.areEqual(((DeliveryPaymentMethod) obj2).getType(), "WABI_PAY"))) {
                        arrayList.add(obj2);
                    }
                }
                // collectionSizeOrDefault returns the filtered list's size because a Collection is
                // passed, so no regrowth happens.
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    // Both boolean arguments are false, and totalAmount is re-read for each item.
                    arrayList2.add(liveData2.createPaymentMethodItem((DeliveryPaymentMethod) it3.next(), false, false, liveData2.totalAmount.getValue()));
                }
                // An empty input list, or one holding only WABI_PAY entries while the user is
                // logged in, publishes an empty list.
                liveData.setValue(arrayList2);
                return;
        }
    }
}
