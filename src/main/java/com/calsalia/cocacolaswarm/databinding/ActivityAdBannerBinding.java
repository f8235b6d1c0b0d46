/*
 * Abstract data-binding class for the ad banner layout, holding final references to its views and
 * to two included bindings; ActivityAdBannerBindingImpl fills them from its mapped view array and
 * supplies the binding logic.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.customer.R;

public abstract class ActivityAdBannerBinding extends ViewDataBinding {
  public final Button btnConfirm;

  public final RecyclerView headerRecycler;

  public final ImageView imgBack;

  public final ImageView imgBanner;

  /**
   * Child bindings for the included layouts, so their views are reached through these rather than
   * directly.
   */
  public final BannerTimeRestrictionBinding bannerTimeRestriction;

  public final BannerWeightLimitBinding bannerWeightLimit;

  /**
   * frameLayout and constraintLayout are the views that host the two includes, slots 1 and 2 in
   * the Impl.
   */
  public final FrameLayout frameLayout;

  public final ConstraintLayout constraintLayout;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout swipe;

  public final TextView txtNoProductsPromotionSubtitle;

  public final TextView txtNoProductsPromotionTitle;

  public ActivityAdBannerBinding(Object _bindingComponent, View _root,
      Button btnConfirm, RecyclerView headerRecycler, ImageView imgBack, ImageView imgBanner,
      BannerTimeRestrictionBinding bannerTimeRestriction,
      BannerWeightLimitBinding bannerWeightLimit, FrameLayout frameLayout,
      ConstraintLayout constraintLayout, RecyclerView recycler, SwipeRefreshLayout swipe,
      TextView txtNoProductsPromotionSubtitle, TextView txtNoProductsPromotionTitle) {
    // 2 is the number of local field ids; the Impl's onFieldChange uses 0 for
    // bannerTimeRestriction and 1 for bannerWeightLimit.
    super(_bindingComponent, _root, 2);
    this.btnConfirm = btnConfirm;
    this.headerRecycler = headerRecycler;
    this.imgBack = imgBack;
    this.imgBanner = imgBanner;
    this.bannerTimeRestriction = bannerTimeRestriction;
    this.bannerWeightLimit = bannerWeightLimit;
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
    this.recycler = recycler;
    this.swipe = swipe;
    this.txtNoProductsPromotionSubtitle = txtNoProductsPromotionSubtitle;
    this.txtNoProductsPromotionTitle = txtNoProductsPromotionTitle;
  }

  public static ActivityAdBannerBinding bind(View view) {
    // Binds an already inflated view with no binding component; the cast expects the binding
    // registered for R.layout.activity_ad_banner.
    return (ActivityAdBannerBinding)ViewDataBinding.bind(null, view, R.layout.activity_ad_banner);
  }
}
