/*
 * Removes a featured pack from the cart on tap. The view holder, pack and adapter position
 * captured at bind time are passed to the holder's cart update.
 */
package app.ui;

import android.view.View;

import com.calsalia.cocacolaswarm.db.Pack;

import app.cart.CoroutineUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PackClickListener implements View.OnClickListener {

  public final FeaturedPackAdapter.FeaturedPackViewHolder owner;
  public final Pack pack;
  public final int position;

  public PackClickListener(FeaturedPackAdapter.FeaturedPackViewHolder owner, Pack pack, int position) {
    this.owner = owner;
    this.pack = pack;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    final FeaturedPackAdapter.FeaturedPackViewHolder holder = owner;
    final Pack pack = this.pack;
    final int pos = position;
    Intrinsics.checkNotNullParameter(holder, "this$0");
    Intrinsics.checkNotNullParameter(pack, "$pack");
    // Passes the pack id, false, and the remove-from-cart events built from the pack and its
    // position.
    holder.cart.update(pack.getId(), false, CoroutineUtilsKt.buildRemoveFromCartEvents(pack, pos));
  }
}
