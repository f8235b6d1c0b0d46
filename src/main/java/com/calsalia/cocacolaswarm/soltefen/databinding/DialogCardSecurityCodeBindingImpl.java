/*
 * Concrete binding for the security-code dialog, with no bound expressions. The constructor lets
 * ViewDataBinding.mapBindings collect the layout's views into an array indexed by sViewsWithIds.
 * It hands the needed views to the parent, tags the root with itself and schedules a first pass.
 * The dirty-flag methods only track whether that pass is still pending, and executeBindings clears
 * the flag without setting anything on the views.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public class DialogCardSecurityCodeBindingImpl extends DialogCardSecurityCodeBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so seven ids need
     * an array of eight, the count given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_logo, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.lyt_cvv, 5);
        sViewsWithIds.put(R.id.input_cvv, 6);
        sViewsWithIds.put(R.id.btn_accept, 7);
    }

    public long dirtyFlags;

    public DialogCardSecurityCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogCardSecurityCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[7],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[5],
                (TextView) bindings[4]);
        // All bits are set here, then invalidateAll narrows the value to 0x1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        View view = (View) bindings[1];
        // Storing this binding under R.id.dataBinding lets a later lookup from the root view
        // return this same object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag under the same lock ends the pending state that hasPendingBindings
     * reports.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
