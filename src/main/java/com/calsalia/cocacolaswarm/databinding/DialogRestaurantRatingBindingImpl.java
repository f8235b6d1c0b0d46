/*
 * Concrete binding for the restaurant rating dialog. A static table assigns each view id a slot,
 * mapBindings fills a seventeen-slot array from the inflated tree, and the private constructor
 * hands six of those slots to the base-class fields. A dirty flag, guarded by the instance lock,
 * is the only state: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 * There are no variables, so a rebind changes no view.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wabi.customer.R;

@SuppressWarnings("unchecked")
public class DialogRestaurantRatingBindingImpl extends DialogRestaurantRatingBinding  {

    /**
     * Ids take slots 1 to 16. Here the NestedScrollView is slot 1, inside an outer
     * ConstraintLayout at slot 0, whereas the rating dialog uses the scroll view as its outer
     * view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.motion_layout, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.rating, 7);
        sViewsWithIds.put(R.id.txt_helper_title, 8);
        sViewsWithIds.put(R.id.txt_problem, 9);
        sViewsWithIds.put(R.id.txt_helper_text, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.lyt_input, 12);
        sViewsWithIds.put(R.id.txt_notes, 13);
        sViewsWithIds.put(R.id.view_bottom, 14);
        sViewsWithIds.put(R.id.btn_rating, 15);
        sViewsWithIds.put(R.id.space, 16);
    }

    /**
     * Starts at -1, which is nonzero, so the binding counts as pending from the moment it is
     * created.
     */
    public long mDirtyFlags = -1L;

    public DialogRestaurantRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 is the highest slot, 16, plus one for the outer view at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private DialogRestaurantRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order. For example, btnRating
        // comes first but reads slot 15, and imgClose reads slot 4.
        super(bindingComponent, root
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
            , (android.widget.RatingBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            );
        // views without a field of their own are still type-checked
        android.widget.ImageView img = (android.widget.ImageView) bindings[6];
        com.google.android.material.textfield.TextInputLayout lytInput = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        androidx.core.widget.NestedScrollView scroll = (androidx.core.widget.NestedScrollView) bindings[1];
        android.widget.Space space = (android.widget.Space) bindings[16];
        android.widget.TextView txtHelperText = (android.widget.TextView) bindings[10];
        android.widget.TextView txtHelperTitle = (android.widget.TextView) bindings[8];
        android.widget.TextView txtProblem = (android.widget.TextView) bindings[9];
        android.widget.TextView txtTitle = (android.widget.TextView) bindings[5];
        android.view.View viewBottom = (android.view.View) bindings[14];
        android.view.View viewTop = (android.view.View) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(R.id.dataBinding, this);
        // Schedules one rebind after construction. The flag is already nonzero, so this only
        // triggers the pass that clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind, because no expression writes to any view.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Set under the lock so that hasPendingBindings on another thread sees the change
            // before requestRebind runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields exist, so a change notification never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping the value.
        return true;
    }
}
