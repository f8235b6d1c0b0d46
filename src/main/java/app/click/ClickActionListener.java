/*
 * Routes every click from many screens through one View.OnClickListener, using the integer action
 * to pick one of sixteen handlers: cases 1 to 15 and a default. Each handler casts owner and arg
 * to the types it expects, so whoever builds the listener must pair each action code with matching
 * objects, or the click fails with a ClassCastException. The handlers start activities, show
 * dialogs or bottom sheets with argument bundles, log analytics events, or forward the selection
 * to adapters, view models and callbacks. Nothing is shared between clicks: the three fields are
 * final, set once in the constructor and only read in onClick.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import app.dialogs.AskDateOfBirthDialog;
import app.dialogs.ConfirmCancelDeliveryDialog;
import app.dialogs.TypeButtonsDialog;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.CategoryActivity;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryItemsActivity;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vo.NoRiderAvailable;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantCartItemContainer;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductItemContainer;
import com.calsalia.cocacolaswarm.db.Category;
import com.calsalia.cocacolaswarm.db.Delivery;
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity;
import com.calsalia.cocacolaswarm.login.vo.PriceListNote;
import com.calsalia.resto.db.RestaurantOrderModifier;
import com.calsalia.resto.vo.ItemStatus;
import com.calsalia.resto.vo.RestaurantNotAvailable;
import com.calsalia.resto.vo.RestaurantShoppingCart;
import com.calsalia.resto.vo.SimulateRestaurantOrderResult;
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod;

import app.restriction.ErrorDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.util.FragmentUtils;

import app.ui.ProfileFragment;
import app.ui.CategoryAdapter;
import app.ui.NoRidersBottomSheet;
import app.ui.CardState;
import app.ui.PackDialogFragment;
import app.ui.EmptyCartFragment;

import pay.ui.SelectMethodFragment;

import app.browse.observers.PackItem;
import app.browse.observers.PackCart;
import app.browse.observers.CartActions;

import payment.PaymentMethod;

import app.ui2.LimitSkuDialogFragment;
import app.ui2.CancelDeliveryDialogFragment;
import app.ui2.CancelDeliveryDialog;
import app.ui2.CartAdapter;
import app.ui2.ConfirmOrderDialogFragment;
import app.ui2.ConfirmRestaurantOrderErrorDialog;
import app.ui2.DeliveryPaymentMethodAdapter;
import app.ui2.DeliveryStatusAdapter;
import app.ui2.PaymentSummaryAdapter;
import app.ui2.ProductItemAdapter;
import app.ui2.RestaurantCartAdapter;
import app.ui2.SupportOptionsDialog;
import app.ui2.AdministrativeCostDialog;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;

import app.net.Result;

import app.cart.CoroutineUtilsKt;

import results.ResultUnwrapper;
import results.ResultUnwrapperKt;

// Shared click listener: action selects the handler, owner and arg are the values it captured.
public final class ClickActionListener implements View.OnClickListener {
    /**
     * The second captured value. Its runtime type depends on action: for example a view holder in
     * case 1, a delivery id String in case 2, or a Result in case 15.
     */
    public final Object arg;
    /**
     * The first captured value, usually the component that does the work: a fragment, adapter,
     * view model, callback or Context.
     */
    public final Object owner;
    /**
     * Selects the branch in onClick. Any value outside 1 to 15, including 0 or a negative number,
     * falls into default, which expects a SelectMethodFragment owner and a PaymentMethod arg.
     */
    public final int action;

    /**
     * Stores the values without checking them, so a mismatch between action and the object types
     * only shows up when the view is clicked.
     */
    public ClickActionListener(Object owner, Object arg, int action) {
        this.action = action;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onClick(View v) {
        // Every case ends in break, so exactly one handler runs for each click.
        switch (action) {
            case 1: {
                Category category = (Category) owner;
                CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) arg;
                // The position sent is one-based: the first bound item sends 1. If the holder is
                // no longer bound, getBindingAdapterPosition returns NO_POSITION (-1), so the
                // extra becomes 0.
                v.getContext().startActivity(new Intent(v.getContext(), CategoryActivity.class)
                        .putExtra("category_id", category.getId())
                        .putExtra("category_position", holder.getBindingAdapterPosition() + 1));
                break;
            }
            case 2: {
                EmptyCartFragment fragment = (EmptyCartFragment) owner;
                String deliveryId = (String) arg;
                Context context = v.getContext();
                // Launches from the fragment rather than the view's context, so the fragment must
                // still be attached when the click arrives.
                fragment.startActivity(new Intent(context, DeliveryDetailActivity.class).putExtra("delivery_id", deliveryId));
                break;
            }
            case 3: {
                ProfileFragment fragment = (ProfileFragment) owner;
                PriceListNote note = (PriceListNote) arg;
                // The event is logged before the browser intent is fired, so it is recorded even
                // if no app can open the link.
                fragment.getAnalyticsHelper().logEvent(new AnalyticsEvent("ViewLegalRequirements", new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle()));
                // Uri.parse does not validate the link. If no installed app handles ACTION_VIEW
                // for it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(note.getLink()));
                fragment.startActivity(intent);
                break;
            }
            case 4: {
                PackItem packItem = (PackItem) owner;
                PackDialogFragment packDialog = (PackDialogFragment) arg;
                // The add path runs only when the item is available and no restriction is in
                // effect. Every other combination falls to the informational dialog below.
                if (packItem.isAvailable() && !packItem.isInEffect()) {
                    // The per-SKU limit is checked before asking for a birth date, so a user at
                    // the limit never sees the age prompt; the dialog gets the SKU as its argument.
                    if (!packDialog.getPackViewModel().canAdd(packItem.getPack().getId())) {
                        // The per-SKU limit is checked first, so a user who has reached the limit
                        // never gets the age prompt.
                        LimitSkuDialogFragment.Companion.show(packDialog.getChildFragmentManager(), packItem.getPack().getSku());
                    } else {
                        FragmentManager childFragmentManager = packDialog.getChildFragmentManager();
                        int minAge = packItem.getMinAge();
                        // The pack id comes from the pack dialog's own arguments, not from the
                        // item, and is required. A missing value throws, in the same way Kotlin's
                        // checkNotNull does.
                        String packId = packDialog.requireArguments().getString("packId");
                        if (packId == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // The add-to-cart event is built here and handed to the age dialog inside
                        // its bundle as a parcelable, rather than being logged at this point.
                        AnalyticsEvent event = CoroutineUtilsKt.buildAddToCartEvents(packItem.getPack(), packItem.getCount(), false);
                        AskDateOfBirthDialog dialog = new AskDateOfBirthDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("ageRestriction", minAge);
                        bundle.putString("packId", packId);
                        bundle.putParcelable("event", event);
                        dialog.setArguments(bundle);
                        // Using the class name as the tag lets the fragment manager find this
                        // dialog again by that name.
                        dialog.show(childFragmentManager, AskDateOfBirthDialog.class.getName());
                    }
                } else {
                    FragmentManager childFragmentManager = packDialog.getChildFragmentManager();
                    // A restriction takes precedence: an item that is in effect gets the
                    // restriction message even if it is also unavailable. Only an unavailable item
                    // with no restriction gets the unavailable message.
                    int message = packItem.isInEffect() ? R.string.dialog_with_restriction : R.string.dialog_unavailable_msg;
                    Bundle bundle = new Bundle();
                    bundle.putInt("message", message);
                    bundle.putInt("button", R.string.dialog_btn_ok);
                    bundle.putInt("image", R.drawable.icn_no_item_pop_up);
                    TypeButtonsDialog dialog = new TypeButtonsDialog();
                    dialog.setArguments(bundle);
                    dialog.show(childFragmentManager, TypeButtonsDialog.class.getName());
                }
                break;
            }
            case 5: {
                PackCart useCase = (PackCart) owner;
                CartAdapter.CartItemViewHolder holder = (CartAdapter.CartItemViewHolder) arg;
                // Passes the pack id, true, and a removal event built from the pack and the
                // holder's current count, all read from the holder at click time.
                useCase.update(holder.getCartItem().getPack().getId(), true, CoroutineUtilsKt.buildRemoveFromCartEvents(holder.getCartItem().getPack(), holder.getCartItem().getCount()));
                break;
            }
            case 6: {
                String deliveryId = (String) owner;
                CancelDeliveryDialog dialog = (CancelDeliveryDialog) arg;
                // The cancellation dialog is shown through the parent fragment manager before this
                // dialog is dismissed, so it does not belong to the dialog that is about to go
                // away.
                CancelDeliveryDialogFragment fragment = new CancelDeliveryDialogFragment();
                Bundle args = new Bundle();
                args.putString("deliveryId", deliveryId);
                fragment.setArguments(args);
                FragmentManager fm = dialog.getParentFragmentManager();
                FragmentUtils.showFragment(fragment, fm);
                dialog.dismiss();
                break;
            }
            case 7: {
                ConfirmRestaurantOrderViewModel.CartData cartData = (ConfirmRestaurantOrderViewModel.CartData) owner;
                ConfirmRestaurantOrderActivity activity = (ConfirmRestaurantOrderActivity) arg;
                NoRiderAvailable noRidersAvailable = cartData.getNoRidersAvailable();
                // A no-riders state is checked first and wins over any cart result. When it is
                // present, only the bottom sheet is shown.
                if (noRidersAvailable != null) {
                    NoRidersBottomSheet.Companion companion2 = NoRidersBottomSheet.Companion;
                    String message = noRidersAvailable.getMessage();
                    String restaurantName = noRidersAvailable.getRestaurantName();
                    NoRidersBottomSheet bottomSheet = companion2.newInstance(message, restaurantName);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    FragmentUtils.showFragment(bottomSheet, supportFragmentManager);
                } else {
                    Result<SimulateRestaurantOrderResult> cartResultWithPM = cartData.getCartResultWithPM();
                    // If there is no cart result yet, or no restaurant, the click does nothing.
                    if (cartResultWithPM != null && cartData.getRestaurant() != null) {
                        Object resultUnwrapped = ResultUnwrapper.dataOrNull(cartResultWithPM);
                        RestaurantShoppingCart cart;
                        // dataOrNull yields the payload of a successful result. Only a
                        // RestaurantShoppingCart counts as a cart; any other payload leaves cart
                        // null.
                        if (resultUnwrapped instanceof RestaurantShoppingCart) {
                            cart = (RestaurantShoppingCart) resultUnwrapped;
                        } else {
                            cart = null;
                        }
                        // A cart with an order hash is the only path that opens the confirmation
                        // dialog. A cart without a hash goes on to the error checks below.
                        if ((cart != null ? cart.getOrderHash() : null) != null) {
                            // The cart mediator is expected to hold a Pair. If it has emitted
                            // nothing yet, the click is ignored.
                            Pair paymentAmount = (Pair) activity.getViewModel().getCartMediator().getValue();
                            if (paymentAmount != null) {
                                String orderHash = cart.getOrderHash();
                                // The first element of the pair is the amount the customer pays
                                // with; it is narrowed to float for the dialog argument, so doubles
                                // may lose precision.
                                float amount = (float) ((Number) paymentAmount.getFirst()).doubleValue();
                                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                ConfirmOrderDialogFragment fragment = new ConfirmOrderDialogFragment();
                                Pair[] pairs = new Pair[2];
                                pairs[0] = new Pair<>("order_hash", orderHash);
                                pairs[1] = new Pair<>("customer_payment_amount", amount);
                                fragment.setArguments(BundleKt.bundleOf(pairs));
                                FragmentUtils.showFragment(fragment, supportFragmentManager);
                            }
                        } else if (ResultUnwrapper.dataOrNull(cartData.getCartResultWithPM()) instanceof RestaurantNotAvailable) {
                            ConfirmRestaurantOrderErrorDialog.Companion companion4 = ConfirmRestaurantOrderErrorDialog.Companion;
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            companion4.show(supportFragmentManager);
                        } else {
                            Result<SimulateRestaurantOrderResult> result = cartData.getCartResultWithPM();
                            // An unauthorized result sends the user to login and finishes this
                            // activity, so going back does not return to the order screen.
                            if (result instanceof Result.Unauthorized) {
                                activity.startActivity(new Intent(activity, UserLoginActivity.class));
                                activity.finish();
                            } else {
                                AnalyticsTracker analytics = activity.analyticsTracker;
                                String errorMessage = ResultUnwrapperKt.errorMessage(result);
                                Bundle bundle = new Bundle();
                                // The error key is added only when the result carries a message,
                                // so the event bundle may be empty.
                                if (errorMessage != null) {
                                    bundle.putString("error", errorMessage);
                                }
                                analytics.logEvent(new AnalyticsEvent("UnfulfilledPreconditionsRequestRestaurantDelivery", bundle, null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle()));
                                ErrorDialogFragment.Launcher companion5 = ErrorDialogFragment.Launcher;
                                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                // Every other failure, including a successful payload of an
                                // unexpected type, ends in the generic error dialog after the
                                // analytics event.
                                companion5.showError(supportFragmentManager, R.string.generic_error_title);
                            }
                        }
                    }
                }
                break;
            }
            case 8: {
                DeliveryStatusAdapter.DeliveryViewHolder.BuyHolder holder = (DeliveryStatusAdapter.DeliveryViewHolder.BuyHolder) owner;
                Delivery delivery = (Delivery) arg;
                AnalyticsTracker analytics = holder.getAnalyticsHelper();
                Bundle bundle = BundleKt.bundleOf(new Pair<>("screen", "ongoing_order"));
                // The event name and its screen bundle go in the ninth and tenth constructor
                // positions, and the earlier slots are left null or empty.
                AnalyticsEvent event = new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "ClickOrderDetails", bundle);
                analytics.logEvent(event);
                Intent intent = new Intent(v.getContext(), DeliveryItemsActivity.class);
                intent.putExtra("delivery_id", delivery.getId());
                // Launches from the clicked view's context, with the id of the delivery that was
                // bound when the listener was created.
                v.getContext().startActivity(intent);
                break;
            }
            case 9: {
                DeliveryPaymentMethodAdapter adapter = (DeliveryPaymentMethodAdapter) owner;
                DeliveryPaymentMethod paymentMethod = (DeliveryPaymentMethod) arg;
                // The adapter's listener is optional. When it is null, the selection is silently
                // dropped.
                DeliveryPaymentMethodAdapter.OnPaymentMethodClickListener listener = adapter.getListener();
                if (listener != null) {
                    listener.onPaymentMethodSelected(paymentMethod);
                }
                break;
            }
            case 10: {
                Context context = (Context) owner;
                CardState.DeliveryCard card = (CardState.DeliveryCard) arg;
                // Uses the captured Context rather than the view's context to start the detail
                // screen.
                context.startActivity(new Intent(context, DeliveryDetailActivity.class).putExtra("delivery_id", card.getDeliveryId()));
                break;
            }
            case 11: {
                RestaurantCartAdapter adapter = (RestaurantCartAdapter) owner;
                RestaurantCartItemContainer item = (RestaurantCartItemContainer) arg;
                adapter.getAnalyticsHelper().logEvent(new AnalyticsEvent("DeleteItemNotAvailable", new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "DeleteItemNotAvailable", new Bundle()));
                // The item is cast to the missing-item subtype, so this action may only be
                // attached to containers of that kind. Any other container throws
                // ClassCastException.
                adapter.getDelegate().removeProduct(((RestaurantCartItemContainer.MissingItemContainer) item).getMissingItem().getId());
                break;
            }
            case 12: {
                CartActions cartActions = (CartActions) owner;
                ItemStatus.RestaurantOrderItem item = (ItemStatus.RestaurantOrderItem) arg;
                String id = item.getId();
                Iterable<RestaurantOrderModifier> modifiers = item.getModifiers();
                // The initial map capacity comes from the modifier count, using 10 when the
                // iterable is not a Collection, and is never below 16. For example, three
                // modifiers still start with capacity 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(modifiers, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // modifier id -> quantity
                Map<String, Integer> quantities = new LinkedHashMap<>(capacity);
                for (RestaurantOrderModifier modifier : modifiers) {
                    quantities.put(modifier.getId(), modifier.getQuantity());
                }
                cartActions.removeItem(id, quantities);
                break;
            }
            case 13: {
                ProductItemAdapter.ProductActionListener callback = (ProductItemAdapter.ProductActionListener) owner;
                RestaurantProductItemContainer.SelectableModifier modifier = (RestaurantProductItemContainer.SelectableModifier) arg;
                // Forwards the captured modifier unchanged; deselection logic lives in the
                // callback.
                callback.onModifierDeselected(modifier);
                break;
            }
            case 14: {
                String type = (String) owner;
                PaymentSummaryAdapter.PaymentSummaryViewHolder.LineItemViewHolder holder = (PaymentSummaryAdapter.PaymentSummaryViewHolder.LineItemViewHolder) arg;
                // The captured type string is passed to the dialog together with the holder's
                // fragment manager, which is read at click time.
                AdministrativeCostDialog.Companion.show(type, holder.getFragmentManager());
                break;
            }
            case 15: {
                SupportOptionsDialog dialog = (SupportOptionsDialog) owner;
                Result r = (Result) arg;
                dialog.getAnalyticsHelper().logEvent(new AnalyticsEvent("ContactUsCancelOrder", new Bundle(), "ContactUsCancelOrder", new Bundle(), null, new Bundle(), null, new Bundle(), "StartCancellingOrder", new Bundle()));
                FragmentManager fm = dialog.getParentFragmentManager();
                // A failed or empty result gives null here. A null delivery or a null id becomes
                // an empty string, so the confirmation dialog always receives a delivery_id
                // argument.
                Delivery delivery = (Delivery) ResultUnwrapper.dataOrNull(r);
                String deliveryId;
                if (delivery == null || (deliveryId = delivery.getId()) == null) {
                    deliveryId = "";
                }
                ConfirmCancelDeliveryDialog fragment = new ConfirmCancelDeliveryDialog();
                Bundle args = new Bundle();
                args.putString("delivery_id", deliveryId);
                fragment.setArguments(args);
                // Shown on the parent manager before dismissing, for the same reason as case 6, so
                // it outlives the support options dialog.
                fragment.show(fm, ConfirmCancelDeliveryDialog.class.getName());
                dialog.dismiss();
                break;
            }
            default: {
                SelectMethodFragment adapter = (SelectMethodFragment) owner;
                PaymentMethod method = (PaymentMethod) arg;
                // The listener is read straight from the fragment's field at click time, so it
                // reflects whatever listener is set when the user taps.
                SelectMethodFragment.Listener listener = adapter.listener;
                // The cast fails with ClassCastException for any other payment method subtype. A
                // null arg passes the cast but is rejected by requireNonNull with a
                // NullPointerException.
                PaymentMethod.PaymentMethodNewCard newCard = Objects.requireNonNull((PaymentMethod.PaymentMethodNewCard) method);
                // Only the new-card flag and amount are forwarded, not the method object itself.
                listener.onNewCardSelected(newCard.isFlowEnabled(), newCard.getAmount());
                break;
            }
        }
    }
}
