/*
 * Fills the register binding's fields from an inflated view tree. sViewsWithIds assigns slots,
 * mapBindings collects views into a 15-slot array, and nine of those slots become superclass
 * fields. With no variables or expressions, the binding methods only set and clear a dirty flag.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wabi.customer.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * Slot 0 is kept for the root. The highest slot is 14, for btn_continue, which is why the
     * constructor asks for an array of 15.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_body, 3);
        sViewsWithIds.put(R.id.lyt_email, 4);
        sViewsWithIds.put(R.id.etxt_email, 5);
        sViewsWithIds.put(R.id.txt_email_error, 6);
        sViewsWithIds.put(R.id.lyt_password, 7);
        sViewsWithIds.put(R.id.etxt_password, 8);
        sViewsWithIds.put(R.id.txt_password_error, 9);
        sViewsWithIds.put(R.id.txt_existing_account, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.txt_tyc, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.btn_continue, 14);
    }

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[14] becomes btnContinue and bindings[5] (etxt_email) becomes
        // etxtEmail; slots such as 2 and 3 are collected but kept only in the array.
        super(bindingComponent, root
            , (android.widget.Button) bindings[14]
            , (android.widget.CheckBox) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The root is a FrameLayout at slot 0, and its tag was cleared on the line above; here it
        // is tagged with this binding.
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 is the whole binding pass here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
