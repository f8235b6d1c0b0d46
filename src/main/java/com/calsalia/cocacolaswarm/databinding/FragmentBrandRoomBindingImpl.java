/*
 * Resolves the fragment_brand_room layout into a 22-slot array and passes the typed slots to
 * FragmentBrandRoomBinding, linking the min-purchase and weight-limit include bindings as
 * children. The root MotionLayout, lytBottom and the ConstraintLayout in slot 1 have their plain
 * tags cleared, and the root is tagged with this binding. A three-bit dirty mask guarded by the
 * object lock records full invalidation (0x4) and change reports from each include (0x1, 0x2).
 * executeBindings() clears the mask and forwards to both includes in a fixed order.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class FragmentBrandRoomBindingImpl extends FragmentBrandRoomBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 hosts the list_item_min_purchase_and_min_cost include, bound into slot 4, and
        // slot 2 (lytBottom) hosts banner_weight_limit in slot 5. The parent index is what ties
        // each include to its container view.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_min_purchase_and_min_cost"},
            new int[] {4},
            new int[] {R.layout.list_item_min_purchase_and_min_cost});
        sIncludes.setIncludes(2, 
            new String[] {"banner_weight_limit"},
            new int[] {5},
            new int[] {R.layout.banner_weight_limit});
        // Slots 11, 12, 15 and 17 (guideline, card, card_logo, lyt_restriction_banner) are located
        // but not handed to the superclass, so they get no field. Slot 1 is used only locally in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_lyt_store_quantity, 3);
        sViewsWithIds.put(R.id.header_recycler, 6);
        sViewsWithIds.put(R.id.view_bkg_toolbar, 7);
        sViewsWithIds.put(R.id.txt_title, 8);
        sViewsWithIds.put(R.id.img_toolbar, 9);
        sViewsWithIds.put(R.id.img_back, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.card, 12);
        sViewsWithIds.put(R.id.txt_slogan_title, 13);
        sViewsWithIds.put(R.id.txt_slogan_sub_title, 14);
        sViewsWithIds.put(R.id.card_logo, 15);
        sViewsWithIds.put(R.id.img_logo, 16);
        sViewsWithIds.put(R.id.lyt_restriction_banner, 17);
        sViewsWithIds.put(R.id.restriction_recycler, 18);
        sViewsWithIds.put(R.id.swipe, 19);
        sViewsWithIds.put(R.id.recycler, 20);
        sViewsWithIds.put(R.id.btn_confirm, 21);
    }

    public long mDirtyFlags = -1L;

    public FragmentBrandRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the array length and must be greater than the highest slot used, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBrandRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[21]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (com.calsalia.cocacolaswarm.databinding.BannerWeightLimitBinding) bindings[5]
            , (com.calsalia.cocacolaswarm.databinding.ListItemMinPurchaseAndMinCostBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Clears the plain tag mapBindings used to find the root; lytBottom and slot 1 get the
        // same treatment below.
        this.motionLayout.setTag(null);
        // link the included bindings back to this one
        if (this.bannerWeightLimit != null) {
            this.setContainedBinding(bannerWeightLimit);
        }
        if (this.listItemMinPurchase != null) {
            this.setContainedBinding(listItemMinPurchase);
        }
        this.lytBottom.setTag(null);
        // Slot 1 is held only as a local because the superclass has no field for it; it is needed
        // here just to clear its tag.
        androidx.constraintlayout.widget.ConstraintLayout _boundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        _boundView5.setTag(null);
        // The keyed R.id.dataBinding tag is separate from the plain tag cleared above. It lets
        // DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() dereferences both include bindings, so slots 4 and 5 must already hold
        // them at this point.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // For example, a fresh binding goes from -1 to 0x4. A later min-purchase change
                // makes it 0x5, and a weight-limit change after that makes it 0x7.
                mDirtyFlags = 0x4L;
        }
        // Both includes are reset before requestRebind(), matching the order used in
        // hasPendingBindings() and executeBindings().
        listItemMinPurchase.invalidateAll();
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
        if (listItemMinPurchase.hasPendingBindings()) {
            return true;
        }
        if (bannerWeightLimit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here localFieldId 0 is the min-purchase include and 1 is the weight-limit include,
        // unlike FragmentBrandBindingImpl where 0 is the time-restriction banner. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeListItemMinPurchase((com.calsalia.cocacolaswarm.databinding.ListItemMinPurchaseAndMinCostBinding) object, fieldId);
            case 1 :
                return onChangeBannerWeightLimit((com.calsalia.cocacolaswarm.databinding.BannerWeightLimitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItemMinPurchase(com.calsalia.cocacolaswarm.databinding.ListItemMinPurchaseAndMinCostBinding ListItemMinPurchase, int fieldId) {
        // fieldId 0 is the only id that sets a bit; other ids return false, so no rebind is
        // requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerWeightLimit(com.calsalia.cocacolaswarm.databinding.BannerWeightLimitBinding BannerWeightLimit, int fieldId) {
        // Bit 0x2 is independent of 0x1, so changes from both includes can be pending at once.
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
        // Own flags are cleared first, then each include runs its executePendingBindings().
        synchronized(this) {
            // Cleared before forwarding, so a change reported while an include rebinds sets a
            // fresh bit and leaves this binding pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(listItemMinPurchase);
        executeBindingsOn(bannerWeightLimit);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is accepted and the value dropped; callers always get true.
        return true;
    }
}
