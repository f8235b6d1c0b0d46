/*
 * Binds the amount-entry layout to FragmentPayMoneyRequestAmountBinding. The static table assigns
 * slots, mapBindings fills a 9-slot array from the view tree, and the constructor passes slots to
 * the superclass and links the toolbar. With no variables or expressions, the lifecycle methods
 * only clear or set mDirtyFlags under the instance lock and pass work on to the toolbar binding.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class FragmentPayMoneyRequestAmountBindingImpl extends FragmentPayMoneyRequestAmountBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Nine slots: root at 0, toolbar include at 1, and the seven id views at 2 to 8.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view, 2);
        // Maps each id to a slot. For example, input_amount maps to slot 4, which the constructor
        // casts to EditText and passes as the inputAmount argument.
        sViewsWithIds.put(R.id.txt_currency_symbol, 3);
        sViewsWithIds.put(R.id.input_amount, 4);
        sViewsWithIds.put(R.id.input_currency, 5);
        sViewsWithIds.put(R.id.img_currency, 6);
        sViewsWithIds.put(R.id.txt_available, 7);
        sViewsWithIds.put(R.id.btn_continue, 8);
    }

    public FragmentPayMoneyRequestAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPayMoneyRequestAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow superclass parameter order: slot 8 becomes btnContinue, slot 6
        // imgCurrency, slot 4 inputAmount, slot 5 inputCurrency, slot 1 toolbar and slot 3
        // txtCurrencySymbol.
        super(bindingComponent, view, (Button) bindings[8], (ImageView) bindings[6], (EditText) bindings[4], (TextView) bindings[5], (LayoutToolbarBinding) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Views mapped by id that are not kept as fields
        TextView txtAvailable = (TextView) bindings[7];
        View mappedView = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // invalidateAll, called a few lines below, dereferences this same field, so construction
        // depends on the include being inflated.
        LayoutToolbarBinding layoutToolbarBinding = this.toolbar;
        if (layoutToolbarBinding != null) {
            setContainedBinding(layoutToolbarBinding);
        }
        // Registers this binding on the root view so lookups such as DataBindingUtil.getBinding
        // return it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and runs the included toolbar's bindings
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing before the toolbar runs keeps any toolbar change made during the run
            // visible on the next pass.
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
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks a full rebind. A toolbar change afterward ORs in 1, giving 3.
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
        // Only the all-properties id 0 sets bit 1 and returns true, which asks ViewDataBinding for
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
