/*
 * Builds the binding for the discount phone layout. Eight view ids map to slots 1 to 8, the public
 * constructor collects the views in one mapBindings pass, and the private constructor casts six of
 * them into the base fields. The only state is the dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under a lock on this binding.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class FragmentEnterPhoneForDiscountBindingImpl extends FragmentEnterPhoneForDiscountBinding {

    /**
     * Slot 0 is left for the root ConstraintLayout, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.txt_msg, 2);
        sViewsWithIds.put(R.id.txt_country_prefix, 3);
        sViewsWithIds.put(R.id.lyt_txt_phone, 4);
        sViewsWithIds.put(R.id.txt_phone, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.view_btn, 7);
        sViewsWithIds.put(R.id.btn_continue, 8);
    }
    public long mDirtyFlags = -1L;

    public FragmentEnterPhoneForDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus ids mapped up to slot 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // the views are looked up once and then handed to the base binding
    private FragmentEnterPhoneForDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The toolbar in slot 1 goes in as a plain View, and the text view in slot 6 becomes the
        // base's discount text; the order must follow the base constructor.
        super(bindingComponent, root
                , (android.widget.Button) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[5]
                );
        // views the base binding does not keep are still type-checked
        android.widget.TextView txtMsg = (android.widget.TextView) bindings[2];
        View viewBtn = (View) bindings[7];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above, then the root is tagged with this binding
        // so a later bind on it returns this instance.
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding dirty, so a rebind is requested straight away.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping the value.
        return true;
    }
}
