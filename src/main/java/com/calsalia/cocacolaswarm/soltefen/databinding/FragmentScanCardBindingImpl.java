/*
 * Card-scanning binding that nests the scanner layout's binding. sIncludes tells mapBindings that
 * slot 1 is an included layout_scanner, so that slot holds a LayoutScannerBinding rather than a
 * view, and viewIdMap places four id-tagged views in slots 2 to 5. The parent registers the child
 * with setContainedBinding and forwards executeBindings, hasPendingBindings and invalidateAll to
 * it. Bit 0 of mDirtyFlags records a change reported by the child, and the value 2 records a full
 * invalidation.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public class FragmentScanCardBindingImpl extends FragmentScanCardBinding {

    /**
     * Describes the included layouts for the six-slot array; the include is declared inside the
     * view at index 0, the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    public FragmentScanCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, viewIdMap));
    }

    private FragmentScanCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (Button) objects[5], (ConstraintLayout) objects[0], (TextInputEditText) objects[4], (LayoutScannerBinding) objects[1], (ConstraintLayout) objects[2], (TextInputLayout) objects[3]);
        mDirtyFlags = -1;
        // The root layout is slot 0, so clearing its tag here clears the root view's layout tag.
        this.rootLayout.setTag(null);
        ViewDataBinding layoutScannerBinding = this.scannerLayout;
        if (layoutScannerBinding != null) {
            // Links the child to this binding, so a rebind request from the child is routed
            // through the parent.
            setContainedBinding(layoutScannerBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_scanner"}, new int[]{1}, new int[]{R.layout.layout_scanner});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.lyt_check_card, 2);
        sparseIntArray.put(R.id.lyt_credit_card, 3);
        sparseIntArray.put(R.id.input_credit_card, 4);
        sparseIntArray.put(R.id.btn_continue, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(this.scannerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the scanner binding still has unapplied changes.
        if (this.scannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The child is invalidated before the parent's rebind is requested, so the child is
        // already dirty when executeBindings reaches executeBindingsOn.
        this.scannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeScannerLayout((LayoutScannerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeScannerLayout(LayoutScannerBinding UiLayoutScannerBinding, int fieldId) {
        switch (fieldId) {
            // Example: after invalidateAll the flags are 2; a change from the child makes them 2 |
            // 1 = 3, and executeBindings resets them to 0.
            case 0:
                // Bit 0 marks the included scanner layout as changed
                synchronized (this) {
                    mDirtyFlags |= 1L;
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
