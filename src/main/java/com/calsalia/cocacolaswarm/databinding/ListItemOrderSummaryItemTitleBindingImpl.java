/*
 * Builds the order summary title binding from a row whose root view is the titleText TextView.
 * mapBindings returns a single slot with no id map. The constructor clears that view's plain tag,
 * registers this binding under R.id.dataBinding and invalidates. After that, executeBindings only
 * resets dirtyFlags.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public class ListItemOrderSummaryItemTitleBindingImpl extends ListItemOrderSummaryItemTitleBinding {
  public long dirtyFlags = -1L;

  public ListItemOrderSummaryItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot and no id map, since the root is the only bound view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ListItemOrderSummaryItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[0]
        );
    // titleText is the root itself. Its plain tag is cleared here, while the next line sets a
    // separate tag keyed by R.id.dataBinding.
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Resets to 0, after which hasPendingBindings returns false.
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
    // Returns true for every variableId without keeping the value.
    return true;
  }
}
