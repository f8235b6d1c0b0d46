/*
 * Dispatches LiveData updates to one of six callbacks, chosen by a fixed integer stored at
 * construction, with three captured objects whose types depend on that integer. Branch 0 rebuilds
 * a pack list, branch 1 fills a checkout error dialog and logs analytics, and branch 2 redraws a
 * delivery detail screen. Branch 3 moves from phone entry to phone validation, branch 4 returns a
 * card token from a security code dialog, and the default branch merges two LiveData sources. Each
 * branch casts the captured objects back to its own types, so a wrong pairing of id and objects
 * fails with a ClassCastException. Several branches read lateinit-style fields of the captured
 * screen and throw if those are not set yet.
 */
package app.browse.observers;

import kotlin.collections.CollectionsKt;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;
import com.calsalia.cocacolaswarm.databinding.ActivityDeliveryDetailBinding;
import com.calsalia.cocacolaswarm.db.Delivery;
import com.calsalia.cocacolaswarm.db.Item;
import com.calsalia.cocacolaswarm.soltefen.databinding.DialogCardSecurityCodeBinding;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.db.RestaurantEvent;
import com.calsalia.wabi.shareddb.TimestampOutput;
import com.calsalia.yopago.pay.vo.PaymentCard;
import com.calsalia.yopago.pay.vo.PaymentGateway;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import app.click.ActionClickListener;
import app.click.MultiActionClickListener;
import app.util.FragmentUtils;
import app.cart.CoroutineUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.login.ui.EnterPhoneFragment;
import app.login.ui.PhoneValidationFragment;
import app.net.Result;
import pay.ui.CardSecurityCodeDialog;
import results.ResultUnwrapper;
import results.ResultUnwrapperKt;
import app.ui2.ConfirmRestaurantOrderErrorDialog;
import app.ui2.DeliveryStatusAdapter;
import app.ui2.OrderSummaryAdapter;

// One observer type shared by several screens; classId selects which callback runs.
public final class DispatchingObserver implements Observer {
    /**
     * Picks the branch in onChanged; values 0 to 4 have their own case, and every other value,
     * including the 5 set by the three-argument constructor, runs the combining default branch.
     */
    public final int classId;
    /**
     * Captured objects whose types are fixed by classId; for example, with id 2 they are the
     * summary adapter, the delivery activity and the delivery id string.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller must pass objects in the order and of the types the chosen branch casts them to;
     * nothing is checked here beyond the casts and null checks done in onChanged.
     */
    public DispatchingObserver(Object first, Object second, Object third, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Runs on each emission; obj is a Boolean for id 0, a Result for ids 1 to 4, and any value for
     * the combining branch.
     */
    @Override
    public void onChanged(Object obj) {
        switch (classId) {
            case 0: {
                PackListMediator mediator = (PackListMediator) this.first;
                Function1 transformation = (Function1) this.second;
                LiveData liveData = (LiveData) this.third;
                Boolean it = (Boolean) obj;

                Intrinsics.checkNotNullParameter(mediator, "this$0");
                Intrinsics.checkNotNullParameter(transformation, "$transformation");
                Intrinsics.checkNotNullParameter(liveData, "$liveData");

                // The emitted Boolean only triggers the refresh: the list comes from applying the
                // transformation to liveData's current value, and toItems maps it before it is
                // pushed into packs.
                mediator.packs.setValue(mediator.toItems((List) transformation.invoke(liveData.getValue())));
                return;
            }
            case 1: {
                ConfirmRestaurantOrderErrorDialog dialog = (ConfirmRestaurantOrderErrorDialog) this.first;
                ImageView imgLogo = (ImageView) this.second;
                TextView txtDetail = (TextView) this.third;
                Result r = (Result) obj;

                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullExpressionValue(r, "r");
                // A Result without data yields null here, so the restaurant name may be null when
                // it is later formatted into the closed-restaurant message.
                Restaurant restaurant = (Restaurant) ResultUnwrapper.dataOrNull(r);
                String restaurantName = restaurant != null ? restaurant.getName() : null;
                // Both errorText and error must be set on the dialog before this observer fires;
                // otherwise the checks below throw UninitializedPropertyAccessException.
                TextView txtError = dialog.errorText;
                String error = null;
                if (txtError == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtError");
                    throw null;
                }
                String errorType = dialog.error;
                if (errorType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("error");
                    throw null;
                }

                // Each known error code logs its own analytics event and picks a message resource;
                // any other code falls to the default branch, which logs the raw code.
                switch (errorType) {
                    case "MissingItems": {
                        AnalyticsTracker analytics = dialog.getAnalytics();

                        // Two identical bundles are built because the event takes separate
                        // parameter bundles in separate slots.
                        Bundle params = BundleKt.bundleOf(new Pair<>("screen", "checkout"));
                        Bundle secondParams = BundleKt.bundleOf(new Pair<>("screen", "checkout"));
                        AnalyticsEvent analyticsEvent = new AnalyticsEvent("UpdatedProducts", params, null, new Bundle(), "UpdatedProducts", secondParams, null, new Bundle(), "ProductNotAvailableError", new Bundle());
                        analytics.logEvent(analyticsEvent);

                        error = dialog.getString(R.string.error_missing_items);
                        break;
                    }
                    case "ModifiersNotAvailable": {
                        AnalyticsTracker analytics = dialog.getAnalytics();

                        Bundle params = BundleKt.bundleOf(new Pair<>("screen", "checkout"));
                        Bundle secondParams = BundleKt.bundleOf(new Pair<>("screen", "checkout"));
                        AnalyticsEvent analyticsEvent = new AnalyticsEvent("UpdatedModifiers", params, null, new Bundle(), "UpdatedModifiers", secondParams, null, new Bundle(), "ModifierNotAvailableError", new Bundle());
                        analytics.logEvent(analyticsEvent);

                        error = dialog.getString(R.string.error_modifier_not_available);
                        break;
                    }
                    // The message is shown even when the result has no restaurant; only the
                    // analytics event needs a restaurant.
                    case "RestaurantNotAvailable": {
                        // Unwraps the same Result a second time, so this is the same restaurant
                        // read at the top of the branch.
                        Restaurant closedRestaurant = (Restaurant) ResultUnwrapper.dataOrNull(r);
                        if (closedRestaurant != null) {
                            AnalyticsTracker analytics = dialog.getAnalytics();
                            String name = closedRestaurant.getName();
                            String id = closedRestaurant.getId();

                            // Throws if the restaurant has a null name or id, which would stop the
                            // observer before the message is set.
                            Intrinsics.checkNotNullParameter(name, "name");
                            Intrinsics.checkNotNullParameter(id, "id");

                            Bundle params = BundleKt.bundleOf(new Pair<>("restaurant_name", name), new Pair<>("restaurant_id", id));
                            Bundle secondParams = BundleKt.bundleOf(new Pair<>("restaurant_name", name), new Pair<>("restaurant_id", id));

                            Bundle thirdParams = BundleKt.bundleOf(new Pair<>("restaurant_name", name), new Pair<>("restaurant_id", id));
                            AnalyticsEvent analyticsEvent = new AnalyticsEvent("CheckoutRestaurantIsClosed", params, null, new Bundle(), "CheckoutRestaurantIsClosed", secondParams, null, new Bundle(), "CheckoutRestaurantIsClosed", thirdParams);
                            analytics.logEvent(analyticsEvent);
                        }
                        // Formats the message with restaurantName as its argument; with no data
                        // the argument is null.
                        error = dialog.getString(R.string.restaurant_closed_message, restaurantName);
                        break;
                    }
                    // Price-change errors carry no parameters, so empty bundles fill every slot.
                    case "OrderOutOfDate": {
                        AnalyticsTracker analytics = dialog.getAnalytics();

                        AnalyticsEvent analyticsEvent = new AnalyticsEvent("UpdatedPrice", new Bundle(), null, new Bundle(), "UpdatedPrice", new Bundle(), null, new Bundle(), "UpdatedPriceError", new Bundle());
                        analytics.logEvent(analyticsEvent);
                        error = dialog.getString(R.string.order_out_of_date_error);
                        break;
                    }
                    default: {
                        AnalyticsTracker analytics = dialog.getAnalytics();
                        String unknownError = dialog.error;
                        if (unknownError == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("error");
                            throw null;
                        }

                        // Passes the unrecognised code itself as the "error" parameter, so new
                        // codes can be seen in analytics without changes here.
                        Bundle params = BundleKt.bundleOf(new Pair<>("error", unknownError));
                        Bundle secondParams = BundleKt.bundleOf(new Pair<>("error", unknownError));
                        AnalyticsEvent analyticsEvent = new AnalyticsEvent("UnknownErrorRequestRestaurantDelivery", params, "UnknownErrorRequestRestaurantDelivery", secondParams, null, new Bundle(), null, new Bundle(), null, new Bundle());
                        analytics.logEvent(analyticsEvent);

                        error = dialog.getString(R.string.error_description);
                        break;
                    }
                }
                // Set only after the switch so every path, including the default one, writes
                // exactly one message.
                txtError.setText(error);

                String shownError = dialog.error;
                if (shownError == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("error");
                    throw null;
                }
                // Only a closed restaurant swaps the logo and reveals the detail line; for other
                // errors the image and detail view keep whatever the layout set.
                if (Intrinsics.areEqual(shownError, "RestaurantNotAvailable")) {
                    imgLogo.setImageResource(R.drawable.img_tienda_cerrada);
                    txtDetail.setVisibility(View.VISIBLE);
                    Restaurant nextRestaurant = (Restaurant) ResultUnwrapper.dataOrNull(r);
                    RestaurantEvent nextEvent;
                    // Shows the label of the restaurant's next event; the text is null when there
                    // is no data or no next event.
                    txtDetail.setText((nextRestaurant == null || (nextEvent = nextRestaurant.getNextEvent()) == null) ? null : nextEvent.getLabel());
                    return;
                }
                return;
            }
            // Redraws the delivery screen: summary rows, the ordered list of row layouts, the help
            // link and the two bottom buttons.
            case 2: {
                OrderSummaryAdapter summaryAdapter = (OrderSummaryAdapter) this.first;
                DeliveryDetailActivity activity = (DeliveryDetailActivity) this.second;
                String deliveryId = (String) this.third;
                Result deliveryResult = (Result) obj;

                Intrinsics.checkNotNullParameter(summaryAdapter, "$summaryAdapter");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(deliveryId, "$deliveryId");

                // A null Result, or one with no data, gives a null delivery, which clears the
                // summary list and hides the help link below.
                Delivery delivery = deliveryResult != null ? (Delivery) ResultUnwrapper.dataOrNull(deliveryResult) : null;
                summaryAdapter.submitList(delivery != null ? delivery.getSummary() : null);

                // The activity must have created this adapter before observing; otherwise an
                // UninitializedPropertyAccessException is thrown.
                DeliveryStatusAdapter deliveryDetailAdapter = activity.deliveryDetailAdapter;
                if (deliveryDetailAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deliveryDetailAdapter");
                    throw null;
                }
                // Row layouts are rebuilt only when the delivery differs by equals from the one
                // the adapter already holds, so re-emitting an equal delivery skips the rebuild.
                if (!Intrinsics.areEqual(delivery, deliveryDetailAdapter.delivery)) {
                    // Stored first because the status switch below reads the delivery back from
                    // the adapter.
                    deliveryDetailAdapter.delivery = delivery;
                    // Restrictions from every pack's product are flattened into one list; only
                    // whether any exists matters, since just the first is kept.
                    Iterable packs = delivery != null ? delivery.getPacks() : null;
                    Object restriction = null;

                    if (packs != null) {
                        List restrictions = new ArrayList();
                        Iterator iterator = packs.iterator();
                        while (iterator.hasNext()) {
                            CollectionsKt.addAll(restrictions, ((Item) iterator.next()).getPack().getProduct().getRestrictions());
                        }
                        restriction = CollectionsKt.firstOrNull(restrictions);
                    }

                    // Any restriction puts a single age-restriction row at the top; with no packs
                    // or no restrictions the list starts empty.
                    List list = restriction != null ? FragmentUtils.singletonListOf(R.layout.list_item_age_restriction) : CollectionsKt.emptyList();

                    Delivery adapterDelivery = deliveryDetailAdapter.delivery;
                    String status = adapterDelivery != null ? adapterDelivery.getStatus() : null;
                    if (status != null) {
                        // Each known status appends a fixed order of row layouts; an unknown
                        // status appends nothing, leaving only the optional age row.
                        switch (status) {
                            case "FINDING_CARRIER":
                                list = CollectionsKt.plus(list, FragmentUtils.listOf((Object[]) new Integer[]{Integer.valueOf(R.layout.list_item_delivery_status), Integer.valueOf(R.layout.list_item_order_buy), Integer.valueOf(R.layout.list_item_order_address), Integer.valueOf(R.layout.list_item_order_payment), Integer.valueOf(R.layout.list_item_order_summary_title)}));
                                break;
                            case "DELIVERED":
                                // Example: a DELIVERED order with a restricted product gives seven
                                // rows: age restriction, status, order buy, seller, address,
                                // payment and summary title.
                                list = CollectionsKt.plus(list, FragmentUtils.listOf((Object[]) new Integer[]{Integer.valueOf(R.layout.list_item_delivery_status), Integer.valueOf(R.layout.list_item_order_buy), Integer.valueOf(R.layout.list_item_seller), Integer.valueOf(R.layout.list_item_order_address), Integer.valueOf(R.layout.list_item_order_payment), Integer.valueOf(R.layout.list_item_order_summary_title)}));
                                break;
                            case "PREPARING_DELIVERY":
                                // Reads the adapter's copy, which equals the new delivery after
                                // the assignment above.
                                Delivery shownDelivery = deliveryDetailAdapter.delivery;
                                TimestampOutput estimatedDeliveredAt;
                                String value = (shownDelivery == null || (estimatedDeliveredAt = shownDelivery.getEstimatedDeliveredAt()) == null) ? null : estimatedDeliveredAt.getValue();
                                // The estimated-time row leads only when the estimated delivery
                                // timestamp has a value; otherwise the same six rows follow
                                // without it.
                                list = CollectionsKt.plus(list, value != null ? FragmentUtils.listOf((Object[]) new Integer[]{Integer.valueOf(R.layout.list_item_estimated_time), Integer.valueOf(R.layout.list_item_delivery_status), Integer.valueOf(R.layout.list_item_order_buy), Integer.valueOf(R.layout.list_item_seller), Integer.valueOf(R.layout.list_item_order_address), Integer.valueOf(R.layout.list_item_order_payment), Integer.valueOf(R.layout.list_item_order_summary_title)}) : FragmentUtils.listOf((Object[]) new Integer[]{Integer.valueOf(R.layout.list_item_delivery_status), Integer.valueOf(R.layout.list_item_order_buy), Integer.valueOf(R.layout.list_item_seller), Integer.valueOf(R.layout.list_item_order_address), Integer.valueOf(R.layout.list_item_order_payment), Integer.valueOf(R.layout.list_item_order_summary_title)}));
                                break;
                            case "CARRIER_CANCELLED":
                                // Cancelled and failed statuses use the cancelled row in place of
                                // the status row; only CARRIER_CANCELLED also includes the seller
                                // row.
                                list = CollectionsKt.plus(list, FragmentUtils.listOf((Object[]) new Integer[]{Integer.valueOf(R.layout.list_item_delivery_canceled), Integer.valueOf(R.layout.list_item_seller), Integer.valueOf(R.layout.list_item_order_buy), Integer.valueOf(R.layout.list_item_order_address), Integer.valueOf(R.layout.list_item_order_payment), Integer.valueOf(R.layout.list_item_order_summary_title)}));
                                break;
                            case "NO_CARRIERS":
                                list = CollectionsKt.plus(list, FragmentUtils.listOf((Object[]) new Integer[]{Integer.valueOf(R.layout.list_item_delivery_canceled), Integer.valueOf(R.layout.list_item_order_buy), Integer.valueOf(R.layout.list_item_order_address), Integer.valueOf(R.layout.list_item_order_payment), Integer.valueOf(R.layout.list_item_order_summary_title)}));
                                break;
                            case "IN_TRANSIT":
                                list = CollectionsKt.plus(list, FragmentUtils.listOf((Object[]) new Integer[]{Integer.valueOf(R.layout.list_item_estimated_time), Integer.valueOf(R.layout.list_item_delivery_status), Integer.valueOf(R.layout.list_item_order_buy), Integer.valueOf(R.layout.list_item_seller), Integer.valueOf(R.layout.list_item_order_address), Integer.valueOf(R.layout.list_item_order_payment), Integer.valueOf(R.layout.list_item_order_summary_title)}));
                                break;
                            case "DELIVERY_FAILED":
                                list = CollectionsKt.plus(list, FragmentUtils.listOf((Object[]) new Integer[]{Integer.valueOf(R.layout.list_item_delivery_canceled), Integer.valueOf(R.layout.list_item_order_buy), Integer.valueOf(R.layout.list_item_order_address), Integer.valueOf(R.layout.list_item_order_payment), Integer.valueOf(R.layout.list_item_order_summary_title)}));
                                break;
                            case "CUSTOMER_CANCELLED":
                                list = CollectionsKt.plus(list, FragmentUtils.listOf((Object[]) new Integer[]{Integer.valueOf(R.layout.list_item_delivery_canceled), Integer.valueOf(R.layout.list_item_order_buy), Integer.valueOf(R.layout.list_item_order_address), Integer.valueOf(R.layout.list_item_order_payment), Integer.valueOf(R.layout.list_item_order_summary_title)}));
                                break;
                        }
                    }
                    // The new layout list replaces the old one before the adapter is told its data
                    // changed.
                    deliveryDetailAdapter.viewTypes = list;
                    deliveryDetailAdapter.notifyDataSetChanged();
                    deliveryDetailAdapter.notifyDataSetChanged();
                }

                // The help link shows for any delivery with a status, known or not, and is hidden
                // for a null delivery.
                boolean hasStatus = (delivery != null ? delivery.getStatus() : null) != null;

                ActivityDeliveryDetailBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View txtHelp = binding.txtHelp;
                Intrinsics.checkNotNullExpressionValue(txtHelp, "binding.txtHelp");
                // The binding must be set before this observer fires, as for the adapter above.
                txtHelp.setVisibility(hasStatus ? View.VISIBLE : View.GONE);

                // The help click handler needs a delivery, so with a null delivery the previous
                // handler stays in place.
                if (delivery != null) {
                    ActivityDeliveryDetailBinding helpBinding = activity.binding;
                    if (helpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    helpBinding.txtHelp.setOnClickListener(new ActionClickListener(activity, delivery, 3));
                }

                // Button visibility depends on status; an unknown status leaves both buttons as
                // they were.
                String deliveryStatus = delivery != null ? delivery.getStatus() : null;
                if (deliveryStatus != null) {
                    switch (deliveryStatus) {
                        // While a carrier is being found, neither repeat nor pay is offered.
                        case "FINDING_CARRIER": {
                            ActivityDeliveryDetailBinding repeatBinding = activity.binding;
                            if (repeatBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View btnRepeat = repeatBinding.btnRepeat;
                            Intrinsics.checkNotNullExpressionValue(btnRepeat, "binding.btnRepeat");
                            btnRepeat.setVisibility(View.GONE);
                            ActivityDeliveryDetailBinding payBinding = activity.binding;
                            if (payBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View btnPayWithSolteFen = payBinding.btnPayWithSolteFen;
                            Intrinsics.checkNotNullExpressionValue(btnPayWithSolteFen, "binding.btnPayWithSolteFen");
                            btnPayWithSolteFen.setVisibility(View.GONE);
                            break;
                        }
                        // Finished orders, whether delivered or cancelled, offer repeat but never
                        // pay.
                        case "DELIVERED":
                        case "CARRIER_CANCELLED":
                        case "NO_CARRIERS":
                        case "DELIVERY_FAILED":
                        case "CUSTOMER_CANCELLED": {
                            ActivityDeliveryDetailBinding repeatBinding = activity.binding;
                            if (repeatBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View btnRepeat = repeatBinding.btnRepeat;
                            Intrinsics.checkNotNullExpressionValue(btnRepeat, "binding.btnRepeat");
                            btnRepeat.setVisibility(View.VISIBLE);
                            ActivityDeliveryDetailBinding payBinding = activity.binding;
                            if (payBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View btnPayWithSolteFen = payBinding.btnPayWithSolteFen;
                            Intrinsics.checkNotNullExpressionValue(btnPayWithSolteFen, "binding.btnPayWithSolteFen");
                            btnPayWithSolteFen.setVisibility(View.GONE);
                            break;
                        }
                        // Active orders hide repeat; the pay button's visibility depends on the
                        // payment flag and rating read below.
                        case "PREPARING_DELIVERY":
                        case "IN_TRANSIT": {
                            ActivityDeliveryDetailBinding repeatBinding = activity.binding;
                            if (repeatBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View btnRepeat = repeatBinding.btnRepeat;
                            Intrinsics.checkNotNullExpressionValue(btnRepeat, "binding.btnRepeat");
                            btnRepeat.setVisibility(View.GONE);
                            ActivityDeliveryDetailBinding payBinding = activity.binding;
                            if (payBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View btnPayWithSolteFen = payBinding.btnPayWithSolteFen;
                            Intrinsics.checkNotNullExpressionValue(btnPayWithSolteFen, "binding.btnPayWithSolteFen");
                            // Paying is offered only while the order is paid through Yopago and not yet rated.
                            btnPayWithSolteFen.setVisibility(delivery.getYopagoPaymentStatus() && delivery.getCustomerRating() == null ? View.VISIBLE : View.GONE);
                            break;
                        }
                        default:
                            break;
                    }
                }

                // The repeat click handler is set on every emission, whatever the status, using
                // the delivery id captured at construction.
                ActivityDeliveryDetailBinding listenerBinding = activity.binding;
                if (listenerBinding != null) {
                    listenerBinding.btnRepeat.setOnClickListener(new MultiActionClickListener(activity, deliveryId, 2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Moves from phone entry to phone validation once the existence check returns data.
            case 3: {
                EnterPhoneFragment enterPhoneFragment = (EnterPhoneFragment) this.first;
                String country = (String) this.second;
                String phone = (String) this.third;
                Result existsResult = (Result) obj;

                Intrinsics.checkNotNullParameter(enterPhoneFragment, "this$0");
                Intrinsics.checkNotNullParameter(country, "$country");
                Intrinsics.checkNotNullParameter(phone, "$phone");

                // A null Result or one without data does nothing, so the user stays on this
                // screen.
                if (existsResult != null) {
                    Boolean bool = (Boolean) ResultUnwrapper.dataOrNull(existsResult);
                    // Any non-null Boolean, true or false, leads to the same navigation below.
                    if (bool != null) {
                        bool.booleanValue();
                        FragmentManager parentFragmentManager = enterPhoneFragment.getParentFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                        // Uses the parent fragment manager so the validation screen replaces this
                        // fragment in the shared container.
                        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                        // Adding to the back stack lets back navigation return to the phone entry
                        // screen.
                        transaction.addToBackStack(null);
                        Fragment fragment = new PhoneValidationFragment();
                        Bundle bundleOf = new Bundle();
                        // Country and phone are passed as arguments under arg_country and
                        // arg_phone.
                        bundleOf.putString("arg_country", country);
                        bundleOf.putString("arg_phone", phone);
                        fragment.setArguments(bundleOf);
                        transaction.replace(R.id.container, fragment);
                        transaction.commit();
                        return;
                    }
                    return;
                }
                return;
            }
            // Handles the tokenization result for a card's security code.
            case 4: {
                CardSecurityCodeDialog securityCodeDialog = (CardSecurityCodeDialog) this.first;
                PaymentCard paymentCard = (PaymentCard) this.second;
                PaymentGateway paymentGateway = (PaymentGateway) this.third;
                Result tokenResult = (Result) obj;

                Intrinsics.checkNotNullParameter(securityCodeDialog, "this$0");
                Intrinsics.checkNotNullParameter(paymentCard, "$card");
                Intrinsics.checkNotNullParameter(paymentGateway, "$gateway");

                // Throws if the Result itself is null, so this branch needs a Result on every
                // emission.
                Intrinsics.checkNotNullExpressionValue(tokenResult, "r");
                String token = (String) ResultUnwrapper.dataOrNull(tokenResult);
                // A token means success: the card details go back to the parent under the
                // "result_listener" key and the dialog closes.
                if (token != null) {
                    // The gateway is cast to its nested gateway subtype without a check, so any
                    // other gateway type throws ClassCastException here; its card-details id and
                    // uuid go out under extra_vendor and uuid.
                    securityCodeDialog.getParentFragmentManager().setFragmentResult("result_listener", BundleKt.bundleOf(new Pair[]{new Pair("arg_token", token), new Pair("arg_logo", paymentCard.getLogo()), new Pair("arg_suffix", paymentCard.getSuffix()), new Pair("extra_vendor", ((PaymentGateway.MercadoPagoPaymentGateway) paymentGateway).getCardDetails().getId()), new Pair("uuid", ((PaymentGateway.MercadoPagoPaymentGateway) paymentGateway).getUuid())}));
                    securityCodeDialog.dismiss();
                }
                // Checked apart from the token branch, so an error message shows the retry error
                // on the CVV field whether or not a token was also present.
                if (ResultUnwrapperKt.errorMessage(tokenResult) != null) {
                    DialogCardSecurityCodeBinding binding = securityCodeDialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout = binding.lytCvv;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.lytCvv");
                    FragmentUtils.setErrorFromResource(textInputLayout, R.string.error_try_again);
                    return;
                }
                return;
            }
            // Merges two sources: result receives combiner(source's current value, emitted value).
            default: {
                LiveData source = (LiveData) this.third;
                MediatorLiveData result = (MediatorLiveData) this.first;
                Function2 combiner = (Function2) this.second;
                Intrinsics.checkNotNullParameter(source, "$this_combine");
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullParameter(combiner, "$combiner");
                // Nothing is emitted until the other source has a non-null value; for example,
                // with source holding 3 and obj "a", result receives combiner(3, "a").
                Object value = source.getValue();
                if (value != null) {
                    result.setValue(combiner.invoke(value, obj));
                    return;
                }
                return;
            }
        }
    }

    // Observer used when combining two LiveData sources into one mediator.
    public DispatchingObserver(LiveData source, MediatorLiveData result, Function2 combiner) {
        // Fields receive the arguments in the order the default branch reads them: source as
        // third, result as first, combiner as second.
        this.classId = 5;
        this.third = source;
        this.first = result;
        this.second = combiner;
    }
}
