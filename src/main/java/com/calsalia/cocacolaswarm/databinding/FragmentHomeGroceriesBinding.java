/*
 * Declares the typed view references for the groceries list layout, a RecyclerView and a
 * SwipeRefreshLayout, which subclasses fill in through the constructor; bind attaches to an
 * already inflated view of that layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.customer.R;

public abstract class FragmentHomeGroceriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentHomeGroceriesBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // The 0 tells ViewDataBinding there are no observable fields to listen to.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static FragmentHomeGroceriesBinding bind(@NonNull View view) {
    return (FragmentHomeGroceriesBinding)ViewDataBinding.bind(null, view, R.layout.fragment_home_groceries);
  }
}
