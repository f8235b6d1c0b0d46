/*
 * Binding for the list_item_pack_not_available layout, which exposes no views or variables. bind
 * wraps an already inflated view, and inflate creates a new one through
 * ViewDataBinding.inflateInternal.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class ListItemPackNotAvailableBinding extends ViewDataBinding {

  /**
   * Zero, matching the 0 passed to the superclass constructor, because no observable fields are
   * tracked.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ListItemPackNotAvailableBinding(final Object _bindingComponent, final View _root) {
    super(_bindingComponent, _root, 0);
  }

  public static ListItemPackNotAvailableBinding bind(final View view) {
    return (ListItemPackNotAvailableBinding) ViewDataBinding.bind(null, view,
        R.layout.list_item_pack_not_available);
  }

  public static ListItemPackNotAvailableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ListItemPackNotAvailableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_pack_not_available, root, attachToRoot, null);
  }
}
