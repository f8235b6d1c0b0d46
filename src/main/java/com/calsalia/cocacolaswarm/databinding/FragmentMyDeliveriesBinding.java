/*
 * Declares typed references for the deliveries layout, a FrameLayout container, a TabLayout and a
 * plain View, supplied by subclasses through the constructor; bind wraps an existing
 * fragment_my_deliveries view.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.wabi.customer.R;

public abstract class FragmentMyDeliveriesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewLine;

  public FragmentMyDeliveriesBinding(Object _bindingComponent, View _root, FrameLayout container,
      TabLayout tabLayout, View viewLine) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewLine = viewLine;
  }

  /**
   * Passes no binding component, so the result gets none.
   */
  public static FragmentMyDeliveriesBinding bind(@NonNull View view) {
    return (FragmentMyDeliveriesBinding)ViewDataBinding.bind(null, view, R.layout.fragment_my_deliveries);
  }
}
