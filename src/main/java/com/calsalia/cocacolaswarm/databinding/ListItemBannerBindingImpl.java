/*
 * Binds the banner list item, whose root view is the RecyclerView itself. It has no variables, so
 * rebinding only sets and clears dirty bits.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public class ListItemBannerBindingImpl extends ListItemBannerBinding {

    public ListItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has one slot, and slot 0 is the root, so recyclerBanner and root are the same
        // view.
        super(bindingComponent, root
            , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the plain tag. The keyed dataBinding tag set on the same view next is stored
        // separately.
        this.recyclerBanner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions, so executing only resets the bits.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 although the mapping lists two unnamed flags. Any nonzero value counts as
            // pending, and the next pass clears it to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observables are registered, so changes are never acted on.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted while storing nothing.
        return true;
    }
}
