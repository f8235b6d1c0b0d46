/*
 * Resolves the fragment_closed_restaurant_cart layout into seven slots with no included layouts,
 * and passes only the button to FragmentClosedRestaurantCartBinding. With no observable fields,
 * the single dirty bit 0x1 is set by invalidateAll() and cleared by executeBindings(), which
 * updates no view.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wabi.customer.R;

public class FragmentClosedRestaurantCartBindingImpl extends FragmentClosedRestaurantCartBinding {

    /**
     * Slots 1 to 5 are located by mapBindings but not kept, since only slot 6 reaches the
     * superclass; slot 0 is the root and needs no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.img_closed, 2);
        sViewsWithIds.put(R.id.view_bkg, 3);
        sViewsWithIds.put(R.id.txt_closed, 4);
        sViewsWithIds.put(R.id.txt_closed_black, 5);
        sViewsWithIds.put(R.id.btn_go_to_home, 6);
    }

    /**
     * All bits set, so the binding is pending until invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentClosedRestaurantCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The null argument means the layout has no include tags to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentClosedRestaurantCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so nothing can mark the binding dirty between rebinds.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId and discards the value.
        return true;
    }
}
