/*
 * Builds the cart restaurant item binding by scanning an inflated row once for its views and
 * handing them to the superclass. mapBindings fills a 12-slot array, and sViewsWithIds places each
 * child id's view at a fixed index. The constructor casts those slots into the typed fields, tags
 * the root with this binding and marks everything dirty. After that, invalidateAll sets dirtyFlags
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * the same lock.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.wabi.customer.R;

public class ListItemCartRestaurantItemBindingImpl extends ListItemCartRestaurantItemBinding {
  @NonNull
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set (-1), so hasPendingBindings reports true even before the
   * constructor's invalidateAll runs.
   */
  public long dirtyFlags = -1L;

  static {
    // Maps each view id to its slot in the array from mapBindings. Slot 0 is absent here and holds
    // the CardView root, so the indexes run from 1 to 11 and the array size passed below is 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_start, 1);
    sViewsWithIds.put(R.id.guideline_end, 2);
    sViewsWithIds.put(R.id.img_product, 3);
    sViewsWithIds.put(R.id.img_edit, 4);
    sViewsWithIds.put(R.id.txt_product_name, 5);
    sViewsWithIds.put(R.id.txt_product_price, 6);
    sViewsWithIds.put(R.id.txt_retail_price, 7);
    sViewsWithIds.put(R.id.txt_discount_percentage, 8);
    sViewsWithIds.put(R.id.img_minus, 9);
    sViewsWithIds.put(R.id.txt_amount, 10);
    sViewsWithIds.put(R.id.img_plus, 11);
  }

  public ListItemCartRestaurantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ListItemCartRestaurantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot order. For example,
    // R.id.img_edit maps to slot 4, so bindings[4] becomes imgEdit, while slot 8
    // (txt_discount_percentage) is passed sixth.
    super(bindingComponent, root
        , (ImageView) bindings[4]
        , (ImageView) bindings[9]
        , (ImageView) bindings[11]
        , (ShapeableImageView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    // Views with ids that have no binding field.
    Guideline guidelineEnd = (Guideline) bindings[2];
    // Casting the guideline slots still checks their types; a view of another class at these ids
    // fails here with ClassCastException.
    Guideline guidelineStart = (Guideline) bindings[1];
    ((CardView) bindings[0]).setTag(null);
    // Registering under R.id.dataBinding lets a later lookup from the root view return this
    // existing binding.
    root.setTag(R.id.dataBinding, this);
    // Sets dirtyFlags and schedules a rebind. With no variables, executeBindings only resets the
    // flags.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No view is updated here; clearing the flags is the whole effect, after which
        // hasPendingBindings returns false.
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
    // Returns true for any variableId without storing the value, so setting a variable never
    // changes the views.
    return true;
  }
}
