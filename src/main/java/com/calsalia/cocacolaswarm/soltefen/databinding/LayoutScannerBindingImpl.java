/*
 * Concrete binding for the scanner layout, with no variables or expressions. The public
 * constructor has mapBindings collect the layout's views into a 9-slot array, using sViewsWithIds
 * to choose each view's slot. The private constructor then casts those slots into the base class
 * fields, registers this binding on the view and calls invalidateAll. The pending state lives in
 * dirtyFlags and is always read and written under the object's lock. invalidateAll sets it, and
 * executeBindings clears it without binding anything.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class LayoutScannerBindingImpl extends LayoutScannerBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. Access it only inside synchronized (this) blocks.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Maps view ids to slots 1–8 of the bindings array, and slot 0 is left for the root. Each
        // slot must match a cast in the private constructor, for example btn_close at 1 becomes
        // btnClose. The views in slots 2 and 4 get no field.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_close, 1);
        sparseIntArray.put(R.id.img_wabi_pay, 2);
        sparseIntArray.put(R.id.view_preview, 3);
        sparseIntArray.put(R.id.img_fake_back, 4);
        sparseIntArray.put(R.id.overlap_view, 5);
        sparseIntArray.put(R.id.txt, 6);
        sparseIntArray.put(R.id.btn_permissions, 7);
        sparseIntArray.put(R.id.txt_scan, 8);
    }

    public LayoutScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots cover indices 0 through 8. The null argument means the layout has no included
        // layouts to map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private LayoutScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (Button) bindings[7], (ConstraintLayout) bindings[0], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (PreviewView) bindings[3]);
        // views of the layout that have no field of their own
        ImageView imgFakeBack = (ImageView) bindings[4];
        ImageView imgSolteFen = (ImageView) bindings[2];
        // Marks every bit dirty, and invalidateAll then replaces that with 1.
        this.dirtyFlags = -1;
        // Clears the tag that let mapBindings find the root view.
        this.root.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so a later lookup from the
        // view returns this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
