/*
 * Turns one View click into one of seven actions, chosen by the integer kind fixed at
 * construction. target and argument are untyped and are cast per branch, so a wrong pairing fails
 * with ClassCastException on click. The actions cover card click forwarding, showing a pack
 * dialog, removing a cart item, opening the address map, reporting an item's status, dialing a
 * store and picking a new payment card.
 */
package app.click;

import android.os.Bundle;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.braze.models.cards.ShortNewsCard;
import com.braze.ui.widget.ShortNewsCardView;
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress;
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantCartItemContainer;
import com.calsalia.cocacolaswarm.db.Pack;

import java.util.Objects;

import app.browse.observers.PackCart;

import app.ui.CartPackAdapter;
import app.ui.PackDialogFragment;

import app.ui2.CartAdapter;
import app.ui2.RestaurantCartAdapter;
import app.ui2.SupportOptionsDialog;

import analytics.events.AnalyticsEvent;

import app.util.FragmentUtils;

import app.cart.CoroutineUtilsKt;

import pay.ui.SelectMethodFragment;

import payment.PaymentMethod;

/**
 * Shared click listener; {@code kind} selects which action runs with the captured target and argument.
 */
public final class ScreenActionClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 5 have their own cases, and any other value runs the default payment-method
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0: {
                // The cast fails before the click is passed on when argument is not a
                // ShortNewsCard.
                ShortNewsCard Card=(ShortNewsCard)argument;
                ((ShortNewsCardView) target).performClick();
                break;
            }
            case 1: {
                Pack That=(Pack)target;
                CartPackAdapter.CartPackViewHolder Thys=(CartPackAdapter.CartPackViewHolder)argument;
                // The dialog opens for the pack's id with the flag false, in the holder's own
                // fragmentManager.
                FragmentUtils.showFragment(PackDialogFragment.newInstance(That.getId(), false), Thys.fragmentManager);
                break;
            }
            case 2: {
                CartAdapter.CartItemViewHolder Thys=(CartAdapter.CartItemViewHolder)target;
                // PackCart receives the cart update with flag false, together with the
                // remove-from-cart events.
                PackCart UseCase=(PackCart)argument;
                Pack Pack=Thys.getCartItem().getPack();
                // The remove event is built from the holder's current pack and count on each click.
                UseCase.update(Pack.getId(), false, CoroutineUtilsKt.buildRemoveFromCartEvents(Pack,
                        Thys.getCartItem().getCount()));
                break;
            }
            case 3:{
                ConfirmRestaurantOrderActivity Thys=(ConfirmRestaurantOrderActivity)target;
                SelectedAddress Address=(SelectedAddress)argument;
                // Passes the saved address fields to prefill the map screen; the other arguments
                // are left null.
                Thys.startActivity(AddAddressMapActivity.Companion.createIntent(Address.getStreet1(), Address.getStreet2(),
                        Address.getNotes(), Address.getLocation(), null, null, null, Boolean.TRUE,
                        null, null));
                break;
            }
            case 4:{
                RestaurantCartAdapter.CartItemListener Listener=(RestaurantCartAdapter.CartItemListener)target;
                RestaurantCartItemContainer.ItemWithCaveatsContainer Container=(RestaurantCartItemContainer.ItemWithCaveatsContainer)argument;
                // Only the wrapped item with caveats is passed on, not the container.
                Listener.onItemStatusSelected(Container.getItemWithCaveats());
                break;
            }
            case 5: {
                SupportOptionsDialog Dialog=(SupportOptionsDialog)target;
                String Num=(String)argument;
                // Two event name slots hold "ContactUsCallStore" and the last one holds
                // "ContactTheStore", each with an empty bundle.
                Dialog.getAnalyticsHelper().logEvent(new AnalyticsEvent("ContactUsCallStore",
                        new Bundle(), "ContactUsCallStore", new Bundle(), null,
                        new Bundle(), null, new Bundle(), "ContactTheStore", new Bundle()));
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, and a null number would give the URI "tel:null".
                Dialog.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + Num)));
                // The dialog is dismissed after the dialer starts, so it is gone when the user
                // comes back.
                Dialog.dismiss();
                break;
            }
            default:{
                SelectMethodFragment Thys=(SelectMethodFragment)target;
                PaymentMethod Method=(PaymentMethod)argument;
                SelectMethodFragment.Listener Listener=Thys.getListener();
                // The cast makes this branch throw ClassCastException unless the method is
                // PaymentMethod.PaymentMethodNewCard, and requireNonNull throws on null, so
                // onNewCardSelected only runs for a new-card row.
                Objects.requireNonNull((PaymentMethod.PaymentMethodNewCard) Method);
                // The listener gets the new-card entry's flow flag and amount.
                Listener.onNewCardSelected(((PaymentMethod.PaymentMethodNewCard) Method).isFlowEnabled(), ((PaymentMethod.PaymentMethodNewCard) Method).getAmount());
                break;
            }
        }
    }

    /**
     * Same order as the other listener: target, argument, kind.
     */
    public ScreenActionClickListener(Object target, Object argument, int kind){
        this.kind=kind;
        this.target=target;
        this.argument=argument;
    }
}
