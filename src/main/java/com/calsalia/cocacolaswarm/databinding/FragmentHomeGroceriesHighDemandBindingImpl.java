/*
 * Concrete binding for the high-demand layout. The static table assigns array slots to view ids,
 * and mapBindings fills an array from the inflated view with the root in slot 0. The constructor
 * casts those slots into the superclass fields. With no variables, the dirty flags only track a
 * pending rebind: invalidateAll sets them, executeBindings clears them and hasPendingBindings
 * reads them.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.wabi.customer.R;

public class FragmentHomeGroceriesHighDemandBindingImpl extends FragmentHomeGroceriesHighDemandBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The values are array slots, not ids, and each must match the index the constructor
        // reads: btn_check_current_delivery at 5 becomes bindings[5], the Button.
        sparseIntArray.put(R.id.lyt_no_stores_available, 1);
        sparseIntArray.put(R.id.img_logo, 2);
        sparseIntArray.put(R.id.img_high_demand, 3);
        sparseIntArray.put(R.id.txt_title, 4);
        sparseIntArray.put(R.id.btn_check_current_delivery, 5);
    }

    public FragmentHomeGroceriesHighDemandBindingImpl(DataBindingComponent component, View view) {
        // 6 is the array size, the root plus the five ids above; null means there are no included
        // layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be passed on to the superclass constructor.
    private FragmentHomeGroceriesHighDemandBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (Button) bindings[5], (ImageView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[1], (TextView) bindings[4]);
        // -1 sets every bit until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1L;
        // Clears the tag the root layout carried while its views were mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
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
            // Only one flag exists because this layout has no variables; requestRebind() then asks for a
            // rebind.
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
            // Nothing to bind; clearing the flags makes hasPendingBindings() report no pending changes.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
