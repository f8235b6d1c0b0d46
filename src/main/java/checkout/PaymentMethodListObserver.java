package checkout;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod;
import com.calsalia.yopago.core.entities.Money;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.net.Result;

import results.ResultUnwrapper;

import kotlin.jvm.internal.Intrinsics;


/**
 * Observer that, depending on kind, either pairs the chosen payment option with the selected
 * delivery (kind 0) or rebuilds the payment method item list from a restaurant Result (any other
 * kind).
 */
public final class PaymentMethodListObserver implements Observer {
    // Selects which of the merged observer bodies runs
    public final int kind;
    public final MediatorLiveData liveData;
    public final RestaurantPaymentMethodViewModel viewModel;

    public PaymentMethodListObserver(MediatorLiveData liveData, RestaurantPaymentMethodViewModel restaurantPaymentMethodViewModel, int i) {
        this.kind = i;
        this.viewModel = restaurantPaymentMethodViewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        MutableLiveData liveData = this.liveData;
        RestaurantPaymentMethodViewModel liveData2 = this.viewModel;
        switch (i) {
            case 0:
                // The delivery is read from the view model when this fires, so a selection that
                // arrives before selectedDelivery has a value is paired with a null delivery.
                RestaurantPaymentMethodViewModel.PaymentMethodOption selected = (RestaurantPaymentMethodViewModel.PaymentMethodOption) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(liveData2, "this$0");
                Result result = (Result) liveData2.selectedDelivery.getValue();
                // A null selectedDelivery value gives a null delivery instead of being unwrapped.
                RestaurantDelivery restaurantDelivery = result != null ? (RestaurantDelivery) ResultUnwrapper.unwrap(result) : null;
                liveData.setValue(new RestaurantPaymentMethodViewModel.DeliveryWithSelection(restaurantDelivery, selected));
                return;
            default:
                Result r = (Result) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(liveData2, "this$0");
                Intrinsics.checkNotNullExpressionValue(r, "r");
                Restaurant restaurant = (Restaurant) ResultUnwrapper.unwrap(r);
                // A restaurant that unwraps to null, or has no payment methods, falls back to
                // the empty list, so the loop below runs over that fallback.
                List paymentMethods = restaurant != null ? restaurant.getPaymentMethods() : null;
                if (paymentMethods == null) {
                    paymentMethods = kotlin.collections.CollectionsKt.emptyList();
                }
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : paymentMethods) {
                    // isSolteFenLogged is re-read for every entry; an entry is left out only when
                    // both this check and the WABI_PAY type check hold.
                    boolean equals = Intrinsics.areEqual(liveData2.isSolteFenLogged.getValue(), Boolean.TRUE);
                    if (!(equals && Intrinsics.areEqual(((DeliveryPaymentMethod) obj2).getType(), "WABI_PAY"))) {
                        arrayList.add(obj2);
                    }
                }
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    DeliveryPaymentMethod deliveryPaymentMethod = (DeliveryPaymentMethod) it.next();
                    // WABI_PAY login and money are sampled once per item, so every item built in
                    // one pass sees the same values unless they change mid-loop. As on a login
                    // change (LoggedPaymentMethodObserver), no row is greyed out.
                    boolean equals2 = false;
                    Boolean bool = (Boolean) liveData2.isSolteFenLogged.getValue();
                    // A null isSolteFenLogged is passed as false.
                    arrayList2.add(new RestaurantPaymentMethodViewModel.PaymentMethodItem(deliveryPaymentMethod, equals2, bool != null ? bool.booleanValue() : false, (Money) liveData2.totalAmount.getValue()));
                }
                liveData.setValue(arrayList2);
                return;
        }
    }
}
