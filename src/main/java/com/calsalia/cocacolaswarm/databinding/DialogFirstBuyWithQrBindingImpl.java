/*
 * Concrete binding for the first-buy-with-QR dialog. viewIndexes assigns slots 1 to 5 to the
 * image, both texts and the two buttons, and the public constructor fills a six-slot array from
 * the inflated tree. The private constructor casts the slots, stores itself on the root view and
 * marks itself dirty. Nothing is bound from data, so executeBindings only resets dirtyFlags.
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

import com.google.android.material.button.MaterialButton;
import com.wabi.customer.R;

public class DialogFirstBuyWithQrBindingImpl extends DialogFirstBuyWithQrBinding {
    public static final SparseIntArray viewIndexes;
    /**
     * Starts at -1, becomes 1 in invalidateAll and 0 after executeBindings; hasPendingBindings
     * reports whether it is non-zero.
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
        sparseIntArray.put(R.id.img_qr, 1);
        sparseIntArray.put(R.id.txt_title, 2);
        sparseIntArray.put(R.id.txt_explain, 3);
        // Changing these slot numbers means changing the indices cast in the private constructor,
        // where slot 4 becomes the Button and slot 5 the MaterialButton.
        sparseIntArray.put(R.id.btn_add_card, 4);
        sparseIntArray.put(R.id.btn_dismiss, 5);
    }

    public DialogFirstBuyWithQrBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIndexes));
    }

    // The views are mapped once and handed over to the base binding.
    private DialogFirstBuyWithQrBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[4], (MaterialButton) bindings[5]);
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root ConstraintLayout's plain tag; the binding itself is kept under the
        // separate dataBinding key on the next line.
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing a value.
        return true;
    }
}
