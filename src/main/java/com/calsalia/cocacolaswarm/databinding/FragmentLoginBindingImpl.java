/*
 * Builds the login binding: a fifteen-slot array is filled by walking the inflated tree with the
 * id-to-slot table, eight slots are cast into the base fields, and six more are cast only to check
 * their types. Slot 0 is the root FrameLayout. The layout has no variables, so the dirty flag only
 * marks whether a rebind is still pending.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    /**
     * Slots follow this table, not the field order: for example, R.id.btn_continue is slot 14 and
     * becomes the first constructor argument, button, while R.id.etxt_email at slot 5 becomes
     * emailEditText.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.img_back, 1);
        viewIndexes.put(R.id.txt_title, 2);
        viewIndexes.put(R.id.txt_body, 3);
        viewIndexes.put(R.id.lyt_email, 4);
        viewIndexes.put(R.id.etxt_email, 5);
        viewIndexes.put(R.id.txt_email_error, 6);
        viewIndexes.put(R.id.lyt_password, 7);
        viewIndexes.put(R.id.etxt_password, 8);
        viewIndexes.put(R.id.txt_password_error, 9);
        viewIndexes.put(R.id.txt_forgot_password, 10);
        viewIndexes.put(R.id.txt_no_account, 11);
        viewIndexes.put(R.id.txt_register, 12);
        viewIndexes.put(R.id.guideline, 13);
        viewIndexes.put(R.id.btn_continue, 14);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one; a new id needs its slot added to the table and
        // this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIndexes));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: button, email input, password input,
        // back image, email error, forgot-password, password error, register.
        super(bindingComponent, root
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Views the binding keeps no field for; the casts still check their types
        Guideline guideline = (Guideline) bindings[13];
        TextInputLayout lytEmail = (TextInputLayout) bindings[4];
        TextInputLayout lytPassword = (TextInputLayout) bindings[7];
        TextView txtBody = (TextView) bindings[3];
        TextView txtNoAccount = (TextView) bindings[11];
        TextView txtTitle = (TextView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
