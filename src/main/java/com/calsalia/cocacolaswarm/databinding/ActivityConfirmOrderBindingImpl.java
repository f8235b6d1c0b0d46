/*
 * Connects the confirm-order layout to the typed fields of its abstract parent and keeps the
 * included age-restriction binding in step with it. The public constructor has mapBindings fill a
 * 45-slot array. The private one casts slots into the parent's fields, registers the nested
 * binding, clears the tags on the root and on the LinearLayout that hosts the include, tags the
 * root with this binding and invalidates. Invalidation, pending checks and rebinding then act on
 * this binding first and on the nested binding after, and changes it reports come back through
 * onFieldChange as dirty bit 0x1.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

/**
 * An implementation of {@link ActivityConfirmOrderBinding}
 */
public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    /**
     * Registers one include, list_item_age_restriction, hosted by the view in slot 1, with its
     * binding placed in slot 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, new String[]{"list_item_age_restriction"},
                new int[]{2}, new int[]{R.layout.list_item_age_restriction});
        // Ids take slots 3 to 44; slots 0, 1 and 2 are the root, the include host and the included
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_detail, 5);
        sViewsWithIds.put(R.id.lyt_my_purchase, 6);
        sViewsWithIds.put(R.id.txt_purchase_items, 7);
        sViewsWithIds.put(R.id.img_product_details, 8);
        sViewsWithIds.put(R.id.lyt_pack_1, 9);
        sViewsWithIds.put(R.id.img_pack_1, 10);
        sViewsWithIds.put(R.id.txt_pack_1, 11);
        sViewsWithIds.put(R.id.lyt_pack_2, 12);
        sViewsWithIds.put(R.id.img_pack_2, 13);
        sViewsWithIds.put(R.id.txt_pack_2, 14);
        sViewsWithIds.put(R.id.lyt_pack_3, 15);
        sViewsWithIds.put(R.id.img_pack_3, 16);
        sViewsWithIds.put(R.id.txt_pack_3, 17);
        sViewsWithIds.put(R.id.lyt_pack_4, 18);
        sViewsWithIds.put(R.id.img_pack_4, 19);
        sViewsWithIds.put(R.id.txt_pack_4, 20);
        sViewsWithIds.put(R.id.lyt_pack_5, 21);
        sViewsWithIds.put(R.id.img_pack_5, 22);
        sViewsWithIds.put(R.id.txt_pack_5, 23);
        sViewsWithIds.put(R.id.lyt_address, 24);
        sViewsWithIds.put(R.id.txt_address_title, 25);
        sViewsWithIds.put(R.id.img_arrow, 26);
        sViewsWithIds.put(R.id.txt_address, 27);
        sViewsWithIds.put(R.id.txt_notes, 28);
        sViewsWithIds.put(R.id.lyt_payment, 29);
        sViewsWithIds.put(R.id.txt_payment_title, 30);
        sViewsWithIds.put(R.id.img_payment_method, 31);
        sViewsWithIds.put(R.id.txt_payment_method, 32);
        sViewsWithIds.put(R.id.txt_description, 33);
        sViewsWithIds.put(R.id.lyt_customer_cash_constraint, 34);
        sViewsWithIds.put(R.id.txt_customer_cash_payment_title, 35);
        sViewsWithIds.put(R.id.txt_customer_cash_payment_amount, 36);
        sViewsWithIds.put(R.id.btn_add_customer_cash_amount, 37);
        sViewsWithIds.put(R.id.recycler, 38);
        sViewsWithIds.put(R.id.img_cart, 39);
        sViewsWithIds.put(R.id.txt_maximum_weekly_discount, 40);
        sViewsWithIds.put(R.id.btn_confirm, 41);
        sViewsWithIds.put(R.id.txt_confirm_order, 42);
        sViewsWithIds.put(R.id.txt_btn_amount, 43);
        sViewsWithIds.put(R.id.txt_min_purchase, 44);
    }

    /**
     * Bit 0x1 is a nested-binding change and 0x2 a full invalidate; the value starts as all ones
     * until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1;

    public ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 45 covers slot 0 through the highest id slot, 44.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not layout order: slot 37
        // (btn_add_customer_cash_amount) is the first argument and slot 41 (btn_confirm) the
        // second.
        super(bindingComponent, root, (android.widget.Button) bindings[37],
                (android.widget.Button) bindings[41],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[39],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[13],
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[22],
                (android.widget.ImageView) bindings[31],
                (com.calsalia.cocacolaswarm.databinding.ListItemAgeRestrictionBinding) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[24],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[34],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (android.widget.FrameLayout) bindings[9],
                (android.widget.FrameLayout) bindings[12],
                (android.widget.FrameLayout) bindings[15],
                (android.widget.FrameLayout) bindings[18],
                (android.widget.FrameLayout) bindings[21],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[29],
                (androidx.recyclerview.widget.RecyclerView) bindings[38],
                (android.widget.TextView) bindings[27],
                (android.widget.TextView) bindings[43],
                (android.widget.TextView) bindings[36],
                (android.widget.TextView) bindings[33],
                (android.widget.TextView) bindings[40],
                (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[32],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[44]
        );
        // Link the included binding to this one.
        ViewDataBinding ageRestrictionBinding = this.listItemAgeRestriction;
        // The nested binding is registered only if slot 2 was filled.
        if (ageRestrictionBinding != null) {
            setContainedBinding(ageRestrictionBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Tags the root with this binding so it can be found from that view later.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, because invalidateAll dereferences
        // listItemAgeRestriction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 bit with the full-invalidate bit.
            mDirtyFlags = 0x2L;
        }
        // Dereferenced without a null check, so the include must exist whenever this runs.
        listItemAgeRestriction.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns as soon as a local flag is set, so the nested binding is asked only when this
        // binding is clean.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listItemAgeRestriction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the local flags first; with no local expressions, the only work left is
            // rebinding the nested layout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(listItemAgeRestriction);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the age-restriction binding, is handled; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return olistItemAgeRestriction((com.calsalia.cocacolaswarm.databinding.ListItemAgeRestrictionBinding) object, fieldId);
        }
        return false;
    }
    private boolean olistItemAgeRestriction(com.calsalia.cocacolaswarm.databinding.ListItemAgeRestrictionBinding object, int fieldId) {
        // fieldId 0 sets bit 0x1, so hasPendingBindings stays true until the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id while storing nothing.
        return true;
    }
}
