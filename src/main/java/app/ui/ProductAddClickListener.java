/*
 * Add button handler for a cart pack row. An unavailable or restricted item logs a
 * restricted-product event with category, sku, brand and price, and shows a TypeButtonsDialog. Any
 * other item opens AskDateOfBirthDialog with the item's minimum age, the pack id and the
 * add-to-cart events for the row's position. The handler never changes the cart itself.
 */
package app.ui;

import android.view.View;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.db.Pack;
import com.calsalia.wabi.shareddb.Money;

import app.dialogs.AskDateOfBirthDialog;
import app.dialogs.TypeButtonsDialog;
import app.cart.CoroutineUtilsKt;
import app.browse.observers.PackItem;
import kotlin.jvm.internal.Intrinsics;
import analytics.events.EventFactory;
import analytics.events.AnalyticsTracker;

public final class ProductAddClickListener implements View.OnClickListener {
    public final PackItem item;
    public final boolean flag;
    public final CartPackAdapter.CartPackViewHolder owner;
    public final Pack pack;
    public final int position;

    @Override
    public final void onClick(View view) {
        PackItem packItem = item;
        boolean withRestriction = flag;
        CartPackAdapter.CartPackViewHolder cartPackViewHolder = owner;
        Pack pack = this.pack;
        int position = this.position;
        Intrinsics.checkParameterIsNotNull(packItem, "$item");
        Intrinsics.checkParameterIsNotNull(cartPackViewHolder, "this$0");
        Intrinsics.checkParameterIsNotNull(pack, "$pack");
        // Either condition blocks the add. withRestriction wins for the dialog text even when the
        // item is also unavailable.
        if (!packItem.isAvailable() || withRestriction) {
            AnalyticsTracker analyticsHelper = cartPackViewHolder.analyticsHelper;
            EventFactory eventFactory = EventFactory.INSTANCE;
            String categoryId = packItem.getPack().getCategoryId();
            String sku = packItem.getPack().getSku();
            String brandId = packItem.getPack().getBrandId();
            Money price = packItem.getPack().getPrice();
            // A null price sends both amount and currency as null; a price of 2.5 sends amount 2.5
            // with that price's currency.
            Double amount = price != null ? Double.valueOf(price.getAmount()) : null;
            price = packItem.getPack().getPrice();
            analyticsHelper.logEvent(eventFactory.restrictedProductEvent(categoryId, sku, brandId, amount, price != null ? price.getCurrency() : null));
            // Same message choice as the other cart row handlers: the restriction text if
            // withRestriction is set, else the unavailable text.
            TypeButtonsDialog.LAUNCHER.show(cartPackViewHolder.fragmentManager, withRestriction ? R.string.dialog_with_restriction : R.string.dialog_unavailable_msg);
            return;
        }
        // The pack id and prepared events go to AskDateOfBirthDialog, together with false for the
        // events builder.
        AskDateOfBirthDialog.Companion.show(cartPackViewHolder.fragmentManager, packItem.getMinAge(), pack.getId(), CoroutineUtilsKt.buildAddToCartEvents(pack, position, false));
    }

    public ProductAddClickListener(PackItem packItem, boolean withRestriction, CartPackAdapter.CartPackViewHolder cartPackViewHolder, Pack pack, int position) {
        this.item = packItem;
        this.flag = withRestriction;
        this.owner = cartPackViewHolder;
        this.pack = pack;
        this.position = position;
    }
}
