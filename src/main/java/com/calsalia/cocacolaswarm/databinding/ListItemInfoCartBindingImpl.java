/*
 * Concrete binding for the cart info list item. The static table gives ten view ids slots 1 to 10
 * of the array that mapBindings fills from the inflated item, with the root FrameLayout in slot 0.
 * The constructor casts each slot to its view type and passes it up by position. There are no
 * variables or observed fields, so the dirty flags only record that a rebind is pending.
 * invalidateAll sets them to 1 and executeBindings clears them to 0.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public class ListItemInfoCartBindingImpl extends ListItemInfoCartBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_cant_items, 1);
        sparseIntArray.put(R.id.txt_cant_discount, 2);
        sparseIntArray.put(R.id.recycler, 3);
        sparseIntArray.put(R.id.view_divider, 4);
        sparseIntArray.put(R.id.img_checkout, 5);
        sparseIntArray.put(R.id.txt_checkout, 6);
        sparseIntArray.put(R.id.txt_min_buy, 7);
        sparseIntArray.put(R.id.progressbar, 8);
        sparseIntArray.put(R.id.group_progress, 9);
        // Each slot ties an id to a constructor argument: group_checkout at 10 becomes
        // bindings[10], the first Group passed up, so it ends in groupCheckout, and group_progress
        // at 9 ends in groupProgress.
        sparseIntArray.put(R.id.group_checkout, 10);
    }

    public ListItemInfoCartBindingImpl(DataBindingComponent component, View view) {
        // 11 slots: the root in slot 0 plus the ten ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be passed on to the superclass constructor.
    private ListItemInfoCartBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (Group) bindings[10], (Group) bindings[9], (ImageView) bindings[5], (ProgressBar) bindings[8], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[4]);
        // All bits stay set until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it from the item view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 1 is used as there are no variables; requestRebind() requests the rebind.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
