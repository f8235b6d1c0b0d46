/*
 * Click handler for a featured pack row that adds the pack in the given quantity to the holder's
 * cart, or shows the SKU limit dialog when the cart refuses it.
 */
package app.ui;

import android.view.View;

import com.calsalia.cocacolaswarm.db.Pack;

import app.ui2.LimitSkuDialogFragment;
import app.cart.CoroutineUtilsKt;

public final class PackClickListener2 implements View.OnClickListener {
    public final FeaturedPackAdapter.FeaturedPackViewHolder holder;
    public final Pack pack;
    public final int quantity;
    public PackClickListener2( FeaturedPackAdapter.FeaturedPackViewHolder featuredPackViewHolder, Pack pack, int quantity)
    {
        this.holder = featuredPackViewHolder;
        this.pack = pack;
        this.quantity = quantity;
    }
    @Override
    public final void onClick(View view) {
        FeaturedPackAdapter.FeaturedPackViewHolder featuredPackViewHolder = this.holder;
        Pack pack = this.pack;
        int quantity = this.quantity;
        // canAdd is asked first with the pack id; on false nothing is added and the dialog gets
        // the pack's SKU through the holder's fragment manager.
        if (featuredPackViewHolder.cart.canAdd(pack.getId())) {
            featuredPackViewHolder.cart.add(pack.getId(), CoroutineUtilsKt.buildAddToCartEvents(pack, quantity, false));
        } else {
            LimitSkuDialogFragment.Companion.show(featuredPackViewHolder.fragmentManager, pack.getSku());
        }
    }
}
