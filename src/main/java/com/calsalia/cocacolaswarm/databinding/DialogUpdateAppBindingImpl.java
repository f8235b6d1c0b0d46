/*
 * Concrete binding for the update-app dialog. It maps five view ids to slots and fills a six-slot
 * array from the inflated tree, then passes the two buttons to the base fields. A dirty flag
 * guarded by the instance lock is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wabi.customer.R;

@SuppressWarnings("unchecked")
public class DialogUpdateAppBindingImpl extends DialogUpdateAppBinding  {

    /**
     * Ids take slots 1 to 5, and slot 0 is the outer ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_closed_store, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_explain, 3);
        sViewsWithIds.put(R.id.btn_update_app, 4);
        sViewsWithIds.put(R.id.btn_dismiss, 5);
    }

    public long mDirtyFlags = -1L;

    public DialogUpdateAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 must stay one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogUpdateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, btn_dismiss, is passed before slot 4, btn_update_app, because the base
        // constructor takes the dismiss button first.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.Button) bindings[4]
            );
        // views without a field of their own are still type-checked
        android.widget.ImageView imgClosedStore = (android.widget.ImageView) bindings[1];
        android.widget.TextView txtExplain = (android.widget.TextView) bindings[3];
        android.widget.TextView txtTitle = (android.widget.TextView) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
        // Starting at -1 already marks the binding pending. This call sets the flag to 1 and
        // schedules the rebind that clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so the rebind only resets the flag.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
