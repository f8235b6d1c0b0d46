/*
 * Concrete binding for the invitation-code dialog, built from a ten-slot view array. The public
 * constructor maps the inflated tree through viewIndexes. The private one passes slots 9, 2, 8 and
 * 6 to the base class as button, close image, code field and error text, registers itself on the
 * root view and calls invalidateAll. dirtyFlags is the only state, and with no variables or
 * observed fields a rebind just zeroes it.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public class DialogInvitationCodeBindingImpl extends DialogInvitationCodeBinding {
    public static final SparseIntArray viewIndexes;
    /**
     * Read and written under synchronized(this) by executeBindings, hasPendingBindings and
     * invalidateAll.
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
        // Index 7 is cast to TextInputLayout and index 8 to EditText; only the EditText is passed
        // to the base class.
        sparseIntArray.put(R.id.view_dialog_view_top, 1);
        sparseIntArray.put(R.id.img_close, 2);
        sparseIntArray.put(R.id.txt_title, 3);
        sparseIntArray.put(R.id.view_code, 4);
        sparseIntArray.put(R.id.txt_invitation_code_title, 5);
        sparseIntArray.put(R.id.txt_error, 6);
        sparseIntArray.put(R.id.lyt_txt_code, 7);
        sparseIntArray.put(R.id.txt_code, 8);
        sparseIntArray.put(R.id.btn_continue, 9);
    }

    public DialogInvitationCodeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 10 slots are root slot 0 plus the nine ids registered above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIndexes));
    }

    // The views are mapped once and handed over to the base binding.
    private DialogInvitationCodeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order must follow the base constructor; for example bindings[6], mapped from
        // txt_error, becomes txtError.
        super(dataBindingComponent, view, (Button) bindings[9], (ImageView) bindings[2], (EditText) bindings[8], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        TextInputLayout textInputLayout = (TextInputLayout) bindings[7];
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[3];
        View view2 = (View) bindings[4];
        View view3 = (View) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and asks the library to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
