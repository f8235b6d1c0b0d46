/*
 * Wires the welcome screen's layout to typed view fields. The public constructor has mapBindings
 * walk the inflated tree into an eight-slot array. The private constructor casts chosen slots and
 * passes them to the parent's fields. No layout variables exist, so the dirty-flag methods only
 * record whether a rebind is still queued, and executeBindings just clears that record.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import com.wabi.customer.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    /**
     * Assigns each view id a fixed slot in the bindings array, with the root at slot 0. A view
     * with an id not listed here is not collected.
     */
    public static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();
    static {
        viewIndices.put(R.id.viewpager, 1);
        viewIndices.put(R.id.decoration_1, 2);
        viewIndices.put(R.id.decoration_2, 3);
        viewIndices.put(R.id.decoration_3, 4);
        viewIndices.put(R.id.txt_explanation_bottom, 5);
        viewIndices.put(R.id.btn_manual_selection, 6);
        viewIndices.put(R.id.btn_grant_permission, 7);
    }
    /**
     * Starts at -1, every bit set, so the binding counts as dirty even before invalidateAll
     * narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public ActivityWelcomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array size 8 is the root slot plus the seven ids in viewIndices; a table entry above 7
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndices));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 7, the
        // grant-permission button, comes first and the root layout at slot 0 comes third.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Keeps this instance under the dataBinding key, so binding the same root again returns it
        // instead of building a second one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // With nothing to bind, resetting the flag is the whole pass, and
                // hasPendingBindings then reports false.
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
        // Schedules executeBindings for later rather than running it here, so repeated
        // invalidations lead to a single pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id without storing anything.
        return true;
    }
}
