/*
 * Wires the category screen's layout to its typed fields and forwards binding lifecycle calls to
 * two included banner bindings. mapBindings fills an 11-slot array from the include table and the
 * id table. The private constructor casts slots into the superclass fields and registers each
 * banner as a contained binding. invalidateAll, hasPendingBindings and executeBindings each act on
 * this binding first and then on both banners, and changes a banner reports come back through
 * onFieldChange as one dirty bit per banner.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

/**
 * An implementation of {@link ActivityCategoryBinding}
 */
public class ActivityCategoryBindingImpl extends ActivityCategoryBinding {

    /**
     * Describes the included banner layouts: both sit under the root in slot 0, and their bindings
     * land in slots 2 and 3.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"banner_time_restriction", "banner_weight_limit"},
                new int[]{2, 3}, new int[]{R.layout.banner_time_restriction, R.layout.banner_weight_limit});
        // Non-include ids take slots 1 and 4 to 10, skipping 2 and 3, which belong to the banners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_lyt_store_quantity, 1);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.view_bkg, 6);
        sViewsWithIds.put(R.id.header_recycler, 7);
        sViewsWithIds.put(R.id.swipe, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.btn_confirm, 10);
    }

    /**
     * Dirty bits: 0x1 is a time-restriction banner change, 0x2 a weight-limit banner change and
     * 0x4 a full invalidate; for example, invalidateAll followed by a time-restriction change
     * gives 0x5, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    public ActivityCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.Button) bindings[10],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (android.widget.ImageView) bindings[4],
                (com.calsalia.cocacolaswarm.databinding.BannerTimeRestrictionBinding) bindings[2],
                (com.calsalia.cocacolaswarm.databinding.BannerWeightLimitBinding) bindings[3],
                (android.view.View) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8],
                (android.widget.TextView) bindings[5]
        );
        // Link the included bindings to this one.
        ViewDataBinding timeRestrictionBinding = this.bannerTimeRestriction;
        // Each banner is registered as a contained binding only when its slot was filled.
        if (timeRestrictionBinding != null) {
            setContainedBinding(timeRestrictionBinding);
        }
        ViewDataBinding weightLimitBinding = this.bannerWeightLimit;
        if (weightLimitBinding != null) {
            setContainedBinding(weightLimitBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending banner bits are replaced by the
            // full-invalidate bit.
            mDirtyFlags = 0x4L;
        }
        // Both banner fields are dereferenced directly here, so both must be non-null.
        bannerTimeRestriction.invalidateAll();
        bannerWeightLimit.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Runs only after the local flags are found clear, so a dirty parent answers without
        // querying either banner.
        if (bannerTimeRestriction.hasPendingBindings()) {
            return true;
        }
        if (bannerWeightLimit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each banner's pending bindings after the parent's flags are cleared, time
        // restriction first and then weight limit.
        executeBindingsOn(bannerTimeRestriction);
        executeBindingsOn(bannerWeightLimit);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the time-restriction banner and 1 the weight-limit banner; any other
        // id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return obanner_TIME_RESTRICTION((com.calsalia.cocacolaswarm.databinding.BannerTimeRestrictionBinding) object, fieldId);
            case 1 :
                return obannerWeightLimit((com.calsalia.cocacolaswarm.databinding.BannerWeightLimitBinding) object, fieldId);
        }
        return false;
    }
    private boolean obanner_TIME_RESTRICTION(com.calsalia.cocacolaswarm.databinding.BannerTimeRestrictionBinding object, int fieldId) {
        // Only fieldId 0 from the banner marks it dirty; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean obannerWeightLimit(com.calsalia.cocacolaswarm.databinding.BannerWeightLimitBinding object, int fieldId) {
        // Follows the time-restriction handler's rule but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable without storing it; executeBindings reads none.
        return true;
    }
}
