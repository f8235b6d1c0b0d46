/*
 * Declares typed references for the restaurants list layout: the recycler, its swipe-refresh
 * container and three plain views for the placeholder, offline and no-results states. Subclasses
 * pass each one through the constructor, and bind wraps an existing view of
 * fragment_home_restaurants.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.customer.R;

public abstract class FragmentHomeRestaurantsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * placeholder, offlineView and noResultsDefaultView are typed as View, so showing or hiding them
   * needs no cast.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final View offlineView;

  @NonNull
  public final View noResultsDefaultView;

  public FragmentHomeRestaurantsBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, View placeholder,
      View offlineView, View noResultsDefaultView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.placeholder = placeholder;
    this.offlineView = offlineView;
    this.noResultsDefaultView = noResultsDefaultView;
  }

  public static FragmentHomeRestaurantsBinding bind(@NonNull View view) {
    return (FragmentHomeRestaurantsBinding)ViewDataBinding.bind(null, view, R.layout.fragment_home_restaurants);
  }
}
