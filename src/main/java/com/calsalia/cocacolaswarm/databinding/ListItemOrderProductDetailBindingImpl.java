/*
 * Builds the order product detail binding from a seven-slot scan of the row. sViewsWithIds puts
 * the six child ids at slots 1 to 6, and the ConstraintLayout root is slot 0. The constructor
 * hands the children to the superclass, clears the root's plain tag, registers this binding on it
 * and invalidates. dirtyFlags is the only state afterwards.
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

import com.wabi.customer.R;

public class ListItemOrderProductDetailBindingImpl extends ListItemOrderProductDetailBinding {
  @NonNull
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    // Ids map to slots 1 to 6; the root is slot 0, so the array size below is 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_product, 1);
    sViewsWithIds.put(R.id.txt_packs_amount, 2);
    sViewsWithIds.put(R.id.txt_discount, 3);
    sViewsWithIds.put(R.id.txt_price, 4);
    sViewsWithIds.put(R.id.txt_product_description, 5);
    sViewsWithIds.put(R.id.txt_product_count, 6);
  }

  public ListItemOrderProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ListItemOrderProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordered to the superclass signature: slot 3 (txt_discount) is passed before slot 2
    // (txt_packs_amount), and slot 6 (txt_product_count) before slot 5 (txt_product_description).
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding under R.id.dataBinding so it can be found from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole effect; no views change.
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
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variableId and ignores the value.
    return true;
  }
}
