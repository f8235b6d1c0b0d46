/*
 * Concrete binding for the ad banner layout. mapBindings walks the root once into a 17-slot array,
 * the private constructor casts each slot into a superclass field or included binding, and a
 * three-bit dirty mask tracks pending work. Execute, pending check and invalidate are each
 * forwarded to both includes.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class ActivityAdBannerBindingImpl extends ActivityAdBannerBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // 17 is the slot count of the binding array, matching the size given to mapBindings; slots run
    // from 0, read as a MotionLayout in the constructor, to 16.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // The view in slot 1 hosts banner_time_restriction, whose binding goes to slot 3; slot 2
    // likewise hosts banner_weight_limit, with its binding in slot 4.
    sIncludes.setIncludes(
        1
        , new String[] {"banner_time_restriction"}
        , new int[] {3}
        , new int[] {R.layout.banner_time_restriction});
    sIncludes.setIncludes(
        2
        , new String[] {"banner_weight_limit"}
        , new int[] {4}
        , new int[] {R.layout.banner_weight_limit});
    // Views found by id take slots 5 to 16; these indexes are the ones the constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 5);
    sViewsWithIds.put(R.id.view_bkg, 6);
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.guideline2, 8);
    sViewsWithIds.put(R.id.card_banner, 9);
    sViewsWithIds.put(R.id.img_banner, 10);
    sViewsWithIds.put(R.id.header_recycler, 11);
    sViewsWithIds.put(R.id.txt_no_products_promotion_title, 12);
    sViewsWithIds.put(R.id.txt_no_products_promotion_subtitle, 13);
    sViewsWithIds.put(R.id.swipe, 14);
    sViewsWithIds.put(R.id.recycler, 15);
    sViewsWithIds.put(R.id.btn_confirm, 16);
  }

  public ActivityAdBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityAdBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (com.calsalia.cocacolaswarm.databinding.BannerTimeRestrictionBinding) bindings[3]
        , (com.calsalia.cocacolaswarm.databinding.BannerWeightLimitBinding) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        );
    // Views without a field are still checked against their expected types.
    CardView cardBanner = (CardView) bindings[9];
    Guideline guideline = (Guideline) bindings[7];
    Guideline guideline2 = (Guideline) bindings[8];
    View viewBkg = (View) bindings[6];
    if (this.bannerTimeRestriction != null) {
      this.setContainedBinding(bannerTimeRestriction);
    }
    if (this.bannerWeightLimit != null) {
      this.setContainedBinding(bannerWeightLimit);
    }
    this.frameLayout.setTag(null);
    this.constraintLayout.setTag(null);
    Object mboundView0 = (Object) bindings[0];
    ((androidx.constraintlayout.motion.widget.MotionLayout) mboundView0).setTag(null);
    // Storing the binding on the root under R.id.dataBinding lets later lookups of the root return
    // this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Nothing in this layout has expressions of its own, so executing only clears the mask and
        // runs the two includes.
        mDirtyFlags = 0L;
    }
    executeBindingsOn(bannerTimeRestriction);
    executeBindingsOn(bannerWeightLimit);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The includes are called here without null checks, so both are expected to have been mapped.
    if (bannerTimeRestriction.hasPendingBindings()) {
      return true;
    }
    if (bannerWeightLimit.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask with just bit 0x4, dropping any per-include bits, before
        // invalidating each child.
        mDirtyFlags = 0x4L;
    }
    bannerTimeRestriction.invalidateAll();
    bannerWeightLimit.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 are the two includes registered under the superclass count of 2; any other id
    // returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeBannerTimeRestriction(object, fieldId);
        case 1 :
            return onChangeBannerWeightLimit(object, fieldId);
    }
    return false;
  }
  private boolean onChangeBannerTimeRestriction(Object object, int fieldId) {
    BannerTimeRestrictionBinding binding = (BannerTimeRestrictionBinding) object;
    // fieldId 0 is the catch-all change id; for it bit 0x1 is set, and true reports that a rebind
    // is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBannerWeightLimit(Object object, int fieldId) {
    BannerWeightLimitBinding binding = (BannerWeightLimitBinding) object;
    // A catch-all change on the weight-limit include sets bit 0x2; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bannerTimeRestriction
      flag 1 (0x2L): bannerWeightLimit
      flag 2 (0x4L): all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any variable id as handled while storing nothing.
    return true;
  }
}
