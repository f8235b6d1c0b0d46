/*
 * Concrete binding for the restaurant confirm-order product detail row. The public constructor
 * gathers the root MaterialCardView and ten child views into an eleven-slot array. The private one
 * hands eight of them to the superclass constructor: the product image, the modifiers RecyclerView
 * and six text views. The binding then registers itself on the root and requests a first rebind.
 * Since it has no variables, the flag methods only track whether that rebind is still pending.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.wabi.customer.R;

public class ListItemRestaurantConfirmOrderProductDetailBindingImpl extends
    ListItemRestaurantConfirmOrderProductDetailBinding {

  /**
   * Gives each child id its slot in the array, with slot 0 kept for the root.
   */
  public static final SparseIntArray viewIndexes;

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.guideline_end, 1);
    viewIndexes.put(R.id.card_product, 2);
    viewIndexes.put(R.id.img_product, 3);
    viewIndexes.put(R.id.txt_product_description, 4);
    viewIndexes.put(R.id.txt_product_price, 5);
    viewIndexes.put(R.id.txt_retail_price, 6);
    viewIndexes.put(R.id.txt_product_personalized, 7);
    viewIndexes.put(R.id.txt_discount_percentage, 8);
    viewIndexes.put(R.id.txt_product_quantity, 9);
    viewIndexes.put(R.id.recycler_modifiers, 10);
  }

  public long dirtyFlags;

  public ListItemRestaurantConfirmOrderProductDetailBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // The size 11 covers the root at slot 0 plus the ten ids in viewIndexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexes));
  }

  // Views are looked up once and indexed as in viewIndexes.
  private ListItemRestaurantConfirmOrderProductDetailBindingImpl(
      final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The arguments follow the superclass parameter order, which differs from slot order. For
    // example, the RecyclerView in slot 10 is passed second.
    super(bindingComponent, root,
        (ImageView) bindings[3],
        (RecyclerView) bindings[10],
        (TextView) bindings[8],
        (TextView) bindings[4],
        (TextView) bindings[7],
        (TextView) bindings[5],
        (TextView) bindings[9],
        (TextView) bindings[6]);
    final CardView cardProduct = (CardView) bindings[2];
    final Guideline guidelineEnd = (Guideline) bindings[1];
    // Starts with every bit set. invalidateAll narrows it to 1, and requestRebind schedules
    // executeBindings, which clears it.
    this.dirtyFlags = -1L;
    ((MaterialCardView) bindings[0]).setTag(
        null);
    // Lets later look-ups on the root view return this binding instead of building another.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
        synchronized (this) {
          this.dirtyFlags = 0L;
        }

  }

  @Override
  public final boolean hasPendingBindings() {
        synchronized (this) {
          return this.dirtyFlags != 0;
        }

  }

  @Override
  public final void invalidateAll() {
        synchronized (this) {
          this.dirtyFlags = 1L;
        }
    this.requestRebind();

  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
