/*
 * Concrete binding for the stock warning row. The public constructor collects the root
 * ConstraintLayout and the two child views into a three-slot array, and the private one passes the
 * image and text to the superclass. The binding then registers on the root and requests a first
 * rebind. executeBindings only clears the pending flag.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class ListItemStockProblemWarningBindingImpl extends
    ListItemStockProblemWarningBinding {

  public static final SparseIntArray viewIndexes;

  static {
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.img, 1);
    viewIndexes.put(R.id.txt, 2);
  }

  public long dirtyFlags;

  public ListItemStockProblemWarningBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // The size 3 covers the root at slot 0, img at slot 1 and txt at slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
  }

  // Views are looked up once and indexed as in viewIndexes.
  private ListItemStockProblemWarningBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1],
        (TextView) bindings[2]);
    // Starts with every bit set. invalidateAll narrows it to 1, and executeBindings resets it to
    // 0.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(
        null);
    // Lets later bind calls on this root return this instance.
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
    // Stores nothing and returns true for any id.
    return true;
  }
}
