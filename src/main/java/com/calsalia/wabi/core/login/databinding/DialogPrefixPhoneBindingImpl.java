/*
 * Concrete binding for the phone prefix dialog. The constructor maps the inflated views into five
 * slots and hands three of them to the abstract parent. It then clears the root's lookup tag,
 * registers itself on the root and invalidates. executeBindings clears mDirtyFlags, which
 * hasPendingBindings reads.
 */
package com.calsalia.wabi.core.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public class DialogPrefixPhoneBindingImpl extends DialogPrefixPhoneBinding {
    /**
     * Starts at -1, so the binding already reports pending work before invalidateAll runs; any
     * nonzero value counts as dirty.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers per view id. Slot 0 is the tagged root, so mapBindings is given five slots
        // in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wabi.customer.R.id.lyt_constraint, 1);
        sViewsWithIds.put(com.wabi.customer.R.id.view_dialog_view_top, 2);
        sViewsWithIds.put(com.wabi.customer.R.id.txt_title, 3);
        sViewsWithIds.put(com.wabi.customer.R.id.recycler, 4);
    }

    public DialogPrefixPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogPrefixPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the constraint layout, slot 0 the coordinator root and slot 4 the recycler;
        // editing sViewsWithIds means editing these indexes too.
        super(bindingComponent, root, (ConstraintLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[4]
                );
        // The remaining bound views are only type-checked.
        TextView titleText = (TextView) bindings[3];
        View topView = (View) bindings[2];
        // The tag was needed only for the mapper to pick this class, so it is cleared once mapping
        // is done.
        this.coordinatorLayout.setTag(null);
        // Storing the binding under this key lets DataBindingUtil.getBinding find it from the root
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Synchronized because invalidateAll and the rebind it schedules both touch the flag.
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
