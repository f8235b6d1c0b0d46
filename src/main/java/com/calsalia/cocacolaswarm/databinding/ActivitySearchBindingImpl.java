/*
 * Builds the search screen binding and passes rebind work on to the two included banner bindings
 * and, once inflated, to the empty-results stub binding. The include table places the banners in
 * slots 2 and 3 of a 13-slot array while the id table fills slots 1 and 4 to 12. The constructor
 * links each child to this parent, invalidateAll marks this layout and both banners dirty, and
 * executeBindings clears the local flags before running the children. A whole-object change in a
 * banner becomes its own dirty bit through onFieldChange.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.customer.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 13 matches the slot count given to mapBindings; setIncludes(0, ...) says both
        // banners sit directly under the root in slot 0, named by their layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"banner_time_restriction", "banner_weight_limit"},
            new int[] {2, 3},
            new int[] {R.layout.banner_time_restriction,
                R.layout.banner_weight_limit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_lyt_store_quantity, 1);
        sViewsWithIds.put(R.id.view_bkg_top, 4);
        // view_bkg_bottom in slot 5 is located but never exposed as a field.
        sViewsWithIds.put(R.id.view_bkg_bottom, 5);
        sViewsWithIds.put(R.id.searchView, 6);
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.img_clear_search, 8);
        sViewsWithIds.put(R.id.stub_empty_results, 9);
        sViewsWithIds.put(R.id.swipe, 10);
        sViewsWithIds.put(R.id.packs, 11);
        sViewsWithIds.put(R.id.btn_confirm, 12);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets the walk create binding objects for the banners instead of plain
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[12]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (BannerTimeRestrictionBinding) bindings[2]
            , (BannerWeightLimitBinding) bindings[3]
            , (View) bindings[1]
            , (RecyclerView) bindings[11]
            , (SearchView) bindings[6]
            , new ViewStubProxy((ViewStub) bindings[9])
            , (SwipeRefreshLayout) bindings[10]
            , (View) bindings[4]
            );
        // Marks this binding as the parent of each banner, so a banner's changes can reach this
        // object.
        setContainedBinding(this.bannerTimeRestriction);
        setContainedBinding(this.bannerWeightLimit);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the stub's binding, once inflated, find this one as its parent.
        this.stubEmptyResults.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Children run after the flag reset; the stub is skipped while getBinding returns null,
        // meaning its content has not been inflated yet.
        executeBindingsOn(bannerTimeRestriction);
        executeBindingsOn(bannerWeightLimit);
        ViewDataBinding stubBinding = stubEmptyResults.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either banner counts as pending here too.
        if (bannerTimeRestriction.hasPendingBindings()) {
            return true;
        }
        if (bannerWeightLimit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit; plain assignment replaces any bits set earlier
                // rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        bannerTimeRestriction.invalidateAll();
        bannerWeightLimit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the time-restriction banner and 1 the weight-limit banner, matching the
        // two local fields reserved by the parent constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerTimeRestriction((BannerTimeRestrictionBinding) object, fieldId);
            case 1 :
                return onChangeBannerWeightLimit((BannerWeightLimitBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeBannerTimeRestriction(BannerTimeRestrictionBinding bannerTimeRestriction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerWeightLimit(BannerWeightLimitBinding bannerWeightLimit, int fieldId) {
        // Example: with mDirtyFlags at 0, a change with fieldId 0 ORs in 0x2 to give 2, so
        // hasPendingBindings turns true; returning true tells the library the change was handled,
        // while any other fieldId leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // bit 0: bannerTimeRestriction, bit 1: bannerWeightLimit, bit 2: whole layout
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
