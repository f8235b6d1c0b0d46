/*
 * Builds the time-restriction banner binding. The only table id puts the time text at slot 1, and
 * the root card sits at slot 0. Both are passed to the parent. The dirty flag goes from -1 to 1
 * during construction and to 0 once the queued rebind runs.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import com.wabi.customer.R;

public class BannerTimeRestrictionBindingImpl extends BannerTimeRestrictionBinding {

    public static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();
    static {
        // One entry, so the text lands in slot 1.
        viewIndices.put(R.id.txt_time, 1);
    }
    public long dirtyFlags = -1L;

    public BannerTimeRestrictionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 2 is exactly the root plus the single table id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndices));
    }
    private BannerTimeRestrictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the card and slot 1 the time text, in the parent's parameter order.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root card's layout tag after it has been used to find the root.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clears the flag; no view is touched.
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether the initial -1 or the 1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because there is only one thing to track: whether a
                // rebind is owed.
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
        return true;
    }
}
