/*
 * Binds the home screen's view tree to typed references: a static table maps twenty view ids to
 * slots 1 to 20, mapBindings walks the inflated tree into a 21-entry array, and the private
 * constructor casts chosen slots into the base constructor's arguments. Slot 0 is the root
 * MotionLayout. The layout has no variables, so the dirty-flag methods only track whether a rebind
 * is pending, and executeBindings just clears that flag.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.wabi.customer.R;

public class FragmentHomeCBindingImpl extends FragmentHomeCBinding {

    /**
     * Slot numbers are positions in the array mapBindings returns; for example R.id.card_tabs maps
     * to 6, so bindings[6] is cast to the MaterialCardView. Changing a number here requires
     * changing the matching cast below and keeping the array size above the highest slot.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.txt_location, 1);
        viewIndexes.put(R.id.lyt_frame_warning, 2);
        viewIndexes.put(R.id.txt_address_warning, 3);
        viewIndexes.put(R.id.viewpager, 4);
        viewIndexes.put(R.id.lyt_frame_card, 5);
        viewIndexes.put(R.id.card_tabs, 6);
        viewIndexes.put(R.id.lyt_motion, 7);
        viewIndexes.put(R.id.guideline_start, 8);
        viewIndexes.put(R.id.guideline_center_left, 9);
        viewIndexes.put(R.id.guideline_center_right, 10);
        viewIndexes.put(R.id.guideline_end, 11);
        viewIndexes.put(R.id.view_animation, 12);
        viewIndexes.put(R.id.view_stores, 13);
        viewIndexes.put(R.id.img_stores, 14);
        viewIndexes.put(R.id.txt_stores, 15);
        viewIndexes.put(R.id.view_restaurants, 16);
        viewIndexes.put(R.id.img_restaurant, 17);
        viewIndexes.put(R.id.txt_restaurants, 18);
        viewIndexes.put(R.id.lyt_frame, 19);
        viewIndexes.put(R.id.cview_placeholder, 20);
    }

    public FragmentHomeCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot, 20, so every index the constructor reads exists;
        // the null argument passes no included-layout table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, viewIndexes));
    }
    private FragmentHomeCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Views the binding keeps no field for; the casts still check their types
        Guideline guidelineCenterLeft = (Guideline) bindings[9];
        Guideline guidelineCenterRight = (Guideline) bindings[10];
        Guideline guidelineEnd = (Guideline) bindings[11];
        Guideline guidelineStart = (Guideline) bindings[8];
        ImageView imgRestaurant = (ImageView) bindings[17];
        ImageView imgStores = (ImageView) bindings[14];
        FrameLayout lytFrame = (FrameLayout) bindings[19];
        FrameLayout lytFrameCard = (FrameLayout) bindings[5];
        FrameLayout lytFrameWarning = (FrameLayout) bindings[2];
        TextView txtRestaurants = (TextView) bindings[18];
        TextView txtStores = (TextView) bindings[15];
        View viewAnimation = (View) bindings[12];
        // Clears the root's tag once mapping is done, then stores this binding on the root under
        // R.id.dataBinding so the binding can be found from the view.
        this.rootMotionLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initialisers set the flags to all ones after super returned; this call narrows
        // them to the single bit and schedules the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
