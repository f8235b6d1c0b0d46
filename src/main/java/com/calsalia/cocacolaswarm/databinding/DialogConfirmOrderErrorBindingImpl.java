/*
 * Concrete binding for the confirm-order-error dialog that maps seven slots of the inflated tree
 * and hands only the continue button to the base class. The public constructor collects the views
 * through viewIndexes. The private one casts the slots, clears the root's tag, attaches itself to
 * the root view and calls invalidateAll, which sets dirtyFlags to 1 and requests a rebind. With no
 * variables or observed fields, executeBindings only clears the flag.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class DialogConfirmOrderErrorBindingImpl extends DialogConfirmOrderErrorBinding {
    public static final SparseIntArray viewIndexes;
    /**
     * Pending-rebind marker: 1 after invalidateAll and 0 after executeBindings, read by
     * hasPendingBindings under the same lock.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base was built with zero observed fields, so no field change
        // triggers a rebind.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.guideline_start, 1);
        sparseIntArray.put(R.id.guideline_end, 2);
        sparseIntArray.put(R.id.view_top, 3);
        sparseIntArray.put(R.id.img_error, 4);
        sparseIntArray.put(R.id.txt_error, 5);
        sparseIntArray.put(R.id.btn_continue, 6);
    }

    public DialogConfirmOrderErrorBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 7 slots are the root at index 0 plus six ids; btn_continue sits at 6, matching the
        // cast in the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIndexes));
    }

    // The views are mapped once and handed over to the base binding.
    private DialogConfirmOrderErrorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[6]);
        // The -1 is replaced by 1 inside the invalidateAll call at the end of this constructor.
        this.dirtyFlags = -1L;
        Guideline guideline = (Guideline) bindings[2];
        Guideline guideline2 = (Guideline) bindings[1];
        ImageView imageView = (ImageView) bindings[4];
        TextView textView = (TextView) bindings[5];
        View view2 = (View) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
