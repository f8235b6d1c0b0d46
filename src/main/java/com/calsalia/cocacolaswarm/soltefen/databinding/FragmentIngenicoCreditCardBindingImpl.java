/*
 * Binds a credit-card entry layout to its binding object. A static table gives each view with an
 * id a slot. mapBindings fills an 18-slot array from the inflated view tree, and the constructor
 * passes chosen slots to the superclass as typed fields. The layout has no variables or
 * expressions of its own, so the only binding work is forwarding to the included toolbar binding.
 * mDirtyFlags is the shared state; every method here reads or writes it under the instance lock.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public class FragmentIngenicoCreditCardBindingImpl extends FragmentIngenicoCreditCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Capacity 18 matches the count given to mapBindings. Slot 0 is the root, slot 1 the
        // toolbar include, and slots 2 to 17 the views listed below.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes = includes;
        // The include sits inside the view in slot 0, and its child binding lands in slot 1, which
        // the constructor casts to LayoutToolbarBinding.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Keys are view ids and values are slot indexes. For example, input_card_number maps to
        // slot 5, and the constructor later casts that slot to TextInputEditText.
        sparseIntArray.put(R.id.view, 2);
        sViewsWithIds.put(R.id.txt_top_view, 3);
        sViewsWithIds.put(R.id.lyt_card_number, 4);
        sViewsWithIds.put(R.id.input_card_number, 5);
        sViewsWithIds.put(R.id.lyt_cvv, 6);
        sViewsWithIds.put(R.id.input_cvv, 7);
        sViewsWithIds.put(R.id.layout_expiration, 8);
        sViewsWithIds.put(R.id.lyt_expiration_date_month, 9);
        sViewsWithIds.put(R.id.input_expiration_date_month, 10);
        sViewsWithIds.put(R.id.lyt_expiration_date_year, 11);
        sViewsWithIds.put(R.id.input_expiration_date_year, 12);
        sViewsWithIds.put(R.id.lyt_cardholder_name, 13);
        sViewsWithIds.put(R.id.input_cardholder_name, 14);
        sViewsWithIds.put(R.id.tv_card_charge_message, 15);
        sViewsWithIds.put(R.id.btn_continue, 16);
        sViewsWithIds.put(R.id.loading, 17);
    }

    public FragmentIngenicoCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private FragmentIngenicoCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 16 (btn_continue)
        // comes first and slot 1 (the toolbar) second to last. A view of another type in a slot
        // makes its cast throw ClassCastException.
        super(bindingComponent, view, (Button) bindings[16], (TextInputEditText) bindings[14], (TextInputEditText) bindings[5], (TextInputEditText) bindings[10], (TextInputEditText) bindings[7], (TextInputEditText) bindings[12], (ProgressBar) bindings[17], (TextInputLayout) bindings[13], (TextInputLayout) bindings[4], (TextInputLayout) bindings[9], (TextInputLayout) bindings[6], (TextInputLayout) bindings[11], (LayoutToolbarBinding) bindings[1], (TextView) bindings[15]);
        this.mDirtyFlags = -1;
        // Views mapped by id that are not kept as fields
        LinearLayout layoutExpiration = (LinearLayout) bindings[8];
        TextView txtTopView = (TextView) bindings[3];
        View mappedView = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // setContainedBinding makes this binding the toolbar binding's container. invalidateAll
        // below reads the same field without a null check, so construction expects the include to
        // be present.
        LayoutToolbarBinding layoutToolbarBinding = this.layoutToolbar;
        if (layoutToolbarBinding != null) {
            setContainedBinding(layoutToolbarBinding);
        }
        // Storing this binding under R.id.dataBinding lets later lookups on the root view, such as
        // DataBindingUtil.getBinding, return it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and runs the included toolbar's bindings
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared inside the lock before the toolbar work, so a toolbar change
            // recorded during that work leaves bit 1 set for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layoutToolbar);
    }

    // Reports whether this binding or the included toolbar has pending bindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit and bit 1 belongs to toolbar changes, so a toolbar
            // change after this call makes the flags 3.
            this.mDirtyFlags = 2;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    // Field 0 is the included toolbar
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LayoutToolbarBinding layoutToolbarBinding = (LayoutToolbarBinding) object;
        // fieldId 0 is the all-properties id, meaning the whole toolbar binding changed. Returning
        // false for any other id means no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and value and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
