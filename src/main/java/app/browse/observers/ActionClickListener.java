/*
 * Dispatches a view click to one of four behaviours chosen by the action code set at construction.
 * Each branch casts the untyped host, param and data fields to the types that branch needs. Action
 * 0 opens either the cart or a delivery's detail screen, 1 replaces the cart with one product, and
 * 2 forwards a cart item for editing. Any other code submits the four-digit phone code for login.
 * Every branch reads only the fields fixed when the listener was built.
 */
package app.browse.observers;

import android.os.Bundle;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SharedScreenObserver;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantCartItemContainer;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import app.login.ui.PhoneValidationFragment;
import app.ui.CartFragment;
import app.ui2.ReplaceCartDialog;
import results.ResultUnwrapper;

import java.util.Locale;

/** Click listener shared by several screens; {@code action} selects what a click does. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Its real type depends on action and is only checked by the casts in onClick.
     */
    public final Object host;
    public final Object param;
    public final Object data;
    public final int action;

    /**
     * Stores the arguments unchanged; used where the host is a Fragment and param is a String.
     */
    public ActionClickListener(Fragment host, String param, Object data, int action) {
        this.host = host;
        this.param = param;
        this.data = data;
        this.action = action;
    }

    /**
     * Takes param before host, the reverse of the other constructor, so callers must match this
     * order.
     */
    public ActionClickListener(Object param, Object host, Object data, int action) {
        this.host = host;
        this.param = param;
        this.data = data;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // A host, param or data of the wrong type for the chosen action throws ClassCastException
        // only when the click happens.
        switch (action) {
            case 0:
                {
                    final String deliveryId = (String) param;
                    final CartButtonViewModel fragment = (CartButtonViewModel) host;
                    final AnalyticsTracker analyticsHelper = (AnalyticsTracker) data;

                    final Context context = view.getContext();

                    // Without a delivery the cart screen is opened instead of the delivery detail
                    final Intent intent;
                    if (deliveryId == null) {
                        // The event is logged only when the fragment holds one; a null event skips
                        // logging but still opens the cart.
                        final AnalyticsEvent event = fragment.analyticsEvent;
                        if (event != null) {
                            analyticsHelper.logEvent(event);
                        }
                        intent = new Intent(context, HomeActivity.class);
                        // The extra is the cart's resource id, passed so HomeActivity gets the
                        // cart as its destination.
                        intent.putExtra("extra_destination", R.id.my_cart);
                    } else {
                        intent = new Intent(context, DeliveryDetailActivity.class)
                                .putExtra("delivery_id", deliveryId);
                    }

                    // Uses the clicked view's context, so the activity starts from whatever screen
                    // hosts the view.
                    context.startActivity(intent);
                    break;
                }
            case 1:
                {
                    final ReplaceCartDialog fragment = (ReplaceCartDialog) host;
                    final String productId = (String) param;
                    final AnalyticsEvent source = (AnalyticsEvent) data;

                    // Logged before the cart is changed, so the event is recorded even if clearing
                    // or adding fails afterwards.
                    fragment
                            .getAnalyticsHelper()
                            .logEvent(
                                    new AnalyticsEvent(
                                            "AddProductAnyway",
                                            new Bundle(),
                                            null,
                                            new Bundle(),
                                            null,
                                            new Bundle(),
                                            null,
                                            new Bundle(),
                                            "AddProductAnyway",
                                            new Bundle()));

                    // The current cart is cleared, then the product is added with the original
                    // event as its source; the dialog closes last.
                    fragment.getViewModel().clear();
                    fragment.getViewModel().add(productId, source);

                    fragment.dismiss();
                    break;
                }
            case 2:
                {
                    final app.ui2.RestaurantCartAdapter.CartViewHolder.ItemWithCaveatsViewHolder viewHolder =
                            (app.ui2.RestaurantCartAdapter.CartViewHolder.ItemWithCaveatsViewHolder) param;
                    final app.ui2.RestaurantCartAdapter.CartItemListener listener =
                            (app.ui2.RestaurantCartAdapter.CartItemListener) host;
                    final RestaurantCartItemContainer.ItemWithCaveatsContainer item =
                            (RestaurantCartItemContainer.ItemWithCaveatsContainer) data;

                    // The edit event is logged first, then the item is handed to the listener.
                    viewHolder.getAnalyticsHelper().logEvent(
                            new AnalyticsEvent(
                                    "EditItemButton",
                                    new Bundle(),
                                    null,
                                    new Bundle(),
                                    null,
                                    new Bundle(),
                                    null,
                                    new Bundle(),
                                    "EditItemFromButton",
                                    new Bundle()));
                    // The listener receives the inner item unwrapped from its container, not the
                    // container itself.
                    listener.onItemStatusSelected(item.getItemWithCaveats());
                    break;
                }
            // Any action other than 0, 1 or 2 lands here and is treated as phone-code entry.
            default:
                {
                    final PhoneValidationFragment fragment = (PhoneValidationFragment) host;
                    final String country = (String) param;
                    final String phone = (String) data;

                    final String digit1 = fragment.txtDigit1.getText().toString();
                    final String digit2 = fragment.txtDigit2.getText().toString();
                    final String digit3 = fragment.txtDigit3.getText().toString();
                    final String digit4 = fragment.txtDigit4.getText().toString();

                    // Only an empty string counts as blank, so a field holding a space still
                    // passes.
                    final boolean isDigit1Blank = digit1.length() == 0;
                    final boolean isDigit2Blank = digit2.length() == 0;
                    final boolean isDigit3Blank = digit3.length() == 0;
                    final boolean isDigit4Blank = digit4.length() == 0;

                    // Login requires all four fields to be non-empty; for example "1", "2", "" and
                    // "4" give false and show the error instead.
                    final boolean shouldValidate =
                            !isDigit1Blank
                                    && !isDigit2Blank
                                    && !isDigit3Blank
                                    && !isDigit4Blank;

                    if (shouldValidate) {
                        // The digits are joined in order, so "1", "2", "3", "4" become "1234"; the
                        // stored token is null when absent, and the observer is bound to the view
                        // lifecycle so it stops when the view is destroyed.
                        fragment.getViewModel()
                                .login(
                                        country,
                                        phone,
                                        String.format(
                                                Locale.getDefault(),
                                                "%s%s%s%s",
                                                new Object[] {digit1, digit2, digit3, digit4}),
                                        view.getContext().getSharedPreferences("wabi_prefs", 0).getString("fcm_token", null),
                                        "SMS")
                                .observe(
                                        fragment.getViewLifecycleOwner(),
                                        new SharedScreenObserver(fragment, 22));
                    } else {
                        // No login call is made; the message stays visible until other code hides
                        // it.
                        fragment.txtError.setText(R.string.phone_error_incomplete);
                        fragment.txtError.setVisibility(View.VISIBLE);
                    }

                    break;
                }
        }
    }
}
