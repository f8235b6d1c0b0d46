/*
 * Concrete binding for the password-reset request screen. The public constructor walks the
 * inflated view tree once with mapBindings into a seven-slot array, using viewIdMap to place each
 * id-tagged view at its slot. The private constructor then casts four of those slots into the
 * superclass fields. There are no variables or observed fields, so the dirty-flag methods only
 * track whether a rebind has been requested.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public class FragmentRequestResetPasswordBindingImpl extends FragmentRequestResetPasswordBinding {

    /**
     * Static id-to-slot table, filled once in the static block. Slot 0 is left for the root
     * ConstraintLayout, so the seven-slot array covers the root plus six ids.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    public FragmentRequestResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private FragmentRequestResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (Button) objects[6], (ImageView) objects[1], (TextInputEditText) objects[5], (TextInputLayout) objects[4]);
        mDirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding, so later lookups of the view
        // return this same instance.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 above with 1 and asks for a rebind, so hasPendingBindings stays true
        // until the first executeBindings.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.img_back, 1);
        sparseIntArray.put(R.id.img_logo, 2);
        sparseIntArray.put(R.id.txt_top, 3);
        sparseIntArray.put(R.id.lyt_username, 4);
        sparseIntArray.put(R.id.input_username, 5);
        sparseIntArray.put(R.id.btn_send, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
