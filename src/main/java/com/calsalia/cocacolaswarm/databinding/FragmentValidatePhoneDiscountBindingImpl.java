/*
 * Binds the phone-validation layout, which has no variables or expressions. The static table tells
 * mapBindings which slot each id occupies. The private constructor casts those slots into the
 * superclass fields and tags the root. Rebinding then only manages a single dirty bit.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class FragmentValidatePhoneDiscountBindingImpl extends FragmentValidatePhoneDiscountBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has eleven slots, with slot 0 the root. txt_msg (2) and lyt_confirm (9) are
        // located but not passed on, so no field exposes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txt_msg, 2);
        sViewsWithIds.put(R.id.etxt_digit1, 3);
        sViewsWithIds.put(R.id.etxt_digit2, 4);
        sViewsWithIds.put(R.id.etxt_digit3, 5);
        sViewsWithIds.put(R.id.etxt_digit4, 6);
        sViewsWithIds.put(R.id.txt_error, 7);
        sViewsWithIds.put(R.id.btn_call_me, 8);
        sViewsWithIds.put(R.id.lyt_confirm, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
    }

    public FragmentValidatePhoneDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes null for the included-layouts table because this layout includes no other
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentValidatePhoneDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. The call-me text is slot 8 and the continue
        // button slot 10, so a change to either table needs the matching cast changed too.
        super(bindingComponent, root
            , (TextView) bindings[8]
            , (Button) bindings[10]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding key so it can be found from the root. The
        // plain tag cleared on the layout above is separate.
        root.setTag(R.id.dataBinding, this);
        // The first call sets bit 0x1 and schedules a pass that simply clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, executing only resets the bits, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag in the mapping below. Any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observables are registered, so every change notice is ignored.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as accepted and nothing is stored.
        return true;
    }
}
