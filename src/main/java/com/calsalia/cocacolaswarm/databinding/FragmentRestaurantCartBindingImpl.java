/*
 * Builds the binding for fragment_restaurant_cart. sViewsWithIds gives thirty-three child view ids
 * the slots 1 to 33, and mapBindings places the found views in a 34-slot array with the root in
 * slot 0. The private constructor then hands seventeen of them, including the root itself, to the
 * superclass. Because the layout has no variables or expressions, the rest of the class only
 * manages a dirty flag: invalidateAll marks it and schedules a rebind, and executeBindings clears
 * it.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wabi.customer.R;

public class FragmentRestaurantCartBindingImpl extends FragmentRestaurantCartBinding {

    /**
     * Slot numbers must stay unique and below the array length. btn_continue at 33 is the highest
     * slot, so the constructor requests 34.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.card_top, 2);
        sViewsWithIds.put(R.id.internal_guideline_start, 3);
        sViewsWithIds.put(R.id.internal_guideline_end, 4);
        sViewsWithIds.put(R.id.card_validation, 5);
        sViewsWithIds.put(R.id.txt_error, 6);
        sViewsWithIds.put(R.id.txt_delivery_detail, 7);
        sViewsWithIds.put(R.id.card_img, 8);
        sViewsWithIds.put(R.id.img_logo, 9);
        sViewsWithIds.put(R.id.txt_closed, 10);
        sViewsWithIds.put(R.id.txt_restaurant_title, 11);
        sViewsWithIds.put(R.id.txt_restaurant_rating, 12);
        sViewsWithIds.put(R.id.txt_minimum_amount, 13);
        sViewsWithIds.put(R.id.txt_delivery_price, 14);
        sViewsWithIds.put(R.id.txt_estimated_time, 15);
        sViewsWithIds.put(R.id.view_divider, 16);
        sViewsWithIds.put(R.id.txt_title, 17);
        sViewsWithIds.put(R.id.guideline_start, 18);
        sViewsWithIds.put(R.id.guideline_end, 19);
        sViewsWithIds.put(R.id.view_bkg_white_not_rounded, 20);
        sViewsWithIds.put(R.id.view_bkg_white_rounded, 21);
        sViewsWithIds.put(R.id.txt_soltefen_discount, 22);
        sViewsWithIds.put(R.id.img_info_discount_soltefen, 23);
        sViewsWithIds.put(R.id.view, 24);
        sViewsWithIds.put(R.id.view_separator_soltefen_discount, 25);
        sViewsWithIds.put(R.id.group_soltefen_discount, 26);
        sViewsWithIds.put(R.id.txt_products_title, 27);
        sViewsWithIds.put(R.id.txt_empty_cart, 28);
        sViewsWithIds.put(R.id.lyt_unavailable_products, 29);
        sViewsWithIds.put(R.id.txt_products_error, 30);
        sViewsWithIds.put(R.id.txt_delete_all, 31);
        sViewsWithIds.put(R.id.recycler, 32);
        sViewsWithIds.put(R.id.btn_continue, 33);
    }

    public FragmentRestaurantCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private FragmentRestaurantCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root ConstraintLayout, becomes layoutRestaurant, and bindings[33]
        // (btn_continue) becomes btnContinue. Slots such as 2 (card_top) and 6 (txt_error) are
        // collected but not stored in fields.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[20]
            );
        // layoutRestaurant is the root, so this clears the root's tag before setRootTag attaches
        // this binding to it.
        layoutRestaurant.setTag(null);
        setRootTag(root);
        // Turns the all-ones start value into 1 and requests the first rebind. hasPendingBindings
        // stays true until that rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no values to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, since no variable is declared.
        return true;
    }
}
