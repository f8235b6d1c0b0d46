/*
 * Typed handles for the brand screen: two nested bindings for the time-restriction and
 * weight-limit banners, two lists, a swipe-to-refresh container and several plain views. Only bind
 * is offered, for a view already inflated from fragment_brand. Unlike the dialog bindings, it
 * tells the base class to keep two observed-field slots.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.customer.R;

public abstract class FragmentBrandBinding extends ViewDataBinding {
  /**
   * Nested binding for an included banner, so the banner's own views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final BannerTimeRestrictionBinding bannerTimeRestriction;

  @NonNull
  public final BannerWeightLimitBinding bannerWeightLimit;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view;

  /**
   * Parameter order differs from field order: button, rootLayout, recyclerView and imageView come
   * before the two banner bindings. A subclass must follow this list, not the field declarations.
   */
  public FragmentBrandBinding(Object _bindingComponent, View _root,
      Button button, ConstraintLayout rootLayout, RecyclerView recyclerView, ImageView imageView,
      BannerTimeRestrictionBinding bannerTimeRestriction, BannerWeightLimitBinding bannerWeightLimit,
      View view, RecyclerView secondRecyclerView, SwipeRefreshLayout swipeRefresh,
      TextView textView) {
    // Reserves two local-field slots in the base class, where each dialog binding passes 0.
    super(_bindingComponent, _root, 2);
    this.bannerTimeRestriction = bannerTimeRestriction;
    this.bannerWeightLimit = bannerWeightLimit;
    this.button = button;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.view = view;
    this.secondRecyclerView = secondRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textView = textView;
  }

  /**
   * The view must be the root of a fragment_brand layout. The binding found for it is cast to this
   * type.
   */
  public static FragmentBrandBinding bind(@NonNull View view) {
    return (FragmentBrandBinding)bind(null, view, R.layout.fragment_brand);
  }
}
