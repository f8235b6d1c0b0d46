/*
 * Concrete binding for a country list row, built the same way as the phone prefix dialog binding.
 * Four view slots are mapped and the root constraint layout goes to the parent. The root's lookup
 * tag is then cleared, and the binding registers itself and invalidates. mDirtyFlags is the only
 * state, and executeBindings zeroes it.
 */
package com.calsalia.wabi.core.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class ListItemCountriesBindingImpl extends ListItemCountriesBinding {
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the flag image, country text and selected image take slots 1 to
        // 3, and mapBindings gets four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wabi.customer.R.id.img_flag, 1);
        sViewsWithIds.put(com.wabi.customer.R.id.txt_country, 2);
        sViewsWithIds.put(com.wabi.customer.R.id.img_selected, 3);
    }

    public ListItemCountriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListItemCountriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
                );
        // The remaining bound views are only type-checked.
        ImageView flagImage = (ImageView) bindings[1];
        ImageView selectedImage = (ImageView) bindings[3];
        TextView countryText = (TextView) bindings[2];
        // The layout tag is no longer needed after mapping; the binding stays reachable through
        // the dataBinding key set next.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Setting 1 and then requesting a rebind keeps hasPendingBindings true until the scheduled
        // executeBindings resets the flag to 0.
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
