/*
 * Reacts to each result of placing an order. When an order id comes back, it logs a purchase to
 * analytics, empties the cart and posts a PlaceOrder action. When the result carries a failure
 * type instead, it picks an order state, and some cases also log an event or clear the cart. The
 * constructor captures the view model, address, item list and cart; onChanged reads these plus the
 * view model's live cart value and shared preferences. Error and Unauthorized results are checked
 * after the data branch, independently of it.
 */
package checkout;

import java.util.LinkedHashMap;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.net.Result;
import app.restriction.GroceriesCart;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vo.CartItem;
import com.calsalia.cocacolaswarm.buy.vo.PlaceOrderWithPaymentAgainstDeliveryResult;
import com.calsalia.wabi.shareddb.Coordinates;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import analytics.events.EventFactory;
import analytics.events.PurchaseEvent;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import results.ResultUnwrapper;




/**
 * Handles the result of placing an order: logs analytics and updates the view model's order state.
 */
public final class ConfirmOrderObserver implements Observer {
    /**
     * Supplies the analytics tracker, cart, live cart value and preferences, plus the order state
     * and action outputs this observer writes to.
     */
    public final ConfirmOrderViewModel viewModel;
    /**
     * Its location is dereferenced on both the success and failure paths, so neither the address
     * nor its location may be null when a result with data arrives.
     */
    public final SelectedAddress selectedAddress;
    /**
     * Passed as is into the purchase event; when data is present, a null list throws
     * IllegalStateException before anything else happens.
     */
    public final List items;
    /**
     * Only the size of its item map is used, as the purchase event's item count; a null cart
     * throws just as a null item list does.
     */
    public final GroceriesCart checkout;

    public ConfirmOrderObserver(ConfirmOrderViewModel viewModel,
                                SelectedAddress selectedAddress,
                                List items, GroceriesCart checkout) {
        this.viewModel = viewModel;
        this.selectedAddress = selectedAddress;
        this.items = items;
        this.checkout = checkout;
    }

    @Override
    public final void onChanged(Object obj) {
        ConfirmOrderViewModel viewModel = this.viewModel;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // When no data comes back, the whole order branch is skipped and only the Error and
        // Unauthorized checks below can act.
        PlaceOrderWithPaymentAgainstDeliveryResult value = (PlaceOrderWithPaymentAgainstDeliveryResult) ResultUnwrapper.dataOrNull(result);
        if (value != null) {
            if (this.items != null) {
                GroceriesCart cart = this.checkout;
                if (cart != null) {
                    // A non-null id takes the success path; otherwise the failure type string
                    // selects the order state below.
                    if (value.getId() != null) {
                        // Analytics needs price, retail price and order number; if any is missing,
                        // no purchase is logged but the cart is still cleared and the order still
                        // posted.
                        if (!(value.getPrice() == null || value.getRetailPrice() == null || value.getOrderNumber() == null)) {
                            Coordinates location = this.selectedAddress.getLocation();
                            AnalyticsTracker analyticsTracker = viewModel.getAnalyticsHelper();
                            EventFactory companion = EventFactory.INSTANCE;
                            String orderNumber = value.getOrderNumber();
                            double price = value.getPrice().getAmount();
                            double retailPrice = value.getRetailPrice().getAmount();
                            // Counts cart entries, not units: two entries with counts 3 and 1 give
                            // a size of 2.
                            int size = cart.getItems().values().size();
                            String currency = value.getPrice().getCurrency();
                            double latitude = location.getLatitude();
                            double longitude = location.getLongitude();
                            // Keyed by pack id in cart order, with a repeated pack id keeping the
                            // count of its last occurrence; built from the view model's live cart
                            // value, not from the captured cart.
                            Map<String, Integer> list = new LinkedHashMap<>();
                            List<CartItem> cartItems = viewModel.getCartValue().getValue();
                            if (cartItems != null) {
                                for (CartItem cartItem : cartItems) {
                                    list.put(cartItem.getPack().getId(), cartItem.getCount());
                                }
                            }
                            // Fails fast if the order number or currency is null, before either
                            // goes into the bundles.
                            Intrinsics.checkNotNullParameter(orderNumber, "transactionId");
                            Intrinsics.checkNotNullParameter(currency, "currency");
                            Bundle bundle = new Bundle();
                            bundle.putString("transaction_id", orderNumber);
                            // The same JSON of pack ids to counts is written both here and into
                            // the next bundle, under different keys.
                            bundle.putString("fb_content_id", companion.toJsonItems(list));
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("fb_content_type", "product");
                            bundle2.putString("fb_content", companion.toJsonItems(list));
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("currency", currency);
                            // The reported value is the charged price amount; the retail price
                            // goes only into the event itself.
                            bundle3.putDouble("value", price);
                            bundle3.putString("transaction_id", orderNumber);
                            analyticsTracker.logPurchase(new PurchaseEvent(price, retailPrice, this.items, size, currency, bundle, bundle2, bundle3, latitude, longitude));
                        }
                        // Cleared whether or not the purchase was logged above.
                        viewModel.getCart().clearCart();

                        // The flag tells whether no advertising id has been stored yet
                        viewModel.postResult(new ConfirmOrderAction.PlaceOrder(value.getId(),
                                viewModel.getSharedPreferences().getString("advertising_id", null) == null));
                    } 
                    else {
                        // The failure type is matched by exact string, and any unlisted value
                        // falls to the default branch.
                        String type = value.getType();
                        SelectedAddress address3 = this.selectedAddress;
                        Coordinates location3 = address3.getLocation();
                        MutableLiveData mutLiveData = viewModel.getOrderState();

                        ConfirmOrderViewModel modelKtRef = viewModel;
                        ConfirmOrderState state;

                        switch (type) {
                            case "OrderOutOfDateFailure":
                                // Only this failure empties the cart before reporting the
                                // out-of-date message.
                                modelKtRef.getCart().clearCart();
                                state = new ConfirmOrderState.OutOfDate(Integer.valueOf(R.string.out_of_date_cart));
                                break;
                            case "NoShiftAvailableFailure":
                                // Out of date with no message resource, unlike the previous case.
                                state = new ConfirmOrderState.OutOfDate(null);
                                break;
                            case "MissingPricesFailure":
                                state = new ConfirmOrderState.Error(R.string.missing_prices_error, false);
                                break;
                            case "AllShiftsAreBusyFailure":
                                // Busy carriers are reported with the delivery coordinates in one
                                // bundle, and the order state is reset to None rather than set to
                                // an error.
                                AnalyticsTracker analyticsTracker2 = modelKtRef.getAnalyticsHelper();
                                double latitude2 = location3.getLatitude();
                                double longitude2 = location3.getLongitude();
                                Bundle bundle4 = new Bundle();
                                bundle4.putDouble("af_lat", latitude2);
                                bundle4.putDouble("af_long", longitude2);
                                analyticsTracker2.logEvent(new AnalyticsEvent("AllCarriersAreBusy", new Bundle(), "AllCarriersAreBusy", new Bundle(), "AllCarriersAreBusy", new Bundle(), "AllCarriersAreBusy", bundle4, "AllCarriersAreBusy", new Bundle()));

                                state = ConfirmOrderState.None.INSTANCE;
                                break;
                            case "MaximumPurchaseWeightReached":
                                state = new ConfirmOrderState.Error(R.string.maximum_purchase_weight_reached_error, false);
                                break;
                            case "DeliveryAlreadyInCourseFailure":
                                state = new ConfirmOrderState.Error(R.string.delivery_already_in_course_error, false);
                                break;
                            default:
                                // Unknown types are logged with the raw type string and shown as
                                // an error with resource id 0.
                                AnalyticsTracker analyticsTracker1 = modelKtRef.getAnalyticsHelper();
                                Bundle bundle5 = new Bundle();
                                bundle5.putString("error", type);
                                Bundle bundle6 = new Bundle();
                                bundle6.putString("error", type);
                                analyticsTracker1.logEvent(new AnalyticsEvent("UnknownErrorRequestDelivery", bundle5, "UnknownErrorRequestDelivery", bundle6, null, new Bundle(), null, new Bundle(), null, new Bundle()));

                                state = new ConfirmOrderState.Error(0, false);
                                break;
                        }
                        // Uses setValue, which LiveData only allows on the main thread, so this
                        // path expects to run there.
                        mutLiveData.setValue(state);
                    }
                } else {
                    throw new java.lang.IllegalStateException("Required value was null.".toString());
                }
            } else {
                throw new java.lang.IllegalStateException("Required value was null.".toString());
            }
        }

        if (result instanceof Result.Error) {
            // Any Error result maps to the internal server error message as an order state.
            viewModel.getOrderState().setValue(new ConfirmOrderState.Error(R.string.internal_server_error, false));
        }

        if (result instanceof Result.Unauthorized) {
            // Unauthorized is reported as an action through postResult rather than as an order
            // state.
            viewModel.postResult(ConfirmOrderAction.Unauthorized.INSTANCE);
        }
    }
}
