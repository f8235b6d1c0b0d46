/*
 * Concrete binding for the rating dialog. A static table maps each layout view id to a slot. The
 * public constructor walks the inflated tree once to fill an array of views, and the private
 * constructor casts those slots into the base-class fields. The layout binds no variables, so a
 * dirty flag is the only state: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set. The flag is read and written
 * under the instance lock.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wabi.customer.R;

@SuppressWarnings("unchecked")
public class DialogRatingBindingImpl extends DialogRatingBinding  {

    /**
     * Maps a view id to its slot in the bindings array. The ids take slots 1 through 28, and slot
     * 0 holds the outermost view, which is found by its tag rather than by id. The size of 29
     * passed to mapBindings must stay one more than the highest slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.motion_layout, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.img_close, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_second_title, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.rating, 7);
        sViewsWithIds.put(R.id.txt_helper_title, 8);
        sViewsWithIds.put(R.id.txt_problem, 9);
        sViewsWithIds.put(R.id.txt_helper_text, 10);
        sViewsWithIds.put(R.id.card_carrier, 11);
        sViewsWithIds.put(R.id.txt_title_carrier_card, 12);
        sViewsWithIds.put(R.id.txt_date_order_delivered, 13);
        sViewsWithIds.put(R.id.img_carrier_avatar, 14);
        sViewsWithIds.put(R.id.txt_carrier_name, 15);
        sViewsWithIds.put(R.id.txt_store_name, 16);
        sViewsWithIds.put(R.id.rating_store, 17);
        sViewsWithIds.put(R.id.view_divider, 18);
        sViewsWithIds.put(R.id.txt_title_order_detail, 19);
        sViewsWithIds.put(R.id.txt_cart_count, 20);
        sViewsWithIds.put(R.id.recycler_packs, 21);
        sViewsWithIds.put(R.id.recycler, 22);
        sViewsWithIds.put(R.id.lyt_input, 23);
        sViewsWithIds.put(R.id.txt_notes, 24);
        sViewsWithIds.put(R.id.view_bottom, 25);
        sViewsWithIds.put(R.id.btn_rating, 26);
        sViewsWithIds.put(R.id.space, 27);
        sViewsWithIds.put(R.id.group_buttons, 28);
    }

    /**
     * Starts at -1, which is nonzero, so a new binding reports pending work even before
     * invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Java allows no statements before this() or super(), so the view array is built inside the
     * this() argument, before any field is assigned.
     */
    public DialogRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in the layout. For example, slot 26 must be
     * a Button; a mismatch throws ClassCastException while the dialog is being built.
     */
    private DialogRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (android.widget.RatingBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // views without a field of their own are still type-checked
        androidx.constraintlayout.widget.Group groupButtons = (androidx.constraintlayout.widget.Group) bindings[28];
        com.google.android.material.textfield.TextInputLayout lytInput = (com.google.android.material.textfield.TextInputLayout) bindings[23];
        android.widget.RatingBar ratingStore = (android.widget.RatingBar) bindings[17];
        android.widget.Space space = (android.widget.Space) bindings[27];
        android.widget.TextView txtHelperText = (android.widget.TextView) bindings[10];
        android.widget.TextView txtHelperTitle = (android.widget.TextView) bindings[8];
        android.widget.TextView txtProblem = (android.widget.TextView) bindings[9];
        android.widget.TextView txtTitleCarrierCard = (android.widget.TextView) bindings[12];
        android.widget.TextView txtTitleOrderDetail = (android.widget.TextView) bindings[19];
        android.view.View viewBottom = (android.view.View) bindings[25];
        android.view.View viewDivider = (android.view.View) bindings[18];
        android.view.View viewTop = (android.view.View) bindings[2];
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Clears the outer view's layout tag, then stores this binding on root so
        // DataBindingUtil.getBinding can find it from the view later.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no variables or expressions, so executing the bindings only clears the flag
        // and writes nothing to the views.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only the dirty flag is checked, because there are no nested bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set to 1 under the lock before requestRebind, so the rebind it schedules
            // finds pending work.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing; nothing here reads the value.
        return true;
    }
}
