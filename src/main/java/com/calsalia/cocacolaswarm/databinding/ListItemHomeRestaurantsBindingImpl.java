/*
 * Creates the home restaurant list item binding by collecting sixteen slots of views from the row
 * and passing nine of them to the superclass constructor. sViewsWithIds fixes each child id to a
 * slot from 1 to 15, and the ConstraintLayout root sits in slot 0. Views the superclass does not
 * take, such as the logo card, the barrier and the minimum layout, are only cast into locals.
 * Construction ends by tagging the root with this binding and calling invalidateAll; afterwards,
 * invalidateAll sets dirtyFlags and executeBindings clears it.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class ListItemHomeRestaurantsBindingImpl extends ListItemHomeRestaurantsBinding {
  @NonNull
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 has every bit set, so hasPendingBindings is true until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    // Each put fixes where mapBindings stores a view. For example, R.id.txt_delivery_price goes to
    // slot 15, the highest index, which is why the array size below is 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_end, 1);
    sViewsWithIds.put(R.id.card_logo, 2);
    sViewsWithIds.put(R.id.img_restaurant, 3);
    sViewsWithIds.put(R.id.txt_closed, 4);
    sViewsWithIds.put(R.id.txt_store_name, 5);
    sViewsWithIds.put(R.id.txt_discount_percentage, 6);
    sViewsWithIds.put(R.id.lyt_discount_soltefen, 7);
    sViewsWithIds.put(R.id.img_discount_card, 8);
    sViewsWithIds.put(R.id.txt_discount_soltefen, 9);
    sViewsWithIds.put(R.id.group_soltefen_discount, 10);
    sViewsWithIds.put(R.id.barrier_bottom_discounts, 11);
    sViewsWithIds.put(R.id.lyt_minimum, 12);
    sViewsWithIds.put(R.id.txt_min_amount, 13);
    sViewsWithIds.put(R.id.txt_min_amount_value, 14);
    sViewsWithIds.put(R.id.txt_delivery_price, 15);
  }

  public ListItemHomeRestaurantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the root slot plus fifteen mapped ids, and no included layouts are passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ListItemHomeRestaurantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed in superclass order, not slot order: slot 10 (group_soltefen_discount) comes first as
    // a Group, then slot 3 (img_restaurant), slots 4, 15, 6 and 9, slots 13 and 14, and finally
    // slot 5 (txt_store_name).
    super(bindingComponent, root
        , (Group) bindings[10]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[5]
        );
    // Views with ids that have no binding field.
    Barrier barrierBottomDiscounts = (Barrier) bindings[11];
    CardView cardLogo = (CardView) bindings[2];
    Guideline guidelineEnd = (Guideline) bindings[1];
    ImageView imgDiscountCard = (ImageView) bindings[8];
    // lyt_discount_soltefen is cast only to View, so any view class at that id passes this line.
    View lytDiscountSoltefen = (View) bindings[7];
    LinearLayout lytMinimum = (LinearLayout) bindings[12];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root after its plain tag was cleared, so a lookup from the
    // root finds this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No view values are written; only the pending state is cleared.
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the lock that invalidateAll and executeBindings also hold.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets bit 0, which any later hasPendingBindings call reports as pending.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variableId and ignores the value.
    return true;
  }
}
