/*
 * Builds the purchase-limit banner binding. mapBindings collects five views: the root card at slot
 * 0 and four ids from the table. The private constructor passes the card, progress bar and text to
 * the parent. With no variables, executeBindings only clears the flag that invalidateAll set
 * during construction.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import com.wabi.customer.R;

public class BannerBuyLimitRestrictionBindingImpl extends BannerBuyLimitRestrictionBinding {

    /**
     * Slot 2 is the minimum-buy text and slot 3 the progress bar; slots 1 and 4 are collected but
     * not handed to the parent.
     */
    public static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();
    static {
        viewIndices.put(R.id.lyt_constrain, 1);
        viewIndices.put(R.id.txt_min_buy, 2);
        viewIndices.put(R.id.progress_bar_min_purchase, 3);
        viewIndices.put(R.id.group_min_purchase_not_reached, 4);
    }
    public long dirtyFlags = -1L;

    public BannerBuyLimitRestrictionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 5 covers the root at 0 plus table slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndices));
    }
    private BannerBuyLimitRestrictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card comes from slot 0 because it is the layout's root view.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the card's layout tag, which mapBindings read to recognise it as the root.
        this.cardView.setTag(null);
        // Registers this instance on the root so a later bind on the same view reuses it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Setting the flag to 0 is the only effect, so hasPendingBindings returns false
                // afterwards.
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 1, still nonzero, so a rebind stays pending until
                // executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id, although this layout declares none.
        return true;
    }
}
