/*
 * Method-selection binding that nests a toolbar binding. sIncludes marks slot 1 of the seven-slot
 * array as an included layout_toolbar, and viewIdMap places five id-tagged views in slots 2 to 6.
 * The private constructor passes the root, slots 4 to 6 and the toolbar binding to the superclass,
 * links the toolbar as a contained binding, and flags everything dirty. executeBindings,
 * hasPendingBindings and invalidateAll each also act on the toolbar binding. Bit 0 of mDirtyFlags
 * records a toolbar change and the value 2 records a full invalidation.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public class FragmentSelectMethodBindingImpl extends FragmentSelectMethodBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    public FragmentSelectMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewIdMap));
    }

    private FragmentSelectMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Argument order follows the superclass: labelAmountLeft is slot 5 while labelTotalAmount
        // is slot 4, and the RecyclerView comes from the id recycler at slot 6.
        super(bindingComponent, root, (ConstraintLayout) objects[0], (TextView) objects[5], (TextView) objects[4], (RecyclerView) objects[6], (LayoutToolbarBinding) objects[1]);
        mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        ViewDataBinding layoutToolbarBinding = this.toolbarLayout;
        if (layoutToolbarBinding != null) {
            setContainedBinding(layoutToolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.view, 2);
        sparseIntArray.put(R.id.header, 3);
        sparseIntArray.put(R.id.label_total_amount, 4);
        sparseIntArray.put(R.id.label_amount_left, 5);
        sparseIntArray.put(R.id.recycler, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Applies the toolbar's pending bindings as part of this binding's pass.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the toolbar binding still has unapplied changes.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 sits above bit 0, so a full invalidation stays distinct from a
            // toolbar-only change; for example, a toolbar change afterwards gives 2 | 1 = 3.
            mDirtyFlags = 2;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding covered by the superclass count of 1; any
                // other id is ignored and returns false.
                return onChangeToolbarLayout((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(LayoutToolbarBinding UiLayoutToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                // Bit 0 marks the included toolbar layout as changed
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
