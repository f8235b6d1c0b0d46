/*
 * Bundles two LiveData observer bodies that rebuild a MediatorLiveData value from a
 * RestaurantPaymentMethodViewModel; which body runs depends on which constructor built the
 * instance. The first pairs an incoming DeliveryState with the delivery currently held in
 * selectedDelivery and publishes a DeliveryWithState. The second takes a Boolean flag, reads the
 * restaurant from restaurantResult, drops WABI_PAY methods while the flag is true, and publishes
 * one createPaymentMethodItem result per kept method. Both bodies read the view model's other
 * LiveData when they fire, so they see whatever value was last set there.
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


public final class LoggedPaymentMethodObserver implements Observer {
    // Selects which of the merged observer bodies runs
    public final int kind;
    public final MediatorLiveData liveData;
    public final RestaurantPaymentMethodViewModel viewModel;

    /**
     * Only the argument order tells the two constructors apart: passing the MediatorLiveData first
     * gives kind 0, the delivery-state body.
     */
    public LoggedPaymentMethodObserver(MediatorLiveData liveData, RestaurantPaymentMethodViewModel restaurantPaymentMethodViewModel) {
        this.kind = 0;
        this.liveData = liveData;
        this.viewModel = restaurantPaymentMethodViewModel;
    }

    /**
     * Passing the view model first gives kind 1, the payment method list body.
     */
    public LoggedPaymentMethodObserver(RestaurantPaymentMethodViewModel restaurantPaymentMethodViewModel, MediatorLiveData liveData) {
        this.kind = 1;
        this.viewModel = restaurantPaymentMethodViewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        RestaurantPaymentMethodViewModel liveData = this.viewModel;
        MutableLiveData liveData2 = this.liveData;
        // Only the constructors set kind, to 0 or 1, so the default branch runs exactly the kind 1
        // body.
        switch (i) {
            case 0:
                RestaurantPaymentMethodViewModel.DeliveryState state = (RestaurantPaymentMethodViewModel.DeliveryState) obj;
                // checkNotNullParameter throws NullPointerException for a null captured reference,
                // before anything is published.
                Intrinsics.checkNotNullParameter(liveData2, "$this_apply");
                Intrinsics.checkNotNullParameter(liveData, "this$0");
                // selectedDelivery may be unset. A null Result still publishes a
                // DeliveryWithState, with a null delivery and the new state.
                Result result = (Result) liveData.selectedDelivery.getValue();
                liveData2.setValue(new RestaurantPaymentMethodViewModel.DeliveryWithState(result != null ? (RestaurantDelivery) ResultUnwrapper.unwrap(result) : null, state));
                return;
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(liveData, "this$0");
                Intrinsics.checkNotNullParameter(liveData2, "$this_apply");
                Result result2 = (Result) liveData.restaurantResult.getValue();
                Restaurant restaurant;
                // A missing restaurant Result, a restaurant that unwraps to null, or null payment
                // methods all lead to the empty-list fallback.
                List paymentMethods = (result2 == null || (restaurant = (Restaurant) ResultUnwrapper.unwrap(result2)) == null) ? null : restaurant.getPaymentMethods();
                if (paymentMethods == null) {
                    paymentMethods = kotlin.collections.CollectionsKt.emptyList();
                }
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : paymentMethods) {
                    // The incoming flag is used here rather than the view model isSolteFenLogged
                    // value, so filtering follows the value that triggered this update.
                    Intrinsics.checkNotNullExpressionValue(bool, "isWPLogged");
                    // With the flag true and two methods, one of type WABI_PAY, one entry is kept;
                    // with the flag false, both are kept. A null flag throws on the first entry,
                    // so it passes silently only when there are no methods.
                    if (!(bool.booleanValue() && Intrinsics.areEqual(((DeliveryPaymentMethod) obj2).getType(), "WABI_PAY"))) {
                        arrayList.add(obj2);
                    }
                }
                // Sized from the filtered list, so the result holds exactly one item per kept
                // method, in the original order.
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    DeliveryPaymentMethod deliveryPaymentMethod = (DeliveryPaymentMethod) it.next();
                    Intrinsics.checkNotNullExpressionValue(bool, "isWPLogged");
                    // The second argument is always false here, and the incoming flag goes third.
                    arrayList2.add(liveData.createPaymentMethodItem(deliveryPaymentMethod, false, bool.booleanValue()));
                }
                // An empty or missing method list still publishes an empty ArrayList, never null.
                liveData2.setValue(arrayList2);
                return;
        }
    }
}
