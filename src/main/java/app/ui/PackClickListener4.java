/*
 * Click handler for a cart pack row. On click it calls the row's cart.update with the pack id,
 * false, and the events that CoroutineUtilsKt.buildRemoveFromCartEvents builds from the pack and
 * its position.
 */
package app.ui;

import android.view.View;

import com.calsalia.cocacolaswarm.db.Pack;

import app.cart.CoroutineUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PackClickListener4 implements View.OnClickListener {
    public final CartPackAdapter.CartPackViewHolder owner;
    public final Pack pack;
    /**
     * The position captured when the listener was created; it is not looked up again at click
     * time.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        CartPackAdapter.CartPackViewHolder cartPackViewHolder = owner;
        Pack pack = this.pack;
        int position = this.position;
        Intrinsics.checkNotNullParameter(cartPackViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(pack, "$pack");
        // The row holder must have a cart; the cart handles the change and logs the supplied
        // events.
        cartPackViewHolder.cart.update(pack.getId(), false, CoroutineUtilsKt.buildRemoveFromCartEvents(pack, position));
    }

    public PackClickListener4(CartPackAdapter.CartPackViewHolder cartPackViewHolder, Pack pack, int position) {
        this.owner = cartPackViewHolder;
        this.pack = pack;
        this.position = position;
    }
}
