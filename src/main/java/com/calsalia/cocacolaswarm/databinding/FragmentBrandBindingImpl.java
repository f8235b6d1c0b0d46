/*
 * Binds a layout whose root ConstraintLayout holds two included banner layouts, and hands the
 * resolved views to the FragmentBrandBinding constructor. The static tables tell mapBindings where
 * each view with an id and each include goes in an 11-slot array. The private constructor casts
 * those slots, links the two include bindings as children and tags the root so the binding can be
 * found from the view. Dirty state lives in mDirtyFlags under the object lock. invalidateAll(),
 * hasPendingBindings() and executeBindings() each deal with this binding's flags before turning to
 * the two includes.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class FragmentBrandBindingImpl extends FragmentBrandBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, 0 to 10. Slot 0, the root, is the parent whose include tags resolve to the
        // banner_time_restriction binding in slot 2 and the banner_weight_limit binding in slot 3.
        // The name, slot and layout-id arrays must stay in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"banner_time_restriction", "banner_weight_limit"},
            new int[] {2, 3},
            new int[] {R.layout.banner_time_restriction,
                R.layout.banner_weight_limit});
        // Maps each view id to its slot. Slot 7 (view_bkg) is filled by mapBindings but never
        // passed to the superclass, so no field is kept for it. Changing a slot number means
        // changing the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_lyt_store_quantity, 1);
        sViewsWithIds.put(R.id.header_recycler, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.view_bkg, 7);
        sViewsWithIds.put(R.id.swipe, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll() resets the flags.
     */
    public long mDirtyFlags = -1L;

    public FragmentBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the 11-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.calsalia.cocacolaswarm.databinding.BannerTimeRestrictionBinding) bindings[2]
            , (com.calsalia.cocacolaswarm.databinding.BannerWeightLimitBinding) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // link the included bindings back to this one
        if (this.bannerTimeRestriction != null) {
            this.setContainedBinding(bannerTimeRestriction);
        }
        if (this.bannerWeightLimit != null) {
            this.setContainedBinding(bannerWeightLimit);
        }
        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // instance instead of building a new one.
        root.setTag(R.id.dataBinding, this);
        // Called last so every field and include link is in place before the first rebind is
        // scheduled; it replaces the initial -1 flags with 0x4.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit; 0x1 and 0x2 are set only by the two include change
                // handlers below.
                mDirtyFlags = 0x4L;
        }
        // Both includes are reset before requestRebind() runs, so the whole tree is marked at once.
        bannerTimeRestriction.invalidateAll();
        bannerWeightLimit.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerTimeRestriction.hasPendingBindings()) {
            return true;
        }
        if (bannerWeightLimit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 routes to the time-restriction include and 1 to the weight-limit include;
        // any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerTimeRestriction((com.calsalia.cocacolaswarm.databinding.BannerTimeRestrictionBinding) object, fieldId);
            case 1 :
                return onChangeBannerWeightLimit((com.calsalia.cocacolaswarm.databinding.BannerWeightLimitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerTimeRestriction(com.calsalia.cocacolaswarm.databinding.BannerTimeRestrictionBinding BannerTimeRestriction, int fieldId) {
        // Only fieldId 0 counts as a change. For example, flags of 0x4 become 0x5 here, and the
        // true result makes the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerWeightLimit(com.calsalia.cocacolaswarm.databinding.BannerWeightLimitBinding BannerWeightLimit, int fieldId) {
        // Sets bit 0x2 independently of 0x1, so after invalidateAll() and a weight-limit change
        // the flags read 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Own flags are cleared under the lock, then each include's executePendingBindings() is called outside it.
        synchronized(this) {
            // No bit is tested before forwarding, so both includes are rebound whichever bit
            // caused the rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bannerTimeRestriction);
        executeBindingsOn(bannerWeightLimit);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId, ignores the value and reports true; nothing in this class
        // stores or reads a variable.
        return true;
    }
}
