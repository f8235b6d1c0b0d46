/*
 * Builds the featured products recycler binding, which finds the star image, the title text and
 * the RecyclerView but exposes none of them as fields. mapBindings fills a four-slot array using
 * sViewsWithIds. The constructor casts those slots to local variables, tags the root with this
 * binding and invalidates it. After that, dirtyFlags moves between set and clear through
 * invalidateAll and executeBindings.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public class ListItemFeaturedProductsRecyclerBindingImpl extends ListItemFeaturedProductsRecyclerBinding {
  @NonNull
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    // Ids map to slots 1 to 3, and the ConstraintLayout root is slot 0, hence the array size of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_star, 1);
    sViewsWithIds.put(R.id.txt_featured_products_title, 2);
    sViewsWithIds.put(R.id.recycler, 3);
  }

  public ListItemFeaturedProductsRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the root slot plus the three mapped ids; the null argument means no included layouts
    // are collected.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ListItemFeaturedProductsRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes no views, so the located children stay in the locals below and are not
    // reachable through this binding.
    super(bindingComponent, root
        );
    // Views with ids that have no binding field.
    ImageView imgStar = (ImageView) bindings[1];
    // A view at R.id.recycler that is not a RecyclerView fails this cast with ClassCastException.
    RecyclerView recycler = (RecyclerView) bindings[3];
    TextView txtFeaturedProductsTitle = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The keyed tag lets ViewDataBinding find this binding from the root view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resetting the flags is the only effect; nothing in the row is updated.
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Queues executeBindings after bit 0 is set; the flag stays non-zero until that run clears it.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variableId and keeps nothing.
    return true;
  }
}
