/*
 * Concrete binding for the payment method row. The public constructor collects the root and nine
 * child views into a ten-slot array, and the private one casts each slot into the superclass
 * fields. The binding then registers itself on the root. With no variables, executeBindings only
 * clears the pending flag that invalidateAll sets.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class ListItemPaymentMethodRestaurantBindingImpl extends
    ListItemPaymentMethodRestaurantBinding {

  /**
   * Gives each child id its slot in the array, with slot 0 reserved for the root ConstraintLayout.
   */
  public static final SparseIntArray viewIndexes;

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.img_selection, 1);
    viewIndexes.put(R.id.img_icon, 2);
    viewIndexes.put(R.id.txt_title, 3);
    viewIndexes.put(R.id.img_chevron, 4);
    viewIndexes.put(R.id.wabi_pay_cash_payment_card, 5);
    viewIndexes.put(R.id.lyt_customer_cash_payment_amount, 6);
    viewIndexes.put(R.id.txt_customer_cash_payment_title, 7);
    viewIndexes.put(R.id.txt_payment_amount, 8);
    viewIndexes.put(R.id.divider, 9);
  }

  public long dirtyFlags;

  public ListItemPaymentMethodRestaurantBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // The size 10 is the root plus the nine ids in viewIndexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexes));
  }

  // Views are looked up once and indexed as in viewIndexes.
  private ListItemPaymentMethodRestaurantBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Each cast must match the view type in the layout. The divider in slot 9 is passed first
    // because the superclass constructor lists it first.
    super(bindingComponent, root, (View) bindings[9],
        (ImageView) bindings[4],
        (ImageView) bindings[2],
        (ImageView) bindings[1],
        (ConstraintLayout) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[3],
        (CardView) bindings[5]);
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(
        null);
    // Registering under R.id.dataBinding lets bind on this root return this instance.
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
    // Accepts any id without storing anything.
    return true;
  }
}
