/*
 * Creates the featured pack binding by collecting the row's views in one pass and passing them to
 * the superclass in its parameter order. sViewsWithIds assigns the fourteen child ids to slots 1
 * to 14, and the CardView root takes slot 0, giving an array size of 15. After construction the
 * only state is dirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the object's lock.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class ListItemFeaturedPackBindingImpl extends ListItemFeaturedPackBinding {
  @NonNull
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so a freshly built binding already counts as having pending bindings.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyt_pack, 1);
    sViewsWithIds.put(R.id.img_pack, 2);
    sViewsWithIds.put(R.id.txt_count_packs, 3);
    sViewsWithIds.put(R.id.txt_details, 4);
    sViewsWithIds.put(R.id.txt_price_pum, 5);
    sViewsWithIds.put(R.id.txt_price, 6);
    sViewsWithIds.put(R.id.txt_retail_price, 7);
    sViewsWithIds.put(R.id.btn_cart, 8);
    sViewsWithIds.put(R.id.view_btn_cart, 9);
    sViewsWithIds.put(R.id.lyt_control_count, 10);
    sViewsWithIds.put(R.id.img_less, 11);
    sViewsWithIds.put(R.id.txt_count_cart, 12);
    sViewsWithIds.put(R.id.img_more, 13);
    sViewsWithIds.put(R.id.txt_discount_percentage, 14);
  }

  public ListItemFeaturedPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is root slot 0 plus the fourteen mapped ids, slots 1 to 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ListItemFeaturedPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the superclass signature. bindings[8] (btn_cart) goes first as
    // btnCart, and bindings[14] (txt_discount_percentage) is passed tenth, before txtPrice from
    // slot 6.
    super(bindingComponent, root
        , (Button) bindings[8]
        , (ImageView) bindings[11]
        , (ImageView) bindings[13]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[10]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (View) bindings[9]
        );
    ((CardView) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, after the CardView's plain tag was
    // cleared on the line above.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing to 0 is the only work; no view values are written.
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // The check runs inside the lock, so it sees the value written by invalidateAll or
        // executeBindings on another thread.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is set, replacing the initial -1; any non-zero value counts as pending.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // There are no observable fields, so a change callback never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variableId and discards the value.
    return true;
  }
}
