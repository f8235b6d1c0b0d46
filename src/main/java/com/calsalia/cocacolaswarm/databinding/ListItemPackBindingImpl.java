/*
 * Builds the concrete binding for list_item_pack. The public constructor collects the layout's
 * views into an index-addressed array, and the private one casts each slot and passes it to the
 * superclass fields. The layout has no variables, so the flag methods only track whether a rebind
 * was requested. invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class ListItemPackBindingImpl extends ListItemPackBinding {

  /**
   * Gives each child view id its slot in the bindings array, with slot 0 left for the root view.
   */
  public static final SparseIntArray viewIndexes;

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.lyt_pack, 1);
    viewIndexes.put(R.id.img_pack, 2);
    viewIndexes.put(R.id.txt_count_packs, 3);
    viewIndexes.put(R.id.txt_details, 4);
    viewIndexes.put(R.id.txt_price_pum, 5);
    viewIndexes.put(R.id.txt_price, 6);
    viewIndexes.put(R.id.txt_retail_price, 7);
    viewIndexes.put(R.id.btn_cart, 8);
    viewIndexes.put(R.id.view_btn_cart, 9);
    viewIndexes.put(R.id.lyt_control_count, 10);
    viewIndexes.put(R.id.img_less, 11);
    viewIndexes.put(R.id.txt_count_cart, 12);
    viewIndexes.put(R.id.img_more, 13);
    viewIndexes.put(R.id.txt_discount_percentage, 14);
  }

  /**
   * Nonzero while a rebind is pending. The binding methods below read and write it under the
   * instance lock.
   */
  public long dirtyFlags;

  public ListItemPackBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // The size 15 is the root at slot 0 plus the 14 ids in viewIndexes. mapBindings fills the
    // whole array in one walk of the view tree.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexes));
  }

  // Views are looked up once and indexed as in viewIndexes.
  private ListItemPackBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The argument order follows the superclass constructor, not slot order. For example, btnCart
    // sits in slot 8 but is passed first.
    super(bindingComponent, root, (Button) bindings[8],
        (ImageView) bindings[11],
        (ImageView) bindings[13],
        (ImageView) bindings[2],
        (LinearLayout) bindings[10],
        (ConstraintLayout) bindings[1],
        (TextView) bindings[12],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[14],
        (TextView) bindings[6],
        (TextView) bindings[5],
        (TextView) bindings[7],
        (View) bindings[9]);
    // Starts with every bit set, until invalidateAll below narrows it to 1.
    this.dirtyFlags = -1L;
    ((CardView) bindings[0]).setTag(null);
    // After the root CardView's tag has been cleared, the binding is stored under R.id.dataBinding
    // so later look-ups on this view find this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
        // Only the flag is reset, because there are no expressions to evaluate. The views keep
        // whatever the caller sets on them.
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
    // Stores nothing and reports true for any id.
    return true;
  }
}
