/*
 * Fills the fragment_home_b binding from its inflated tree. Twenty view ids map to slots 1 to 20,
 * one mapBindings pass collects them, and the private constructor casts nine slots into the base
 * fields, including the root MotionLayout in slot 0. There are no variables or observed fields, so
 * the only state is the dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under a lock on this binding. Construction ends dirty, so a
 * rebind is requested straight away.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class FragmentHomeBBindingImpl extends FragmentHomeBBinding {

    /**
     * Keys are view ids and values are array slots; the root has no entry because it is read from
     * slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_location, 1);
        sViewsWithIds.put(R.id.lyt_frame_warning, 2);
        sViewsWithIds.put(R.id.txt_address_warning, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.lyt_frame_card, 5);
        sViewsWithIds.put(R.id.card_tabs, 6);
        sViewsWithIds.put(R.id.lyt_motion, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_center_left, 9);
        sViewsWithIds.put(R.id.guideline_center_right, 10);
        sViewsWithIds.put(R.id.guideline_end, 11);
        sViewsWithIds.put(R.id.view_animation, 12);
        sViewsWithIds.put(R.id.view_stores, 13);
        sViewsWithIds.put(R.id.img_stores, 14);
        sViewsWithIds.put(R.id.txt_stores, 15);
        sViewsWithIds.put(R.id.view_restaurants, 16);
        sViewsWithIds.put(R.id.img_restaurant, 17);
        sViewsWithIds.put(R.id.txt_restaurants, 18);
        sViewsWithIds.put(R.id.lyt_frame, 19);
        sViewsWithIds.put(R.id.cview_placeholder, 20);
    }
    /**
     * -1L sets every bit, and the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root plus ids up to slot 20, so a table value of 21 or more would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // the views are looked up once and then handed to the base binding
    private FragmentHomeBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0, the root, also becomes the rootMotionLayout field, and slot 7 is the inner
        // MotionLayout; the stores and restaurants views come from slots 13 and 16 as plain Views.
        super(bindingComponent, root
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (androidx.compose.ui.platform.ComposeView) bindings[20]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[13]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
                );
        // views the base binding does not keep are still type-checked
        androidx.constraintlayout.widget.Guideline guidelineCenterLeft =
                (androidx.constraintlayout.widget.Guideline) bindings[9];
        androidx.constraintlayout.widget.Guideline guidelineCenterRight =
                (androidx.constraintlayout.widget.Guideline) bindings[10];
        androidx.constraintlayout.widget.Guideline guidelineEnd = (androidx.constraintlayout.widget.Guideline) bindings[11];
        androidx.constraintlayout.widget.Guideline guidelineStart =
                (androidx.constraintlayout.widget.Guideline) bindings[8];
        android.widget.ImageView imgRestaurant = (android.widget.ImageView) bindings[17];
        android.widget.ImageView imgStores = (android.widget.ImageView) bindings[14];
        android.widget.FrameLayout lytFrame = (android.widget.FrameLayout) bindings[19];
        android.widget.FrameLayout lytFrameCard = (android.widget.FrameLayout) bindings[5];
        android.widget.FrameLayout lytFrameWarning = (android.widget.FrameLayout) bindings[2];
        android.widget.TextView txtRestaurants = (android.widget.TextView) bindings[18];
        android.widget.TextView txtStores = (android.widget.TextView) bindings[15];
        View viewAnimation = (View) bindings[12];
        // The root's layout tag is cleared through the field, which holds the same view as slot 0.
        this.rootMotionLayout.setTag(null);
        // Tagging the root with this binding lets a later bind on it return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a run only clears the flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One flag is enough, because any non-zero value means a rebind is pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
