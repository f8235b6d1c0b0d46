/*
 * Binds the available-stores screen's inflated layout to typed view references and tracks a single
 * dirty flag. The public constructor has ViewDataBinding.mapBindings walk the root and fill a
 * 30-slot array, using the id-to-slot table from the static block. The private constructor casts
 * chosen slots and hands them to the superclass. There are no variables or observed fields, so a
 * rebind only clears the flag and writes nothing to any view.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

/**
 * An implementation of {@link ActivityAvailableStoresBinding}
 */
public class ActivityAvailableStoresBindingImpl extends ActivityAvailableStoresBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root
     * layout, so ids use slots 1 through 29.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.view_bkg, 3);
        sViewsWithIds.put(R.id.img_radar, 4);
        sViewsWithIds.put(R.id.img_store_1, 5);
        sViewsWithIds.put(R.id.img_store_2, 6);
        sViewsWithIds.put(R.id.img_store_3, 7);
        sViewsWithIds.put(R.id.img_store_10, 8);
        sViewsWithIds.put(R.id.img_store_5, 9);
        sViewsWithIds.put(R.id.img_store_12, 10);
        sViewsWithIds.put(R.id.img_store_11, 11);
        sViewsWithIds.put(R.id.img_store_8, 12);
        sViewsWithIds.put(R.id.img_store_6, 13);
        sViewsWithIds.put(R.id.img_store_7, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.img_store_4, 16);
        sViewsWithIds.put(R.id.img_store_9, 17);
        sViewsWithIds.put(R.id.guideline_img, 18);
        sViewsWithIds.put(R.id.guideline_stores, 19);
        sViewsWithIds.put(R.id.img_map_streets, 20);
        sViewsWithIds.put(R.id.txt_cant_stores, 21);
        sViewsWithIds.put(R.id.img_markers, 22);
        sViewsWithIds.put(R.id.space_divider, 23);
        sViewsWithIds.put(R.id.view_divider, 24);
        sViewsWithIds.put(R.id.txt_title_store, 25);
        sViewsWithIds.put(R.id.img_profile, 26);
        sViewsWithIds.put(R.id.txt_name, 27);
        sViewsWithIds.put(R.id.rating, 28);
        sViewsWithIds.put(R.id.txt_distance, 29);
    }

    /**
     * Bit set of pending work; it starts as all ones, and the constructor's invalidateAll replaces
     * it with 0x1.
     */
    public long mDirtyFlags = -1;

    public ActivityAvailableStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 30 must cover slot 0 plus the highest slot in sViewsWithIds (29); null means
        // there is no include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private ActivityAvailableStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor's parameters, and each cast must
        // match the view type found at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[13],
                (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[17],
                (android.widget.RatingBar) bindings[28],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[29],
                (android.widget.TextView) bindings[27],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[3]
        );
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the dirty bits; there are no expressions to evaluate, so no view is
            // touched.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since that is the only place
            // the flags return to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value and stores neither; executeBindings reads no variable.
        return true;
    }
}
