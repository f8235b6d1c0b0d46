/*
 * Concrete binding for the card-number screen, which nests the toolbar's own binding. sIncludes
 * tells mapBindings that the view in slot 1 holds an included layout_toolbar whose binding goes in
 * slot 2, so the array carries a binding object beside plain views. The constructor registers that
 * nested binding as contained. Each dirty-flag method also forwards to it: invalidateAll
 * invalidates it too, hasPendingBindings also asks it, and executeBindings runs its pass after
 * clearing this binding's flags.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public class FragmentCardNumberBindingImpl extends FragmentCardNumberBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight is the size of the bindings array, slots 0 to 7. Slot 1's include puts the toolbar
        // binding in slot 2, and sViewsWithIds fills slots 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[]{"layout_toolbar"}
                , new int[]{2}
                , new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.txt_top_view, 4);
        sViewsWithIds.put(R.id.lyt_credit_card, 5);
        sViewsWithIds.put(R.id.input_credit_card, 6);
        sViewsWithIds.put(R.id.btn_continue, 7);
    }

    public long dirtyFlags;

    public FragmentCardNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCardNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[7],
                (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[5],
                (LayoutToolbarBinding) bindings[2]);
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        TextView txtTopView = (TextView) bindings[4];
        View view = (View) bindings[3];
        // the included toolbar binding is contained in this one
        ViewDataBinding toolbar = layoutToolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and bit 0x1 a toolbar change. If a toolbar notification
            // follows this call, dirtyFlags reads 0x3 until executeBindings zeroes it.
            dirtyFlags = 0x2L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pass pending only inside the toolbar still counts as pending here.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot the parent reserves. Any other id returns false with no
        // flag change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutToolbar(LayoutToolbarBinding binding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Brings the toolbar binding up to date in the same pass.
        executeBindingsOn(layoutToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
