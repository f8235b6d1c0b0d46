/*
 * Concrete binding for the minimum-not-reached purchase error dialog. viewIndexes places seven ids
 * in slots 1 to 7, and the public constructor fills an eight-slot array from the inflated tree.
 * The private constructor hands slots 7 and 6 to the base class, clears the root tag, registers
 * itself on the root view and requests a first rebind. Without variables or observed fields, the
 * only state is dirtyFlags, which a rebind resets to 0.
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

public class DialogPurchaseErrorMinimumNotReachedBindingImpl extends DialogPurchaseErrorMinimumNotReachedBinding {
    public static final SparseIntArray viewIndexes;
    /**
     * Non-zero means hasPendingBindings reports true; for example it is 1 right after construction
     * and drops to 0 when executeBindings runs.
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
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.guideline_start, 1);
        sparseIntArray.put(R.id.guideline_end, 2);
        sparseIntArray.put(R.id.view_top, 3);
        sparseIntArray.put(R.id.img, 4);
        sparseIntArray.put(R.id.txt_ups, 5);
        sparseIntArray.put(R.id.txt_explanation, 6);
        // btn_add_products at 7 and txt_explanation at 6 are the two slots read into the base
        // fields.
        sparseIntArray.put(R.id.btn_add_products, 7);
    }

    public DialogPurchaseErrorMinimumNotReachedBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIndexes));
    }

    // The views are mapped once and handed over to the base binding.
    private DialogPurchaseErrorMinimumNotReachedBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[7], (TextView) bindings[6]);
        // Overwritten with 1 by the invalidateAll call that ends this constructor.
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
        // Returns true for any id without storing a value.
        return true;
    }
}
