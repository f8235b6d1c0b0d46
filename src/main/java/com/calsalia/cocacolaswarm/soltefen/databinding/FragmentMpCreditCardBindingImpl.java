/*
 * Wires the card form layout, with its ID type, ID number and issuer inputs, to the
 * FragmentMpCreditCardBinding fields. mapBindings fills a 23-slot array from the view tree using
 * the static id table. The private constructor forwards slots to the superclass and links the
 * toolbar binding, then marks everything dirty. Afterwards executeBindings, hasPendingBindings,
 * invalidateAll and onFieldChange keep mDirtyFlags in step with the included toolbar binding,
 * since this layout has nothing else to bind.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public class FragmentMpCreditCardBindingImpl extends FragmentMpCreditCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Capacity 23 equals the slot count given to mapBindings: the root in slot 0, the toolbar
        // include in slot 1, and 21 id views in slots 2 to 22.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes = includes;
        // The first argument 0 says the include is a child of the root slot. The array {1} puts
        // its binding in slot 1.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each put maps a view id to its slot index. For example, input_issuer maps to slot 20,
        // which becomes the ninth constructor argument and so the inputIssuer field.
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
        sViewsWithIds.put(R.id.lyt_id_type, 15);
        sViewsWithIds.put(R.id.input_id_type, 16);
        sViewsWithIds.put(R.id.lyt_id_number, 17);
        sViewsWithIds.put(R.id.input_id_number, 18);
        sViewsWithIds.put(R.id.lyt_issuer, 19);
        sViewsWithIds.put(R.id.input_issuer, 20);
        sViewsWithIds.put(R.id.btn_continue, 21);
        sViewsWithIds.put(R.id.loading, 22);
    }

    public FragmentMpCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    private FragmentMpCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order matches the superclass parameters, not the slots. Slot 21 (btn_continue)
        // becomes btnContinue, slots 16 and 20 become the two AutoCompleteTextView fields, and
        // slot 1 becomes toolbar. A mismatch between a slot's view type and its cast throws
        // ClassCastException.
        super(bindingComponent, view, (Button) bindings[21], (TextInputEditText) bindings[5], (TextInputEditText) bindings[14], (TextInputEditText) bindings[7], (TextInputEditText) bindings[10], (TextInputEditText) bindings[12], (TextInputEditText) bindings[18], (AutoCompleteTextView) bindings[16], (AutoCompleteTextView) bindings[20], (ProgressBar) bindings[22], (TextInputLayout) bindings[4], (TextInputLayout) bindings[13], (TextInputLayout) bindings[6], (TextInputLayout) bindings[9], (TextInputLayout) bindings[11], (TextInputLayout) bindings[17], (TextInputLayout) bindings[15], (TextInputLayout) bindings[19], (LayoutToolbarBinding) bindings[1]);
        // This value is replaced with 2 by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1;
        // Views mapped by id that are not kept as fields
        LinearLayout layoutExpiration = (LinearLayout) bindings[8];
        TextView txtTopView = (TextView) bindings[3];
        View mappedView = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // toolbar was set by the superclass constructor from slot 1. invalidateAll and
        // hasPendingBindings use it without a null check, so the include must exist.
        LayoutToolbarBinding layoutToolbarBinding = this.toolbar;
        if (layoutToolbarBinding != null) {
            setContainedBinding(layoutToolbarBinding);
        }
        // Tagging the root with this binding lets DataBindingUtil find the existing binding for
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and runs the included toolbar's bindings
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the toolbar runs, so a toolbar change that arrives
            // during the run sets bit 1 again and is not lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }

    // Reports whether this binding or the included toolbar has pending bindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar binding tracks its own pending state, so it is asked directly after this
        // binding's own flags.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any earlier bit 1 is dropped, because 2 already means
            // everything must be rebound.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    // Field 0 is the included toolbar
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        LayoutToolbarBinding layoutToolbarBinding = (LayoutToolbarBinding) object;
        // fieldId 0 signals that the whole toolbar binding changed. Setting bit 1 and returning
        // true makes ViewDataBinding request a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and value and keeps nothing, reporting true every time.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
