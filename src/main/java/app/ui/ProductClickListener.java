package app.ui;

import android.view.View;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.db.Pack;

import app.dialogs.AskDateOfBirthDialog;
import app.dialogs.TypeButtonsDialog;
import app.cart.CoroutineUtilsKt;
import app.browse.observers.PackItem;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.LimitSkuDialogFragment;

/**
 * Click handler for a cart pack row that chooses one of three dialogs from the item's
 * availability, the skipAgeCheck flag and whether the cart can take this pack. It never changes
 * the cart directly; AskDateOfBirthDialog receives the pack id and the add-to-cart events.
 */
public final class ProductClickListener implements View.OnClickListener {
    public final PackItem item;
    public final boolean flag;
    public final CartPackAdapter.CartPackViewHolder owner;
    public final Pack pack;
    public final int position;

    @Override
    public final void onClick(View view) {
        PackItem packItem = item;
        // skipAgeCheck also chooses the restriction text over the unavailable text when the item
        // is turned back.
        boolean skipAgeCheck = flag;
        CartPackAdapter.CartPackViewHolder cartPackViewHolder = owner;
        Pack pack = this.pack;
        int position = this.position;
        Intrinsics.checkParameterIsNotNull(packItem, "$item");
        Intrinsics.checkParameterIsNotNull(cartPackViewHolder, "this$0");
        Intrinsics.checkParameterIsNotNull(pack, "$pack");
        // An available item goes through the age prompt unless skipAgeCheck is set; otherwise it
        // is turned back with the reason while the cart has room, or the limit dialog opens.
        if (packItem.isAvailable() && !skipAgeCheck) {
            AskDateOfBirthDialog.Companion.show(cartPackViewHolder.fragmentManager, packItem.getMinAge(), pack.getId(), CoroutineUtilsKt.buildAddToCartEvents(pack, position, false));
        } else if (cartPackViewHolder.cart.canAdd(pack.getId())) {
            TypeButtonsDialog.LAUNCHER.show(cartPackViewHolder.fragmentManager, skipAgeCheck ? R.string.dialog_with_restriction : R.string.dialog_unavailable_msg);
        } else {
            LimitSkuDialogFragment.Companion.show(cartPackViewHolder.fragmentManager, pack.getSku());
        }
    }

    public ProductClickListener(PackItem packItem, boolean skipAgeCheck, CartPackAdapter.CartPackViewHolder cartPackViewHolder, Pack pack, int position) {
        this.item = packItem;
        this.flag = skipAgeCheck;
        this.owner = cartPackViewHolder;
        this.pack = pack;
        this.position = position;
    }
}
