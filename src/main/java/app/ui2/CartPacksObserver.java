/*
 * Renders an observed cart item list into a fixed row of pack slots on the order confirmation
 * screen. Each of the first five items shows its pack image and count in its own slot, the
 * remaining slots are hidden, and a pluralised label reports the full item count.
 */
package app.ui2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmOrderActivity;
import com.calsalia.cocacolaswarm.buy.vo.CartItem;
import com.calsalia.cocacolaswarm.databinding.ActivityConfirmOrderBinding;

import java.util.List;

import app.util.FragmentUtils;
import app.images.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class CartPacksObserver implements Observer {
    public final ConfirmOrderActivity activity;
    /**
     * Slot containers, pack images and count labels are matched by index. Each list needs an
     * element for every shown slot, and txtPacks needs at least as many as layoutPacks, since the
     * hiding loop indexes both by the size of layoutPacks.
     */
    public final List layoutPacks;
    public final List imgPacks;
    public final List txtPacks;

    public CartPacksObserver(
        final ConfirmOrderActivity activity,
        final List layoutPacks,
        final List imgPacks,
        final List txtPacks
    ) {
        this.activity = activity;
        this.layoutPacks = layoutPacks;
        this.imgPacks = imgPacks;
        this.txtPacks = txtPacks;
    }

    @Override
    public final void onChanged(final Object obj) {
        final ConfirmOrderActivity activity = this.activity;
        final List layoutPacks = this.layoutPacks;
        final List imgPacks = this.imgPacks;
        final List txtPacks = this.txtPacks;
        List list = (List) obj;

        // Fill the pack slots with the first five cart items
        int index = 0;
        // At most five cart items are shown; pack slots beyond the item count are hidden.
        for (Object element : kotlin.collections.CollectionsKt.take(list, 5)) {
            final int nextIndex = index + 1;
            if (index < 0) {
                FragmentUtils.throwIndexOverflow();
                throw null;
            }
            final CartItem cartItem = (CartItem) element;
            ((FrameLayout) layoutPacks.get(index)).setVisibility(View.VISIBLE);
            final Object image = imgPacks.get(index);
            ImageLoader.loadImage((ImageView) image, cartItem.getPack().getImage(), null, false);
            ((TextView) txtPacks.get(index)).setVisibility(View.VISIBLE);
            ((TextView) txtPacks.get(index)).setText(String.valueOf(cartItem.getCount()));
            index = nextIndex;
        }
        // Starts where filling stopped: with 2 items and 5 slots, slots 2 to 4 are hidden; with 7
        // items the index is already 5 and nothing is hidden.
        for (int j = index; j < layoutPacks.size(); j++) {
            ((FrameLayout) layoutPacks.get(j)).setVisibility(View.GONE);
            ((TextView) txtPacks.get(j)).setVisibility(View.GONE);
        }

        // Throws if the activity has not assigned its binding yet, so the observer must only fire
        // after the layout is bound.
        final ActivityConfirmOrderBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Uses the full list size rather than the capped five, so 7 items read as 7 while five
        // slots show; an empty list hides every slot and passes 0.
        binding.txtPurchaseItems.setText(activity.getResources().getQuantityString(R.plurals.total_items, list.size(), Integer.valueOf(list.size())));
    }
}
