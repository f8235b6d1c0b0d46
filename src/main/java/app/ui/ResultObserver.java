/*
 * One observer class serves three screens, chosen by mode. Mode 0 shows or hides a search status
 * message. Mode 1 handles the response to placing a restaurant order. Any other mode merges an age
 * restriction with two other live values into a single mediator value. The target, first and
 * second slots carry mode-specific objects that onChanged casts back, so a mode paired with the
 * wrong arguments fails with ClassCastException on the first emission. For an order, it logs a
 * purchase event when a total is present, then shows an error, opens delivery tracking, starts
 * prepaid payment or shows a generic error, and finally dismisses the confirm dialog.
 */
package app.ui;

import app.util.FragmentUtils;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.SearchActivity;
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity;
import com.calsalia.cocacolaswarm.db.AgeRestriction;
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity;
import com.calsalia.resto.db.RestaurantPaymentSummary;
import com.calsalia.resto.vo.PlaceRestaurantOrderResult;
import com.calsalia.resto.vo.RestaurantCart;
import com.calsalia.resto.vo.RestaurantCartItem;
import com.calsalia.resto.vo.RestaurantPayment;
import com.calsalia.wabi.shareddb.Coordinates;
import com.calsalia.wabi.shareddb.Money;

import analytics.events.AnalyticsTracker;
import analytics.events.EventFactory;
import analytics.events.RestaurantPurchaseEvent;
import app.net.Result;
import app.restriction.ErrorDialogFragment;
import app.ui2.ConfirmOrderDialogFragment;
import app.ui2.ConfirmRestaurantOrderErrorDialog;
import pay.ui.PayWithSolteFenFragment;
import payment.WPPaymentData;
import payment.PaymentMethodOption;
import results.ResultUnwrapper;
import results.ResultUnwrapperKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ResultObserver implements Observer {
    /**
     * Selects the branch in onChanged; every value other than 0 and 1 takes the mediator branch.
     */
    public final int mode;
    /**
     * Holds the view, dialog or mediator that the chosen branch writes to; first and second hold
     * its extra inputs, and second is null-checked only in the mediator branch.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                TextView txtMessage = (TextView) target;
                SearchActivity searchActivity = (SearchActivity) first;
                MotionLayout motionLayout = (MotionLayout) second;
                String text = (String) value;
                int requestCodeDefault = SearchActivity.requestCodeDefault;
                Intrinsics.checkNotNullParameter(txtMessage, "$txtMessage");
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNullParameter(motionLayout, "$lyt");
                // A null message means nothing to show: the layout is hidden (8 is View.GONE) and
                // any stored animation job is cancelled. A non-null message starts the animation
                // and stores its job, so the next null can cancel it.
                if (text != null) {
                    txtMessage.setText(text);
                    searchActivity.sharedHelper = (kotlinx.coroutines.Job) app.animation.MotionLayoutHelper.animateMessage(motionLayout, new CancelSearchJobAction(searchActivity));
                } else {
                    motionLayout.setVisibility(8);
                    kotlinx.coroutines.Job job = searchActivity.sharedHelper;
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                break;
            case 1:
                ConfirmOrderDialogFragment fragment = (ConfirmOrderDialogFragment) target;
                PaymentMethodOption paymentMethod = (PaymentMethodOption) first;
                RestaurantCart cart = (RestaurantCart) second;
                Result response = (Result) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The address is read up front only to supply coordinates to analytics; with no
                // selected address, both latitude and longitude stay null and are left out of the
                // event.
                SelectedAddress selectedAddress = fragment.getViewModel().getSelectedAddress();
                Coordinates location;
                if (selectedAddress != null) {
                    location = selectedAddress.getLocation();
                } else {
                    location = null;
                }
                Intrinsics.checkNotNullExpressionValue(response, "r");
                // When dataOrNull gives null, the whole order branch is skipped, and only the
                // error-message and unauthorized checks after it run.
                PlaceRestaurantOrderResult result = (PlaceRestaurantOrderResult) ResultUnwrapper.dataOrNull(response);
                if (result != null) {
                    // The id decides the navigation outcome further down, after analytics; the
                    // purchase event itself depends only on the total, not on the id.
                    String orderId = result.getId();
                    RestaurantPayment payment = result.getPayment();
                    String moneyRequest;
                    if (payment != null) {
                        moneyRequest = payment.getMoneyRequest();
                    } else {
                        moneyRequest = null;
                    }
                    RestaurantPayment payment1 = result.getPayment();
                    Money total;
                    if (payment1 != null) {
                        total = payment1.getTotal();
                    } else {
                        total = null;
                    }
                    // The purchase event is sent only when the payment reports a total; the same
                    // amount fills both the price and the score fields.
                    if (total != null) {
                        AnalyticsTracker analytics = fragment.analytics;
                        // analytics is a lateinit field; if it is unset, this throws before any
                        // event or navigation happens, and the dialog stays open.
                        if (analytics == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                            throw null;
                        }
                        double amount = total.getAmount();
                        String currency = total.getCurrency();
                        double amount1 = total.getAmount();
                        Iterable items = cart.getItems();
                        // Initial capacity is the item count when items is a collection, otherwise
                        // 10. list.toString() later yields the bracketed form; for example, ids a
                        // and b become [a, b].
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (RestaurantCartItem item : (Iterable<RestaurantCartItem>) items) {
                            list.add(item.getProductId());
                        }
                        Number number;
                        if (location != null) {
                            number = location.getLatitude();
                        } else {
                            number = null;
                        }
                        Number number1;
                        if (location != null) {
                            number1 = location.getLongitude();
                        } else {
                            number1 = null;
                        }
                        String transactionId = result.getId();
                        // Quantity is the size of the items list, i.e. the number of cart entries.
                        int size = cart.getItems().size();
                        Map map = app.cart.CoroutineUtilsKt.restaurantCartToMap(cart.getItems());
                        String id2 = result.getRestaurant().getId();
                        String name = result.getRestaurant().getName();
                        RestaurantPayment payment2 = result.getPayment();
                        Iterable summary;
                        RestaurantPaymentSummary summary1;
                        // look for a product discount entry in the payment summary
                        if (payment2 != null && (summary = payment2.getSummary()) != null) {
                            // Linear search for the first entry typed PRODUCT_DISCOUNT. For
                            // entries typed X and then PRODUCT_DISCOUNT, the loop stops on the
                            // second and keeps it in found; running out of entries sets found to
                            // null.
                            Iterator iterator = summary.iterator();
                            Object current;
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = current = iterator.next();
                            } while (!Intrinsics.areEqual(((RestaurantPaymentSummary) current).getType(), "PRODUCT_DISCOUNT"));
                            summary1 = (RestaurantPaymentSummary) found;
                        } else {
                            summary1 = null;
                        }
                        // Only whether such an entry exists is reported; its amount is not sent.
                        boolean hasDiscount = summary1 != null;
                        // Currency, restaurant id and restaurant name must be non-null; a null
                        // here throws and aborts the rest of the handler, including navigation and
                        // dismissal.
                        Intrinsics.checkNotNullParameter(currency, "currency");
                        Intrinsics.checkNotNullParameter(id2, "restaurantId");
                        Intrinsics.checkNotNullParameter(name, "restaurantName");
                        // Four bundles feed one event. The first holds module and content ids. The
                        // second holds score, price, id list, currency, optional coordinates and
                        // quantity. The third holds currency, value, an optional transaction id
                        // and the discount flag. The fourth holds restaurant-level fields; both
                        // JSON item strings come from the same map.
                        Bundle bundle = new Bundle();
                        EventFactory eventFactory = EventFactory.INSTANCE;
                        bundle.putString("module", "restaurants");
                        bundle.putString("fb_content_id", eventFactory.toJsonItems(map));
                        Bundle bundle1 = new Bundle();
                        bundle1.putDouble("af_user_score", amount1);
                        bundle1.putDouble("af_price", amount);
                        bundle1.putString("af_content_id", list.toString());
                        bundle1.putString("af_currency", currency);
                        if (number != null) {
                            bundle1.putDouble("af_lat", number.doubleValue());
                        }
                        if (number1 != null) {
                            bundle1.putDouble("af_long", number1.doubleValue());
                        }
                        bundle1.putInt("af_quantity", size);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("currency", currency);
                        bundle2.putDouble("value", amount);
                        if (transactionId != null) {
                            bundle2.putString("transaction_id", transactionId);
                        }
                        bundle2.putBoolean("product_with_discount", hasDiscount);
                        Bundle bundle3 = new Bundle();
                        bundle3.putDouble("value", amount);
                        bundle3.putString("currency", currency);
                        bundle3.putString("module", "restaurants");
                        bundle3.putString("products_ids", eventFactory.toJsonItems(map));
                        bundle3.putString("restaurant_id", id2);
                        bundle3.putString("restaurant_name", name);
                        bundle3.putBoolean("product_with_discount", hasDiscount);
                        // The event carries the amount, the fixed content type "product", the
                        // currency and the four bundles.
                        analytics.setUserProperties(new RestaurantPurchaseEvent(amount, "product", currency, bundle, bundle1, bundle2, bundle3));
                    }
                    // No order id means a rejected order: the error dialog receives the result's
                    // type string under the key "error", and that type must be non-null or the
                    // check throws.
                    if (orderId == null) {
                        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                        String type = result.getType();
                        Intrinsics.checkNotNullParameter(type, "error");
                        ConfirmRestaurantOrderErrorDialog dialog = new ConfirmRestaurantOrderErrorDialog();
                        dialog.setArguments(BundleKt.bundleOf(new Pair<>("error", type)));
                        FragmentUtils.showFragment(dialog, parentFragmentManager);
                    } else {
                        // View model state is reset only for an accepted order, before choosing
                        // how to continue.
                        fragment.getViewModel().reset();
                        // A simple method needs no further payment step: a new task stack is
                        // started with the delivery detail screen for this order id, and the
                        // hosting activity is finished.
                        if (paymentMethod instanceof PaymentMethodOption.SimplePaymentMethod) {
                            FragmentActivity activity = fragment.requireActivity();
                            androidx.core.app.TaskStackBuilder navigator = androidx.core.app.TaskStackBuilder.create(activity);
                            Intent intent = new Intent(fragment.getActivity(), RestaurantDeliveryDetailActivity.class);
                            intent.putExtra("extra_delivery_id", orderId);
                            navigator.addNextIntent(intent);
                            navigator.startActivities();
                            Activity activity2 = fragment.getActivity();
                            if (activity2 != null) {
                                activity2.finish();
                            }
                        } else if (paymentMethod instanceof PaymentMethodOption.PrePaidPaymentMethod && moneyRequest != null && total != null) {
                            PayWithSolteFenFragment.Companion companion2 = PayWithSolteFenFragment.Companion;
                            WPPaymentData paymentData = ((PaymentMethodOption.PrePaidPaymentMethod) paymentMethod).getPaymentData();
                            // The order total is converted to the other Money type that
                            // newInstance takes, then passed along with the request, the payment
                            // data and the order id.
                            com.calsalia.yopago.core.entities.Money money = app.cart.CoroutineUtilsKt.toCoreMoney(total);
                            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                            companion2.newInstance(moneyRequest, paymentData, money, orderId, parentFragmentManager);
                        } else {
                            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                            ErrorDialogFragment errorDialog = new ErrorDialogFragment();
                            Pair[] pairs = new Pair[1];
                            Integer errorResId = R.string.error_description;
                            pairs[0] = new Pair<>("extra_title_res", errorResId);
                            errorDialog.setArguments(BundleKt.bundleOf(pairs));
                            errorDialog.show(parentFragmentManager, "java");
                        }
                    }
                    // The dialog is dismissed on every path that had a result.
                    fragment.dismiss();
                }
                // Checked independently of the data branch, so a response with an error shows its
                // own dialog and dismisses this one.
                if (ResultUnwrapperKt.errorMessage(response) != null) {
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    ErrorDialogFragment errorDialog = new ErrorDialogFragment();
                    Pair[] pairs = new Pair[1];
                    Integer errorResId = R.string.error_description;
                    pairs[0] = new Pair<>("extra_title_res", errorResId);
                    errorDialog.setArguments(BundleKt.bundleOf(pairs));
                    errorDialog.show(parentFragmentManager, "java");
                    fragment.dismiss();
                }
                // Tested on its own after the other two checks, so it runs whether or not they
                // fired; it only adds the login screen and does not dismiss the dialog.
                if (response instanceof Result.Unauthorized) {
                    fragment.startActivity(new Intent(fragment.getActivity(), UserLoginActivity.class));
                }
                break;
            default:
                // Typed as MutableLiveData so setValue is callable; a fresh triple is emitted each
                // time the age-restriction source changes.
                MutableLiveData mediator = (MediatorLiveData) target;
                LiveData timeRestriction = (LiveData) first;
                LiveData secondLiveData = (LiveData) second;
                AgeRestriction restriction = (AgeRestriction) value;
                Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                Intrinsics.checkNotNullParameter(timeRestriction, "$timeRestriction");
                // Pairs the new restriction with the other sources' current values, read at this
                // moment. For example, restriction R with time value T and no second source gives
                // (R, T, null). setValue requires the main thread, where LiveData observers are
                // called.
                mediator.setValue(new kotlin.Triple<>(restriction, timeRestriction.getValue(), secondLiveData != null ? (Boolean) secondLiveData.getValue() : null));
                break;
        }
    }

    /**
     * Arguments are given as target, first, second, then mode; each branch reads the three slots
     * with its own types.
     */
    public ResultObserver(Object target, Object first, Object second, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
    }
}
