/*
 * Concrete binding for list_item_pack_not_available. The constructor gathers the root and the
 * single text view into a two-slot array, registers itself on the root and requests a first
 * rebind. After that, the flag methods only record whether a rebind is still pending.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class ListItemPackNotAvailableBindingImpl extends ListItemPackNotAvailableBinding {

  public static final SparseIntArray viewIndexes;

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.txt_no_product_available, 1);
  }

  public long dirtyFlags;

  public ListItemPackNotAvailableBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // The size 2 covers the root at slot 0 and the one id in viewIndexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes));
  }

  // Views are looked up once and indexed as in viewIndexes.
  private ListItemPackNotAvailableBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root);
    final TextView txtNoProductAvailable = (TextView) bindings[1];
    // Starts with every bit set. invalidateAll then sets it to 1, and requestRebind schedules
    // executeBindings, which clears it to 0.
    this.dirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    // Storing the binding under R.id.dataBinding lets later look-ups on the root return this
    // instance.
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
