/*
 * Feeds a MediatorLiveData from one of three sources of the restaurant payment view model, chosen
 * by the mode given at construction. Mode 0 handles the simulated order result, mode 1 the
 * delivery result, and any other mode a Boolean. Each branch reads the latest values of other view
 * model sources and combines them with the incoming value into one output.
 */
package checkout;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.net.Result;

import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.resto.vo.RestaurantShoppingCart;
import com.calsalia.resto.vo.SimulateRestaurantOrderResult;
import com.calsalia.wabi.shareddb.Money;

import kotlin.jvm.internal.Intrinsics;

import results.ResultUnwrapper;


/**
 * Updates a mediator from a source of RestaurantPaymentMethodViewModel; the mode selects which source is handled.
 */
public final class RestaurantCartObserver implements Observer {
    /**
     * 0 and 1 pick the first two branches; every other value takes the Boolean branch, whose cast
     * fails if obj is not a Boolean.
     */
    public final int mode;
    public final MediatorLiveData liveData;
    public final RestaurantPaymentMethodViewModel viewModel;

    public RestaurantCartObserver(MediatorLiveData mediatorLiveData, RestaurantPaymentMethodViewModel restaurantPaymentMethodViewModel, int mode) {
        this.mode = mode;
        this.liveData = mediatorLiveData;
        this.viewModel = restaurantPaymentMethodViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        MutableLiveData liveData;
        RestaurantPaymentMethodViewModel viewModel;
        switch (this.mode) {
            case 0:
                liveData = this.liveData;
                viewModel = this.viewModel;
                Result restaurantResult = (Result<SimulateRestaurantOrderResult>) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(restaurantResult, "it");
                // When the unwrapped data is a shopping cart with a total, that total is copied
                // into the view model's totalAmount before the state is built.
                Object response2 = ResultUnwrapper.unwrap(restaurantResult);
                RestaurantShoppingCart shoppingCart2 = response2 instanceof RestaurantShoppingCart ? (RestaurantShoppingCart) response2 : null;
                if (shoppingCart2 != null) {
                    Money total = shoppingCart2.getTotal();
                    if (total != null) {
                        // The three middle fields are filled with empty strings, so only the
                        // amount, currency and display text carry over.
                        com.calsalia.yopago.core.entities.Money paymentMoney = new com.calsalia.yopago.core.entities.Money(total.getAmount(), total.getCurrency(), "", "", "", total.getText());
                        viewModel.totalAmount.setValue(paymentMoney);
                    }
                }

                SimulateRestaurantOrderResult shoppingCart3 = (SimulateRestaurantOrderResult) ResultUnwrapper.unwrap(restaurantResult);
                // A null login flag counts as false, the same as an explicit false.
                boolean z = Intrinsics.areEqual(viewModel.isSolteFenLogged.getValue(), java.lang.Boolean.TRUE);
                Result restaurantResult2 = (Result<Restaurant>) viewModel.restaurantResult.getValue();

                // A missing restaurant result passes null as the restaurant.
                liveData.setValue(viewModel.buildState(shoppingCart3, z, restaurantResult2 != null ? (Restaurant) ResultUnwrapper.unwrap(restaurantResult2) : null));
                return;
            case 1:
                liveData = this.liveData;
                viewModel = this.viewModel;
                Result response3 = (Result) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");

                Result<Restaurant> restaurantRes = (Result<Restaurant>) viewModel.restaurantResult.getValue();
                Restaurant restaurant = restaurantRes != null ? (Restaurant) ResultUnwrapper.unwrap(restaurantRes) : null;

                Intrinsics.checkNotNullExpressionValue(response3, "it");
                RestaurantDelivery delivery = (RestaurantDelivery) ResultUnwrapper.unwrap(response3); 

                // Unlike mode 0, this branch passes the login flag as its raw Boolean, which may
                // be null.
                liveData.setValue(new RestaurantPaymentMethodViewModel.RestaurantState(restaurant, delivery, (Boolean) viewModel.isSolteFenLogged.getValue()));
                return;
            default:
                liveData = this.liveData;
                viewModel = this.viewModel;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True when either the incoming flag or deliveryEnabled is true; a null
                // deliveryEnabled counts as false, so an incoming false with a null
                // deliveryEnabled gives false.
                liveData.setValue(java.lang.Boolean.valueOf(bool.booleanValue() || Intrinsics.areEqual(viewModel.deliveryEnabled.getValue(), java.lang.Boolean.TRUE)));
                return;
        }
    }
}
