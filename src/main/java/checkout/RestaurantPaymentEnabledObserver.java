/*
 * Feeds a MediatorLiveData from one of three view model sources, chosen by mode. Mode 0 outputs
 * true only when the user is not logged in and a WABI_PAY payment method exists. Mode 1 rebuilds
 * the restaurant state whenever the login flag changes. Any other mode combines the loading flag,
 * the incoming flag and a status flag into one Boolean. Each branch reads the view model's current
 * values, so the output reflects whatever those sources hold at the moment of the change.
 */
package checkout;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.net.Result;

import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import results.ResultUnwrapper;

import kotlin.collections.CollectionsKt;

/**
 * Updates a mediator from a source of RestaurantPaymentMethodViewModel; the mode selects which source is handled.
 */
public final class RestaurantPaymentEnabledObserver implements Observer {
    /**
     * 0 and 1 select the first two branches; every other value takes the last branch.
     */
    public final int mode;
    public final MediatorLiveData liveData;
    public final RestaurantPaymentMethodViewModel viewModel;

    public RestaurantPaymentEnabledObserver(MediatorLiveData mediatorLiveData, RestaurantPaymentMethodViewModel restaurantPaymentMethodViewModel, int mode) {
        this.mode = mode;
        this.liveData = mediatorLiveData;
        this.viewModel = restaurantPaymentMethodViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        MutableLiveData liveData;
        RestaurantPaymentMethodViewModel viewModel;
        // Starts false, so mode 0 reports false unless a matching payment method is found.
        boolean enabled = false;

        switch (this.mode) {
            case 0:
                liveData = this.liveData;
                viewModel = this.viewModel;
                Boolean isWPLogged = (Boolean) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(isWPLogged, "isWPLogged");
                Boolean result;
                // Being logged in always yields false, without looking at the payment methods.
                if (isWPLogged.booleanValue()) {
                    result = java.lang.Boolean.FALSE;
                } else {
                    if (!isWPLogged.booleanValue()) {
                        Object obj3 = null;
                        Iterable paymentMethods = (List) viewModel.paymentMethods.getValue();
                        // Look for the Wabi Pay payment method
                        for (Object next : paymentMethods == null ? CollectionsKt.emptyList() : paymentMethods) {
                            // Exact, case-sensitive match on the type string.
                            if (Intrinsics.areEqual(((DeliveryPaymentMethod) next).getType(), "WABI_PAY")) {
                                obj3 = next;
                                break;
                            }
                        }
                        if (obj3 != null) {
                            enabled = true;
                        }
                    }
                    result = enabled;
                }
                liveData.setValue(result);
                return;
            case 1:
                liveData = this.liveData;
                viewModel = this.viewModel;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Restaurant and delivery come from the view model's current results; either one
                // is null when its result is not set yet.
                Result<Restaurant> restaurantResult = (Result<Restaurant>) viewModel.restaurantResult.getValue();
                Restaurant restaurant = restaurantResult != null ? (Restaurant) ResultUnwrapper.unwrap(restaurantResult) : null;
                Result<RestaurantDelivery> deliveryRes = (Result<RestaurantDelivery>) viewModel.selectedDelivery.getValue();
                RestaurantDelivery delivery = deliveryRes != null ? (RestaurantDelivery) ResultUnwrapper.unwrap(deliveryRes) : null;
                // The incoming Boolean becomes the login flag of the state.
                liveData.setValue(new RestaurantPaymentMethodViewModel.RestaurantState(restaurant, delivery, bool));
                return;
            default:
                liveData = this.liveData;
                viewModel = this.viewModel;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Boolean bool3;

                // Loading takes priority: while loadingState is true, the output is true whatever
                // the incoming flag says.
                if (Intrinsics.areEqual(viewModel.loadingState().getValue(), java.lang.Boolean.TRUE)) {
                    bool3 = java.lang.Boolean.TRUE;
                } else {
                    Intrinsics.checkNotNullExpressionValue(bool2, "it");
                    // Otherwise the output is true if the incoming flag is true, and else equals
                    // the status enabled flag, with null counted as false; for example, loading
                    // false, incoming false and enabled null give false.
                    if (bool2) {
                        bool3 = java.lang.Boolean.TRUE;
                    } else {
                        bool3 = Boolean.valueOf(Intrinsics.areEqual(viewModel.solteFenStatus.enabled.getValue(), java.lang.Boolean.TRUE));
                    }
                }
                liveData.setValue(bool3);
                return;
        }
    }
}
