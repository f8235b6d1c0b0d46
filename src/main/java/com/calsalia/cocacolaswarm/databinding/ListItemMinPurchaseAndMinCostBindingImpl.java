/*
 * Creates the minimum purchase and delivery fee binding from one scan of the row. Slot 0 of the
 * nine-slot array is the CardView root and becomes the cardMinimum field, and slots 1 to 8 come
 * from sViewsWithIds. Views without a field (a guideline, the minimum buy label and a separator)
 * are only cast into locals. The constructor then clears the root's plain tag, registers this
 * binding on it and invalidates; afterwards, dirtyFlags is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class ListItemMinPurchaseAndMinCostBindingImpl extends ListItemMinPurchaseAndMinCostBinding {
  @NonNull
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    // Slots 1 to 8 for the children; together with root slot 0 this gives the size 9 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_cash, 1);
    sViewsWithIds.put(R.id.txt_min_buy, 2);
    sViewsWithIds.put(R.id.txt_min_amount_value, 3);
    sViewsWithIds.put(R.id.view_separator, 4);
    sViewsWithIds.put(R.id.img_delivery, 5);
    sViewsWithIds.put(R.id.delivery_fee_title, 6);
    sViewsWithIds.put(R.id.delivery_fee_value, 7);
    sViewsWithIds.put(R.id.guideline_minimum, 8);
  }

  public ListItemMinPurchaseAndMinCostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ListItemMinPurchaseAndMinCostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the superclass signature: bindings[6] and bindings[7]
    // (delivery_fee_title and delivery_fee_value) go first, then slots 1, 5, 0 and 3.
    super(bindingComponent, root
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (CardView) bindings[0]
        , (TextView) bindings[3]
        );
    // Views with ids that have no binding field.
    Guideline guidelineMinimum = (Guideline) bindings[8];
    // The minimum buy label has no field, so this cast is the only place its type is checked.
    TextView txtMinBuy = (TextView) bindings[2];
    View viewSeparator = (View) bindings[4];
    // cardMinimum is bindings[0], the root, so this is the same view that receives the keyed tag
    // next.
    this.cardMinimum.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves dirtyFlags at 1 and requests a rebind, whose executeBindings resets it to 0.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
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
    // Accepts every variableId without storing anything.
    return true;
  }
}
