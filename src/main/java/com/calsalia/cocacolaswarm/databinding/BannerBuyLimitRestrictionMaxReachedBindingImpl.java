/*
 * Builds the limit-reached banner binding. mapBindings fills four slots: the root card and three
 * table ids. Only the card and the amount text at slot 3 reach the parent's fields. Construction
 * ends with invalidateAll, so one rebind is queued; the rebind clears the dirty flag and sets
 * nothing on the views.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import com.wabi.customer.R;

public class BannerBuyLimitRestrictionMaxReachedBindingImpl extends BannerBuyLimitRestrictionMaxReachedBinding {

    /**
     * The lyt_constrain id also appears in the purchase-limit banner; each layout keeps its own
     * table, so the shared id gets slot 1 in both.
     */
    public static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();
    static {
        viewIndices.put(R.id.lyt_constrain, 1);
        viewIndices.put(R.id.img_check, 2);
        viewIndices.put(R.id.txt_min_amount_value, 3);
    }
    public long dirtyFlags = -1L;

    public BannerBuyLimitRestrictionMaxReachedBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: root at 0 and ids at 1 to 3; the check image in slot 2 is not passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndices));
    }
    private BannerBuyLimitRestrictionMaxReachedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the amount value text, which the parent names txtMinAmount.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the root card's layout tag after mapBindings has used it.
        this.cardView.setTag(null);
        // Ties this binding to the root view so repeat lookups return the same object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No variables exist, so the pass is only the flag reset.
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
                // 1 is enough to mark a pending rebind, since hasPendingBindings only tests for
                // nonzero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Always false: the binding observes no fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
