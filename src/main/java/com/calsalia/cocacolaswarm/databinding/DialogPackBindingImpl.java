/*
 * Concrete binding for the pack dialog, the largest here at 19 slots. The public constructor maps
 * the inflated tree through viewIndexes. The private one casts 17 of the slots into the base
 * fields, reads slots 2 and 12 as plain Views, clears the tag on the CoordinatorLayout root,
 * stores itself on the root view and calls invalidateAll. No data expressions exist, so a rebind
 * only clears dirtyFlags, and onFieldChange never asks for one.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public class DialogPackBindingImpl extends DialogPackBinding {
    public static final SparseIntArray viewIndexes;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings, under synchronized(this) in those
     * methods; hasPendingBindings tests it for non-zero.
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
        // Slot 0 is not listed because it is the CoordinatorLayout root; lyt_constraint takes slot
        // 1 and reaches lytConstraint.
        sparseIntArray.put(R.id.lyt_constraint, 1);
        sparseIntArray.put(R.id.view_dialog_view_top, 2);
        sparseIntArray.put(R.id.img_arrow_close, 3);
        sparseIntArray.put(R.id.txt_discount, 4);
        sparseIntArray.put(R.id.txt_packs_amount, 5);
        sparseIntArray.put(R.id.img_product, 6);
        sparseIntArray.put(R.id.txt_product_title, 7);
        sparseIntArray.put(R.id.txt_product_description, 8);
        sparseIntArray.put(R.id.txt_product_price, 9);
        sparseIntArray.put(R.id.txt_previous_product_price, 10);
        sparseIntArray.put(R.id.txt_tax_included, 11);
        sparseIntArray.put(R.id.view_dialog, 12);
        sparseIntArray.put(R.id.btn_decrease_product_unit, 13);
        sparseIntArray.put(R.id.txt_count_cart, 14);
        sparseIntArray.put(R.id.btn_increase_product_unit, 15);
        sparseIntArray.put(R.id.btn_buy, 16);
        sparseIntArray.put(R.id.header_recycler, 17);
        // The listing sets slot numbers; for example group_content_buttons at 18 is the Group cast
        // from bindings[18].
        sparseIntArray.put(R.id.group_content_buttons, 18);
    }

    public DialogPackBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 19 is the root plus these 18 ids; registering another id would need a larger array here.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, viewIndexes));
    }

    // The views are mapped once and handed over to the base binding.
    private DialogPackBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 14 (txt_count_cart) goes first among the TextViews because txtCountCart is the
        // first TextView field of the base class.
        super(dataBindingComponent, view, (Button) bindings[16], (ImageView) bindings[13], (ImageView) bindings[15], (Group) bindings[18], (RecyclerView) bindings[17], (ImageView) bindings[3], (ImageView) bindings[6], (ConstraintLayout) bindings[1], (CoordinatorLayout) bindings[0], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[11]);
        this.dirtyFlags = -1L;
        View view2 = (View) bindings[12];
        View view3 = (View) bindings[2];
        // rootLayout is already assigned by the base constructor, so its tag can be cleared
        // through the field.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
