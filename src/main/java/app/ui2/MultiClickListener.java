/*
 * A single click handler shared by many screens: the integer type chosen at construction selects
 * one of twelve numbered actions, or a fallback for every other value. Each branch casts target
 * and argument to the types it needs, so a listener built with a type that does not match its
 * objects fails with a ClassCastException on click. The branches log analytics events, start
 * activities, show dialogs, forward selections to adapter callbacks or change cart state, and each
 * returns after its action.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.vo.CartInfo;
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress;
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.vm.GroceriesCartViewModel;
import com.calsalia.cocacolaswarm.buy.vo.CartItem;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductItemContainer;
import com.calsalia.cocacolaswarm.buy.vo.SelectableCancelReason;
import com.calsalia.cocacolaswarm.buy.vo.SimulatedDelivery;
import com.calsalia.cocacolaswarm.databinding.ActivityAddAddressMapBinding;
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity;
import com.calsalia.cocacolaswarm.soltefen.auth.ui.AddNewCardActivity;
import com.calsalia.cocacolaswarm.soltefen.auth.ui.SolteFenAuthActivity;
import com.calsalia.resto.db.RestaurantOrderModifier;
import com.calsalia.resto.vo.ItemStatus;
import com.calsalia.resto.vo.SelectableRestaurantRatingProblem;
import com.calsalia.wabi.shareddb.Coordinates;
import com.calsalia.wabi.shareddb.Money;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import analytics.events.EventFactory;
import app.browse.observers.CartActions;
import app.dialogs.TypeButtonsDialog;
import app.net.Result;
import app.ui.CardState;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import results.ResultUnwrapper;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Payload for the chosen action, such as a listener, a selected item, a phone number or a
     * result. Its meaning depends on type.
     */
    public final Object argument;
    public final Object target;
    /**
     * Values 0 to 11 select a dedicated branch. Any other value falls through to the
     * home-navigation default.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        // type selects which screen's click action runs on target with argument
        switch (type) {
            case 0: {
                AddAddressMapActivity activity = (AddAddressMapActivity) target;
                View.OnClickListener onClickConfirmAddress = (View.OnClickListener) argument;
                // Logged only when the opening intent carried an event under the key
                // "extra_event".
                AnalyticsEvent extraEvent = (AnalyticsEvent) activity.getIntent().getParcelableExtra("extra_event");
                if (extraEvent != null) {
                    activity.getAnalyticsHelper().logEvent(extraEvent);
                }
                Marker marker = activity.getMarker();
                // Coordinates stay null unless both a marker and its position exist, so the
                // location event below is skipped when no marker is placed.
                Coordinates coordinates;
                if (marker != null) {
                    LatLng position = marker.getPosition();
                    if (position != null) {
                        double latitude = position.latitude;
                        double longitude = position.longitude;
                        coordinates = new Coordinates(latitude, longitude);
                    } else {
                        coordinates = null;
                    }
                } else {
                    coordinates = null;
                }
                if (coordinates != null) {
                    AnalyticsTracker analyticsHelper = activity.getAnalyticsHelper();
                    double latitude = coordinates.getLatitude();
                    double longitude = coordinates.getLongitude();
                    Bundle bundle = new Bundle();
                    bundle.putDouble("af_lat", latitude);
                    bundle.putDouble("af_long", longitude);
                    // Latitude and longitude go only into the fourth parameter bundle, under
                    // af_lat and af_long. Every other slot receives an empty bundle.
                    analyticsHelper.logEvent(new AnalyticsEvent("LocationConfirm", new Bundle(), "LocationConfirm", new Bundle(), "LocationConfirm", new Bundle(), "LocationConfirm", bundle, "ConfirmLocation", new Bundle()));
                }
                // Confirms the location, then switches the continue button to the confirm text and
                // to the listener given as argument. FinishOrRebindClickListener does the reverse
                // by clearing the flag and rebinding the button.
                activity.getViewModel().setLocationConfirmed(true);
                ActivityAddAddressMapBinding binding = activity.binding;
                binding.btnContinue.setText(R.string.delivery_address_btn_confirm);
                ActivityAddAddressMapBinding binding1 = activity.binding;
                binding1.btnContinue.setOnClickListener(onClickConfirmAddress);
                return;
            }
            case 1: {
                CancelReasonAdapter adapter = (CancelReasonAdapter) target;
                SelectableCancelReason reason = (SelectableCancelReason) argument;
                // Selection is delegated entirely to the adapter's listener.
                adapter.getListener().onReasonSelected(reason);
                return;
            }
            case 2: {
                ConfirmOrderActivity activity = (ConfirmOrderActivity) target;
                SelectedAddress address = (SelectedAddress) argument;
                // Only street, notes and location carry over; the other optional arguments are
                // left null.
                activity.startActivity(AddAddressMapActivity.Companion.createIntent(address.getStreet1(),
                        address.getStreet2(), address.getNotes(), address.getLocation(), null, null, null, null, null,
                        null));
                return;
            }
            case 3: {
                DeliveryLowRatingDialog dialog = (DeliveryLowRatingDialog) target;
                String phoneNumber = (String) argument;
                // Logs the chat-support event with screen "rating" in its first and last bundles.
                // It then opens the support chat with the device language tag and the given phone
                // number as query parameters, and dismisses the dialog.
                AnalyticsTracker analyticsHelper = dialog.analyticsHelper;
                Bundle bundle = new Bundle();
                bundle.putString("screen", "rating");
                Bundle bundle1 = new Bundle();
                bundle1.putString("screen", "rating");
                analyticsHelper.logEvent(new AnalyticsEvent("ContactUsChatSupport", bundle, null, new Bundle(), null, new Bundle(), null, new Bundle(), "ClickChatWithSupport", bundle1));
                Uri.Builder builder = Uri.parse("https://support-chat.example/chat").buildUpon();
                String languageTag = Locale.getDefault().toLanguageTag();
                Uri uri = builder.appendQueryParameter("lang", languageTag).appendQueryParameter("phone", phoneNumber)
                        .build();
                dialog.startActivity(new Intent("android.intent.action.VIEW", uri));
                dialog.dismiss();
                return;
            }
            case 4: {
                FirstBuyWithQrDialog dialog = (FirstBuyWithQrDialog) target;
                // The argument must be a non-null Boolean, because it is unboxed in the branch
                // below.
                Boolean isSolteFenLogged = (Boolean) argument;
                dialog.getAnalyticsHelper().logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "ClickAddCardFromPopUp", new Bundle()));
                Bundle arguments = dialog.getArguments();
                String currency;
                if (arguments != null) {
                    currency = arguments.getString("currency");
                } else {
                    currency = null;
                }
                // The currency must be present in the dialog arguments; otherwise the click throws
                // IllegalStateException.
                if (currency == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                Bundle arguments1 = dialog.getArguments();
                Double amountValue;
                if (arguments1 != null) {
                    // getDouble returns a primitive, 0.0 when the key is absent, so amountValue is
                    // null only when the dialog has no arguments at all.
                    amountValue = arguments1.getDouble("amount");
                } else {
                    amountValue = null;
                }
                if (amountValue == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                double amount = amountValue.doubleValue();
                // A logged-in user goes straight to adding a card. Otherwise the auth screen opens
                // with "add_card" set, carrying the same currency and amount.
                if (isSolteFenLogged) {
                    Context context = view.getContext();
                    Intent intent = new Intent(context, AddNewCardActivity.class);
                    intent.putExtra("currency", currency);
                    intent.putExtra("amount", amount);
                    dialog.startActivity(intent);
                } else {
                    Context context = view.getContext();
                    Intent intent = new Intent(context, SolteFenAuthActivity.class);
                    intent.putExtra("add_card", true);
                    intent.putExtra("currency", currency);
                    intent.putExtra("amount", amount);
                    dialog.startActivity(intent);
                }
                // The dialog is dismissed after either screen has been started.
                dialog.dismiss();
                return;
            }
            case 5: {
                GroceriesCartFragment fragment = (GroceriesCartFragment) target;
                Result result = (Result) argument;
                GroceriesCartViewModel model = fragment.getViewModel();
                Collection collection = (Collection) model.getCart().getCartItemsNext().getValue();
                // Checkout is allowed only for a non-empty cart where every item has option groups
                boolean canCheckout;
                // Example: in a two-item cart whose second item has an empty group list, the loop
                // stops at that item and canCheckout becomes false. An empty or null cart is also
                // false.
                if (collection != null && !collection.isEmpty()) {
                    List items = (List) model.getCart().getCartItemsNext().getValue();
                    CartItem itemWithoutGroups = null;
                    if (items != null) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((CartItem) next).getPack().getGroups().isEmpty()) {
                                itemWithoutGroups = (CartItem) next;
                                break;
                            }
                        }
                    }
                    canCheckout = itemWithoutGroups == null;
                } else {
                    canCheckout = false;
                }
                // A blocked checkout shows a one-button dialog with the check-cart message and
                // image instead of going on.
                if (!canCheckout) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Bundle bundle = new Bundle();
                    bundle.putInt("message", R.string.dialog_check_cart_msg);
                    bundle.putInt("button", R.string.dialog_btn_ok);
                    bundle.putInt("image", R.drawable.icn_no_item_pop_up);
                    TypeButtonsDialog dialog = new TypeButtonsDialog();
                    dialog.setArguments(bundle);
                    dialog.show(childFragmentManager, TypeButtonsDialog.class.getName());
                } else {
                    // The begin-checkout event is logged only when the result holds cart info with
                    // a delivery that has a retail price. Checkout continues in either case.
                    if (result != null) {
                        CartInfo info = (CartInfo) ResultUnwrapper.dataOrNull(result);
                        if (info != null) {
                            SimulatedDelivery delivery = info.getDelivery();
                            if (delivery != null) {
                                Money retailPrice = delivery.getRetailPrice();
                                if (retailPrice != null) {
                                    AnalyticsTracker analyticsHelper = fragment.getAnalyticsHelper();
                                    EventFactory eventFactory = EventFactory.INSTANCE;
                                    String currency = retailPrice.getCurrency();
                                    double amount = retailPrice.getAmount();
                                    Map quantities = model.getCart().getItemCounts().getValue();
                                    // A missing count map is replaced by an empty one, so the JSON
                                    // item list can still be built.
                                    if (quantities == null) {
                                        quantities = MapsKt.emptyMap();
                                    }
                                    // Each pack's catalogue id with its count, as the product map of the event.
                                    Map<String, Integer> productMap = new LinkedHashMap<>();
                                    List cartItemList = (List) model.getCart().getCartItemsNext().getValue();
                                    if (cartItemList != null) {
                                        // Insertion order follows the cart. If two packs share an
                                        // id, the later count replaces the earlier one.
                                        for (Object line : cartItemList) {
                                            productMap.put(((CartItem) line).getPack().getFacebookDpaId(), ((CartItem) line).getCount());
                                        }
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("currency", currency);
                                    bundle.putDouble("value", amount);
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putDouble("_valueToSum", amount);
                                    bundle1.putString("fb_currency", currency);
                                    // Both fb_content and product_ids hold the count map rendered
                                    // as JSON by EventFactory, while fb_content_id holds the
                                    // pack-id map.
                                    bundle1.putString("fb_content", eventFactory.toJsonItems(quantities));
                                    bundle1.putString("fb_content_type", "product");
                                    // The map's toString form, for example "{a=2, b=1}", is sent
                                    // as the content id.
                                    bundle1.putString("fb_content_id", productMap.toString());
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("currency", currency);
                                    bundle2.putDouble("value", amount);
                                    bundle2.putString("product_ids", eventFactory.toJsonItems(quantities));
                                    // One event carries five named slots, each with its own
                                    // bundle. Here the first slot gets currency and value, the
                                    // second gets sum, currency, content and type, the third and
                                    // fourth are empty or unnamed, and the last gets the product
                                    // ids.
                                    analyticsHelper.logEvent(new AnalyticsEvent("begin_checkout", bundle, "fb_mobile_initiated_checkout", bundle1, "InitiateCheckout", new Bundle(), null, new Bundle(), "GroceriesBeginCheckout", bundle2));
                                }
                            }
                        }
                    }
                    // With a customer id, the result is passed to the fragment's handleCartInfo.
                    // Without one, the login screen is launched and handleCartInfo is not called.
                    if (model.getCustomerData().getCustomerId() != null) {
                        fragment.handleCartInfo(result);
                    } else {
                        ActivityResultLauncher<Intent> loginLauncher = fragment.getLoginLauncher();
                        Context context = fragment.requireContext();
                        loginLauncher.launch(new Intent(context, UserLoginActivity.class));
                    }
                }
                return;
            }
            case 6: {
                GroceriesStatusAdapter.Callback callBack = (GroceriesStatusAdapter.Callback) target;
                CardState.CarrierCancelledCard card = (CardState.CarrierCancelledCard) argument;
                // Notifies the callback before starting the delivery detail screen for the
                // cancelled card's delivery id.
                callBack.onCartClick();
                Context context = view.getContext();
                Context context1 = view.getContext();
                context.startActivity(new Intent(context1, DeliveryDetailActivity.class)
                        .putExtra("delivery_id", card.getDeliveryId()));
                return;
            }
            case 7: {
                CartActions cartDelegate = (CartActions) target;
                ItemStatus.RestaurantOrderItem orderItem = (ItemStatus.RestaurantOrderItem) argument;
                String id = orderItem.getId();
                Iterable modifiers = orderItem.getModifiers();
                // Capacity comes from the modifier count (10 is assumed when the modifiers are not
                // a collection) and is floored at 16. For example, 20 modifiers give a capacity of
                // 27, while 3 give 5, which is raised to 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(modifiers, 10));
                Map<String, Integer> quantities = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                // Maps each modifier id to its quantity. A repeated id keeps the last quantity.
                for (RestaurantOrderModifier modifier : (Iterable<RestaurantOrderModifier>) modifiers) {
                    quantities.put(modifier.getId(), modifier.getQuantity());
                }
                cartDelegate.decreaseQuantity(id, quantities);
                return;
            }
            case 8: {
                CustomerProblemAdapter.ProblemListener listener = (CustomerProblemAdapter.ProblemListener) target;
                SelectableRestaurantRatingProblem selectableProblem = (SelectableRestaurantRatingProblem) argument;
                // Forwards the underlying rating problem, not the selectable wrapper.
                listener.onProblemSelected(selectableProblem.getRatingProblem().getRestaurantCustomerRatingProblem());
                return;
            }
            case 9: {
                ProductItemAdapter.ProductActionListener callback = (ProductItemAdapter.ProductActionListener) target;
                RestaurantProductItemContainer.SelectableModifier modifier = (RestaurantProductItemContainer.SelectableModifier) argument;
                callback.onModifierSelected(modifier);
                return;
            }
            case 10: {
                RestaurantSupportOptionsDialog dialog = (RestaurantSupportOptionsDialog) target;
                String phoneNumber = (String) argument;
                // The same chat flow as type 3, but it logs a restaurant-specific event with empty
                // parameter bundles.
                dialog.getAnalyticsHelper().logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "RestaurantClickChatWithSupport", new Bundle()));
                Uri.Builder builder = Uri.parse("https://support-chat.example/chat").buildUpon();
                String languageTag = Locale.getDefault().toLanguageTag();
                Uri uri = builder.appendQueryParameter("lang", languageTag).appendQueryParameter("phone", phoneNumber)
                        .build();
                dialog.startActivity(new Intent("android.intent.action.VIEW", uri));
                dialog.dismiss();
                return;
            }
            case 11: {
                // Unlike the other branches, target holds the cost-type string and argument holds
                // the view holder whose fragment manager hosts the dialog.
                String costType = (String) target;
                OrderSummaryAdapter.OrderSummaryViewHolder holder = (OrderSummaryAdapter.OrderSummaryViewHolder) argument;
                AdministrativeCostDialog.Companion.show(costType, holder.getFragmentManager());
                return;
            }
            default: {
                // Reached for any type outside 0 to 11. Target must be a View, whose context
                // starts HomeActivity.
                View targetView = (View) target;
                Integer destination = (Integer) argument;
                Context context = targetView.getContext();
                Context context1 = targetView.getContext();
                Intent intent = new Intent(context1, HomeActivity.class);
                // A null argument opens the cart destination. Any non-null value, for example 5,
                // opens the home destination instead.
                intent.putExtra("extra_destination", destination == null ? R.id.my_cart : R.id.my_home);
                intent.setFlags(268468224);
                context.startActivity(intent);
                return;
            }
        }
    }

    /**
     * The parameter order is target, argument, type, which differs from the order in which the
     * fields are declared.
     */
    public MultiClickListener(Object target, Object argument, int type) {
        super();
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
