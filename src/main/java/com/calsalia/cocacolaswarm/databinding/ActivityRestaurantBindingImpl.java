/*
 * Supplies ActivityRestaurantBinding's view fields for the restaurant layout and keeps a dirty
 * flag, with no variables to bind. mapBindings uses sViewsWithIds to place 32 ids into slots 1 to
 * 32 of a 33-slot array, with the root at 0. The private constructor passes 18 of those slots up.
 * The dirtyFlags field, locked on this instance, is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wabi.customer.R;

public class ActivityRestaurantBindingImpl extends ActivityRestaurantBinding  {

    /**
     * Each id's number is its slot in the mapBindings array and must match the index read in the
     * private constructor. For example, R.id.btn_continue maps to 32, which the constructor passes
     * as btnContinue.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.card_top, 3);
        sViewsWithIds.put(R.id.internal_guideline_start, 4);
        sViewsWithIds.put(R.id.internal_guideline_end, 5);
        sViewsWithIds.put(R.id.img_bkg, 6);
        sViewsWithIds.put(R.id.img_background, 7);
        sViewsWithIds.put(R.id.card_img, 8);
        sViewsWithIds.put(R.id.img_logo, 9);
        sViewsWithIds.put(R.id.txt_restaurant_title, 10);
        sViewsWithIds.put(R.id.img_info, 11);
        sViewsWithIds.put(R.id.txt_restaurant_rating, 12);
        sViewsWithIds.put(R.id.txt_minimum_amount, 13);
        sViewsWithIds.put(R.id.txt_minimum_amount_price, 14);
        sViewsWithIds.put(R.id.txt_delivery_price, 15);
        sViewsWithIds.put(R.id.txt_estimated_time, 16);
        sViewsWithIds.put(R.id.view_divider, 17);
        sViewsWithIds.put(R.id.img_back, 18);
        sViewsWithIds.put(R.id.txt_title, 19);
        sViewsWithIds.put(R.id.guideline_start, 20);
        sViewsWithIds.put(R.id.guideline_end, 21);
        sViewsWithIds.put(R.id.view_bkg_anim_top, 22);
        sViewsWithIds.put(R.id.view_bkg_white, 23);
        sViewsWithIds.put(R.id.view_bkg_bottom, 24);
        sViewsWithIds.put(R.id.view_soltefen_discount, 25);
        sViewsWithIds.put(R.id.txt_soltefen_discount, 26);
        sViewsWithIds.put(R.id.img_info_discount_soltefen, 27);
        sViewsWithIds.put(R.id.view_separator_soltefen_discount, 28);
        sViewsWithIds.put(R.id.recycler_restaurant_category, 29);
        sViewsWithIds.put(R.id.view_separator_categories, 30);
        sViewsWithIds.put(R.id.recycler_products, 31);
        sViewsWithIds.put(R.id.btn_continue, 32);
    }

    /**
     * The initial -1 means every bit is set, so hasPendingBindings is true until the first binding
     * pass.
     */
    public long dirtyFlags = -1L;

    public ActivityRestaurantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 is slot 0 for the root plus the 32 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private ActivityRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: slot 2 is appBar, 18 imgBack, 31
        // recyclerProducts, 29 recyclerRestaurantCategory and 25 viewSoltefenDiscount. Fourteen
        // mapped slots, including 1, 3, 12 and 30, are located but not kept. A view of the wrong
        // type at any passed id makes its cast throw ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[25]
            );
        // Slot 0 is the layout's root, a ConstraintLayout here.
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag now that mapBindings has read the tree.
        mboundView0.setTag(null);
        // Stores this binding under R.id.dataBinding so it can be looked up from the root view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock, then asks the base class to schedule executeBindings once
     * the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever dirtyFlags is nonzero, which includes the -1 it holds before any pass.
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
     * Returns false for every field change, so only invalidateAll can mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a pass only sets dirtyFlags to 0, which makes
     * hasPendingBindings return false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true for every variable id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
