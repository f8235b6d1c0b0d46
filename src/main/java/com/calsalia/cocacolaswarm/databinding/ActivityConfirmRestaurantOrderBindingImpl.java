/*
 * Binds the confirm-restaurant-order layout to view fields and has no data variables to evaluate.
 * The public constructor has mapBindings walk the inflated tree into a 44-slot array, using
 * sViewsWithIds to pick each id's slot. The private constructor then casts selected slots into the
 * parent constructor's view parameters, in the order that constructor declares them. The
 * dirtyFlags field, read and written under a lock on this instance, connects the other methods:
 * invalidateAll sets a bit and requests a rebind, hasPendingBindings tests the bits, and
 * executeBindings only clears them.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wabi.customer.R;

public class ActivityConfirmRestaurantOrderBindingImpl extends ActivityConfirmRestaurantOrderBinding  {

    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slot 0 is left for the root
     * view, so the ids take slots 1 through 43. Each number here must match the index the private
     * constructor reads back.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_detail, 3);
        sViewsWithIds.put(R.id.lyt_my_purchase, 4);
        sViewsWithIds.put(R.id.txt_purchase_items, 5);
        sViewsWithIds.put(R.id.img_product_details, 6);
        sViewsWithIds.put(R.id.lyt_pack_1, 7);
        sViewsWithIds.put(R.id.img_pack_1, 8);
        sViewsWithIds.put(R.id.txt_pack_1, 9);
        sViewsWithIds.put(R.id.lyt_pack_2, 10);
        sViewsWithIds.put(R.id.img_pack_2, 11);
        sViewsWithIds.put(R.id.txt_pack_2, 12);
        sViewsWithIds.put(R.id.lyt_pack_3, 13);
        sViewsWithIds.put(R.id.img_pack_3, 14);
        sViewsWithIds.put(R.id.txt_pack_3, 15);
        sViewsWithIds.put(R.id.lyt_pack_4, 16);
        sViewsWithIds.put(R.id.img_pack_4, 17);
        sViewsWithIds.put(R.id.txt_pack_4, 18);
        sViewsWithIds.put(R.id.lyt_pack_5, 19);
        sViewsWithIds.put(R.id.img_pack_5, 20);
        sViewsWithIds.put(R.id.txt_pack_5, 21);
        sViewsWithIds.put(R.id.lyt_address, 22);
        sViewsWithIds.put(R.id.txt_address_title, 23);
        sViewsWithIds.put(R.id.txt_address, 24);
        sViewsWithIds.put(R.id.txt_notes, 25);
        sViewsWithIds.put(R.id.lyt_payment, 26);
        sViewsWithIds.put(R.id.txt_payment_title, 27);
        sViewsWithIds.put(R.id.img_wabi_pay, 28);
        sViewsWithIds.put(R.id.txt_pay_with_wabi_pay, 29);
        sViewsWithIds.put(R.id.txt_mixed_payment_method, 30);
        sViewsWithIds.put(R.id.img_payment_method, 31);
        sViewsWithIds.put(R.id.txt_payment_method, 32);
        sViewsWithIds.put(R.id.img_payment_method_arrow, 33);
        sViewsWithIds.put(R.id.lyt_customer_cash_payment_amount, 34);
        sViewsWithIds.put(R.id.txt_customer_cash_payment_title, 35);
        sViewsWithIds.put(R.id.txt_customer_cash_payment_amount, 36);
        sViewsWithIds.put(R.id.btn_add_customer_cash_amount, 37);
        sViewsWithIds.put(R.id.guideline_47, 38);
        sViewsWithIds.put(R.id.txt_summary_title, 39);
        sViewsWithIds.put(R.id.recycler, 40);
        sViewsWithIds.put(R.id.btn_confirm, 41);
        sViewsWithIds.put(R.id.txt_confirm_order, 42);
        sViewsWithIds.put(R.id.txt_btn_amount, 43);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll first runs. Any nonzero value means a binding pass is pending.
     */
    public long dirtyFlags = -1L;

    /**
     * Finds the views first and hands the filled array to the private constructor, because a
     * this(...) call has to be the constructor's first statement.
     */
    public ActivityConfirmRestaurantOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 44 is the array length: the root at slot 0 plus the 43 mapped ids in slots 1 to 43.
        // Null is passed because no included layouts are described.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    private ActivityConfirmRestaurantOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's parameter order. Each cast throws
        // ClassCastException if the layout puts a different view type at that id. For example,
        // R.id.btn_confirm is mapped to 41, so bindings[41] becomes the MaterialButton in the
        // second argument. Nine mapped slots, such as 2, 3 and 38, are located but kept in no
        // field.
        super(bindingComponent, root
            , (android.widget.Button) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 always holds the layout's root view, which this layout declares as a
        // ConstraintLayout.
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        // Clears the root view's plain tag after mapBindings has finished reading the tree.
        view0.setTag(null);
        // Stores this binding under the R.id.dataBinding key, so it can be found again from the
        // root view, for example by DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the base class to schedule
     * executeBindings. That request is made after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the initial -1 before the first binding
     * pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every field change as needing no rebind, so only invalidateAll marks this binding
     * dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables or expressions to apply, a binding pass only resets dirtyFlags to 0.
     * hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true for every variable id and stores nothing, since the class has no variable
     * fields to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
