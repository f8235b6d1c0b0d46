/*
 * Feeds a MediatorLiveData from one of two view model sources, chosen by mode. Mode 0 pairs each
 * delivery result with the currently selected payment option. Any other mode builds the screen
 * state from a restaurant result together with the current simulated order and login flag. Both
 * branches unwrap the incoming Result and read their other inputs from the view model at the
 * moment of the change.
 */
package checkout;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.net.Result;

import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.resto.vo.SimulateRestaurantOrderResult;

import kotlin.jvm.internal.Intrinsics;

import results.ResultUnwrapper;

/**
 * Updates a mediator from a source of RestaurantPaymentMethodViewModel; the mode selects which source is handled.
 */
public final class RestaurantPaymentObserver implements Observer {
    /**
     * Only 0 is special; every other value, including 1, takes the restaurant branch.
     */
    public final int mode;
    public final MediatorLiveData liveData;
    public final RestaurantPaymentMethodViewModel viewModel;

    public RestaurantPaymentObserver(MediatorLiveData mediatorLiveData, RestaurantPaymentMethodViewModel restaurantPaymentMethodViewModel, int mode) {
        this.mode = mode;
        this.liveData = mediatorLiveData;
        this.viewModel = restaurantPaymentMethodViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        MutableLiveData mutableLiveData;
        RestaurantPaymentMethodViewModel restaurantPaymentMethodViewModel;
        switch (this.mode) {
            case 0:
                mutableLiveData = this.liveData;
                restaurantPaymentMethodViewModel = this.viewModel;
                Result result4 = (Result) obj;
                Intrinsics.checkNotNullParameter(mutableLiveData, "$this_apply");
                Intrinsics.checkNotNullParameter(restaurantPaymentMethodViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(result4, "it");
                // The payment option is whatever is selected at this moment, possibly null.
                mutableLiveData.setValue(new RestaurantPaymentMethodViewModel.DeliveryWithSelection((RestaurantDelivery) ResultUnwrapper.unwrap(result4), (RestaurantPaymentMethodViewModel.PaymentMethodOption) restaurantPaymentMethodViewModel.paymentMethodOption.getValue()));
                return;
            default:
                mutableLiveData = this.liveData;
                restaurantPaymentMethodViewModel = this.viewModel;
                Result simulateResponse = (Result) obj;
                Intrinsics.checkNotNullParameter(mutableLiveData, "$this_apply");
                Intrinsics.checkNotNullParameter(restaurantPaymentMethodViewModel, "this$0");
                // A missing simulated order result passes null into buildState.
                Result<SimulateRestaurantOrderResult> simulateResult = (Result) restaurantPaymentMethodViewModel.simulatedOrderResult().getValue();
                SimulateRestaurantOrderResult simulateRestaurant = simulateResult != null
                        ? (SimulateRestaurantOrderResult) ResultUnwrapper.unwrap(simulateResult) : null;
                // A null login flag counts as false, the same as an explicit false.
                boolean wpLogged = Intrinsics.areEqual(restaurantPaymentMethodViewModel.isSolteFenLogged.getValue(), java.lang.Boolean.TRUE);
                Intrinsics.checkNotNullExpressionValue(simulateResponse, "it");
                // The incoming result supplies the restaurant argument, while the simulated order
                // comes from the view model.
                mutableLiveData.setValue(restaurantPaymentMethodViewModel.buildState(simulateRestaurant, wpLogged, (Restaurant) ResultUnwrapper.unwrap(simulateResponse)));
                return;
        }
    }
}
