/*
 * Concrete toolbar binding with no variables. mapBindings fills a 3-slot array: the root in slot
 * 0, the title text in 1 and the back image in 2. The private constructor hands the cast slots to
 * the base class, clears the root's tag, registers the binding on the view and calls
 * invalidateAll. dirtyFlags is the only mutable state and is used under the object's lock.
 * executeBindings does nothing but reset it.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending, and guarded by synchronized (this).
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must match the casts in the constructor.
        sparseIntArray.put(R.id.text, 1);
        // img_back takes slot 2, which becomes imgBack.
        sparseIntArray.put(com.wabi.customer.R.id.img_back, 2);
    }

    public LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots hold the root at 0 plus the two mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[2], (TextView) bindings[1]);
        // Marks every bit dirty, and invalidateAll then sets the flags to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets a later lookup from this view find this binding instance.
        view.setTag(com.wabi.customer.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
