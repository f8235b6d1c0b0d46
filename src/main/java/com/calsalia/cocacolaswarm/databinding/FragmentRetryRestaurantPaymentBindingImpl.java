/*
 * Concrete binding for the retry payment layout. The static table gives four view ids slots 1 to 4
 * of the array that mapBindings fills, with the root ConstraintLayout in slot 0. The constructor
 * casts those slots into the superclass arguments. Since there are no variables, the dirty flags
 * only mark a rebind that is pending between invalidateAll and executeBindings.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public class FragmentRetryRestaurantPaymentBindingImpl extends FragmentRetryRestaurantPaymentBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_back, 1);
        sparseIntArray.put(R.id.txt_title, 2);
        sparseIntArray.put(R.id.view, 3);
        // Slots must match the constructor's reads: recycler at 4 becomes bindings[4], the
        // RecyclerView, and the id named view at 3 is passed as the divider argument.
        sparseIntArray.put(R.id.recycler, 4);
    }

    public FragmentRetryRestaurantPaymentBindingImpl(DataBindingComponent component, View view) {
        // 5 slots: the root plus the four ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be passed on to the superclass constructor.
    private FragmentRetryRestaurantPaymentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[2], (View) bindings[3]);
        // All bits stay set until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can look it up from the view.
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
            // Single flag since the layout declares no variables; requestRebind() schedules the pass.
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
            // Clearing the flags ends the pending rebind that hasPendingBindings reports.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
