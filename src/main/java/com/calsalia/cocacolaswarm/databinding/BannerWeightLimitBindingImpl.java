/*
 * Builds the weight-limit banner binding. No id table is given, so mapBindings fills just slot 0
 * with the root, and that root is the text view passed to the parent. Construction queues one
 * rebind, and the rebind only clears the dirty flag.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import com.wabi.customer.R;

public class BannerWeightLimitBindingImpl extends BannerWeightLimitBinding {

    /**
     * -1 marks all bits dirty until invalidateAll sets 1.
     */
    public long dirtyFlags = -1L;

    public BannerWeightLimitBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A null table and size 1 mean only the root is captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private BannerWeightLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the TextView, so slot 0 is cast to TextView.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[0]
            );
        // Clears the root text's layout tag once mapBindings has read it.
        this.txtWeightLimit.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // The only work is the reset, which ends the pending state.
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
        // Returns true for any id; nothing is stored.
        return true;
    }
}
