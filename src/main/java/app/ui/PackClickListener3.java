/*
 * Click handler for an unavailable featured pack: it logs a product-not-available analytics event
 * built from the pack's SKU, DPA id, brand and category, then shows a dialog. The dialog message
 * depends on whether the pack is restricted.
 */
package app.ui;

import android.view.View;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.db.Pack;

import analytics.events.EventFactory;
import app.dialogs.TypeButtonsDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PackClickListener3 implements View.OnClickListener {
    /**
     * Chooses the dialog text: true shows the restriction message, false the generic unavailable
     * message.
     */
    public final boolean $restricted;
    public final Pack $pack;
    public final FeaturedPackAdapter.FeaturedPackViewHolder this$0;

    public PackClickListener3(FeaturedPackAdapter.FeaturedPackViewHolder featuredPackViewHolder, Pack pack, boolean z) {
        this.this$0 = featuredPackViewHolder;
        this.$pack = pack;
        this.$restricted = z;
    }

    @Override
    public final void onClick(View view) {
        FeaturedPackAdapter.FeaturedPackViewHolder featuredPackViewHolder = this.this$0;
        Pack pack = this.$pack;
        boolean z = this.$restricted;
        Intrinsics.checkNotNullParameter(featuredPackViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(pack, "$pack");
        // The event is logged before the dialog is shown, so the analytics record exists even if
        // showing the dialog fails.
        featuredPackViewHolder.analyticsHelper.logEvent(EventFactory.INSTANCE.productNotAvailableEvent(pack.getSku(), pack.getFacebookDpaId(), pack.getBrandId(), pack.getCategoryId()));
        TypeButtonsDialog.LAUNCHER.show(featuredPackViewHolder.fragmentManager, z ? R.string.dialog_with_restriction : R.string.dialog_unavailable_msg);
    }
}
