/*
 * Binds a one-view list item whose root is the TextView itself. mapBindings returns a one-slot
 * array, and slot 0 is passed straight to the superclass. The item has no variables or
 * expressions, so rebinding only sets and clears one dirty bit.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class ListItemAgeRestrictionBindingImpl extends ListItemAgeRestrictionBinding {

    public ListItemAgeRestrictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has a single slot, slot 0, which is the root. txtRestriction is therefore the
        // same view as root.
        super(bindingComponent, root
            , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the plain tag on the TextView. Because it is also the root, the keyed dataBinding
        // tag set next must come after this call but is not affected by it.
        this.txtRestriction.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass only resets the bits.
        synchronized(this) {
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
            // Bit 0x1 is the only flag in the mapping. Setting it makes hasPendingBindings true
            // until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observables exist, so every field change is ignored.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        return true;
    }
}
