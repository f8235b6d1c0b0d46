/*
 * Connects the enter-phone layout to its binding. A static table maps nineteen view ids to array
 * slots. The public constructor walks the inflated tree once through mapBindings, and the private
 * constructor casts each slot and passes twelve of them to the base binding. No fields are
 * observed, so the dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set. Construction
 * ends in invalidateAll, so a new binding reports pending work until its first executeBindings.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class FragmentEnterPhoneBindingImpl extends FragmentEnterPhoneBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings returns; no id maps to
     * slot 0, because the root is read from there.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_constrain, 1);
        sViewsWithIds.put(R.id.txt_telephone_title, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.view_lyt, 4);
        sViewsWithIds.put(R.id.txt_congratulations, 5);
        sViewsWithIds.put(R.id.txt_discount, 6);
        sViewsWithIds.put(R.id.txt_msg, 7);
        sViewsWithIds.put(R.id.view_phone_number, 8);
        sViewsWithIds.put(R.id.txt_phone_number, 9);
        sViewsWithIds.put(R.id.lyt_flag, 10);
        sViewsWithIds.put(R.id.img_flag, 11);
        sViewsWithIds.put(R.id.txt_country_prefix, 12);
        sViewsWithIds.put(R.id.lyt_txt_phone, 13);
        sViewsWithIds.put(R.id.txt_phone, 14);
        sViewsWithIds.put(R.id.checkbox_terms_and_conditions, 15);
        sViewsWithIds.put(R.id.txt_terms_and_conditions, 16);
        sViewsWithIds.put(R.id.txt_invitation_code, 17);
        sViewsWithIds.put(R.id.lyt_bottom, 18);
        sViewsWithIds.put(R.id.btn_continue, 19);
    }
    /**
     * Starts as -1L, with every bit set, but the constructor's invalidateAll replaces it with 1
     * before the constructor returns; every read and write locks on this binding.
     */
    public long mDirtyFlags = -1L;

    public FragmentEnterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 20 is the slot count: ids reach slot 19, plus slot 0 for the root, so every value in
        // the table must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    // the views are looked up once and then handed to the base binding
    private FragmentEnterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order must match the base constructor's parameter list, and a slot whose
        // view has another type throws ClassCastException here.
        super(bindingComponent, root
                , (android.widget.Button) bindings[19]
                , (android.widget.CheckBox) bindings[15]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.EditText) bindings[14]
                , (android.widget.TextView) bindings[16]
                );
        // views the base binding does not keep are still type-checked
        androidx.cardview.widget.CardView lytBottom = (androidx.cardview.widget.CardView) bindings[18];
        androidx.constraintlayout.widget.ConstraintLayout lytConstrain =
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        android.widget.TextView txtMsg = (android.widget.TextView) bindings[7];
        android.widget.TextView txtPhoneNumber = (android.widget.TextView) bindings[9];
        android.widget.TextView txtTelephoneTitle = (android.widget.TextView) bindings[2];
        View viewLyt = (View) bindings[4];
        View viewPhoneNumber = (View) bindings[8];
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Slot 0 is the root, cast to ScrollView with its layout tag cleared just above; tagging
        // the root with this binding lets a later bind on it return this same instance instead of
        // building a new one.
        root.setTag(R.id.dataBinding, this);
        // Leaves the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // No observable field is registered, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from layout expressions, so a run only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value means pending; 1 is enough, because there is only one flag.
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
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
