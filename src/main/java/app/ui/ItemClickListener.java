/*
 * Handles a tap on a featured pack. An available, unrestricted pack opens the age-confirmation
 * dialog, which is given the pack's add-to-cart events. Otherwise the tap logs a
 * restricted-product event and shows a message dialog whose text depends on whether the pack is
 * restricted or merely unavailable.
 */
package app.ui;

import android.view.View;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.db.Pack;

import analytics.events.AnalyticsTracker;
import analytics.events.EventFactory;
import app.browse.observers.PackItem;
import app.dialogs.AskDateOfBirthDialog;
import app.dialogs.TypeButtonsDialog;
import app.cart.CoroutineUtilsKt;

public final class ItemClickListener implements View.OnClickListener {

    public final PackItem item;
    public final boolean restricted;
    public final FeaturedPackAdapter.FeaturedPackViewHolder owner;
    public final Pack pack;
    public final int position;

    public ItemClickListener(PackItem item, boolean restricted, FeaturedPackAdapter.FeaturedPackViewHolder owner, Pack pack, int position) {
        this.item = item;
        this.restricted = restricted;
        this.owner = owner;
        this.pack = pack;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The age dialog gets the item's minimum age and the pack id; the add-to-cart events are
        // built from the pack and its list position.
        if (item.isAvailable() && !restricted) {
            AskDateOfBirthDialog.Companion.show(
                    owner.fragmentManager,
                    item.getMinAge(),
                    pack.getId(),
                    CoroutineUtilsKt.buildAddToCartEvents(pack, position, true)
            );
        } else {
            AnalyticsTracker analyticsTracker = owner.analyticsHelper;
            EventFactory instance = EventFactory.INSTANCE;
            // Price amount and currency are sent as null when the pack has no price.
            analyticsTracker.logEvent(instance.restrictedProductEvent(
                    item.getPack().getCategoryId(),
                    item.getPack().getSku(),
                    item.getPack().getBrandId(),
                    item.getPack().getPrice() != null ? Double.valueOf(item.getPack().getPrice().getAmount()) : null,
                    item.getPack().getPrice() != null ? item.getPack().getPrice().getCurrency() : null
            ));

            // A restricted pack gets the restriction message even when it is also unavailable.
            int messageRes = restricted ? R.string.dialog_with_restriction : R.string.dialog_unavailable_msg;
            TypeButtonsDialog.LAUNCHER.show(owner.fragmentManager, messageRes);
        }
    }
}
