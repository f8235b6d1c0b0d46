/*
 * Two observer bodies over a RestaurantPaymentMethodViewModel, selected by constructor argument
 * order. Kind 0 receives a restaurant Result and publishes a RestaurantState. That state combines
 * the unwrapped restaurant, the delivery in selectedDelivery if any, and the raw isSolteFenLogged
 * value. Kind 1 receives a Boolean and rebuilds the payment method list from restaurantResult,
 * removing WABI_PAY entries while isSolteFenLogged is TRUE. It then maps each kept method through
 * createPaymentMethodItem with that Boolean. The view model's other LiveData values are sampled on
 * each call and not kept.
 */
package checkout;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.net.Result;

import results.ResultUnwrapper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class RestaurantDeliveryObserver implements Observer {
    // Selects which of the merged observer bodies runs
    public final int kind;
    public final MediatorLiveData liveData;
    public final RestaurantPaymentMethodViewModel viewModel;

    /**
     * MediatorLiveData first gives kind 0, the restaurant-state body.
     */
    public RestaurantDeliveryObserver(MediatorLiveData liveData, RestaurantPaymentMethodViewModel restaurantPaymentMethodViewModel) {
        this.kind = 0;
        this.liveData = liveData;
        this.viewModel = restaurantPaymentMethodViewModel;
    }

    /**
     * View model first gives kind 1, the list body; only the argument order differs from the other
     * constructor.
     */
    public RestaurantDeliveryObserver(RestaurantPaymentMethodViewModel restaurantPaymentMethodViewModel, MediatorLiveData liveData) {
        this.kind = 1;
        this.viewModel = restaurantPaymentMethodViewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        final MutableLiveData liveData = this.liveData;
        final RestaurantPaymentMethodViewModel liveData2 = this.viewModel;
        // Only the constructors set kind, to 0 or 1, so the default branch runs exactly the kind 1
        // body.
        switch (i) {
            case 0:
                Result it = (Result) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(liveData2, "this$0");
                // A null incoming Result throws NullPointerException before any unwrapping.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                Restaurant restaurant = (Restaurant) ResultUnwrapper.unwrap(it);
                Result result = (Result) liveData2.selectedDelivery.getValue();
                // isSolteFenLogged is passed as its raw Boolean, so an unset value reaches
                // RestaurantState as null rather than false.
                liveData.setValue(new RestaurantPaymentMethodViewModel.RestaurantState(restaurant, result != null ? (RestaurantDelivery) ResultUnwrapper.unwrap(result) : null, (Boolean) liveData2.isSolteFenLogged.getValue()));
                return;
            default:
                Boolean consume = (Boolean) obj;
                Intrinsics.checkNotNullParameter(liveData2, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Result result2 = (Result) liveData2.restaurantResult.getValue();
                Restaurant restaurant3;
                // A missing Result, a restaurant that unwraps to null, or null payment methods all
                // give null here and then the empty list.
                List paymentMethods = (result2 == null || (restaurant3 = (Restaurant) ResultUnwrapper.unwrap(result2)) == null) ? null : restaurant3.getPaymentMethods();
                if (paymentMethods == null) {
                    paymentMethods = CollectionsKt.emptyList();
                }
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : paymentMethods) {
                    // isSolteFenLogged is checked per entry; an entry is dropped only when it and
                    // the WABI_PAY type check both hold.
                    boolean equals = Intrinsics.areEqual(liveData2.isSolteFenLogged.getValue(), Boolean.TRUE);
                    // Example: with isSolteFenLogged TRUE and methods of type WABI_PAY plus one
                    // other, only the other is kept; with FALSE or null, both are kept.
                    if (!(equals && Intrinsics.areEqual(((DeliveryPaymentMethod) obj2).getType(), "WABI_PAY"))) {
                        arrayList.add(obj2);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    DeliveryPaymentMethod deliveryPaymentMethod = (DeliveryPaymentMethod) it2.next();
                    // The incoming flag, not isSolteFenLogged, goes to createPaymentMethodItem. A
                    // null flag throws here only when at least one method survives filtering.
                    Intrinsics.checkNotNullExpressionValue(consume, "consume");
                    arrayList2.add(liveData2.createPaymentMethodItem(deliveryPaymentMethod, consume.booleanValue()));
                }
                // Always publishes a list, which is empty when nothing survives.
                liveData.setValue(arrayList2);
                return;
        }
    }
}
