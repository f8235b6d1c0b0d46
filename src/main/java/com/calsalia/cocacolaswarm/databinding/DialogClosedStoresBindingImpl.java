/*
 * Concrete binding for the closed-stores dialog. The static viewIndexes table tells the library
 * which array slot each view id fills, the public constructor maps the inflated tree into that
 * array, and the private constructor casts the slots, registers the binding on the root and marks
 * it dirty. The layout has no variables or observed fields, so a rebind only resets dirtyFlags:
 * hasPendingBindings turns true after invalidateAll and false once executeBindings runs.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class DialogClosedStoresBindingImpl extends DialogClosedStoresBinding {
    public static final SparseIntArray viewIndexes;
    /**
     * Non-zero means a rebind is pending; it is read and written under synchronized(this) in
     * executeBindings, hasPendingBindings and invalidateAll.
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
        // Slot 0 is left for the root; for example btn_dismiss goes to slot 4, which the private
        // constructor passes on as the Button.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.img_closed_store, 1);
        sparseIntArray.put(R.id.txt_title, 2);
        sparseIntArray.put(R.id.txt_explain, 3);
        sparseIntArray.put(R.id.btn_dismiss, 4);
        sparseIntArray.put(R.id.img_dismiss, 5);
    }

    public DialogClosedStoresBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 6 slots are the root plus the five ids in viewIndexes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIndexes));
    }

    // The views are mapped once and handed over to the base binding.
    private DialogClosedStoresBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[4], (ImageView) bindings[5]);
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[2];
        TextView textView2 = (TextView) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so a later lookup on that
        // view returns it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
