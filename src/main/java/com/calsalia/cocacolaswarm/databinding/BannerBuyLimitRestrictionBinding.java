/*
 * Declares the typed views of the purchase-limit banner layout: a card, a progress bar and a
 * minimum-buy text. bind wraps a view that is already inflated, and inflate builds the view from
 * the layout first; both return the binding class registered for that layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class BannerBuyLimitRestrictionBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ProgressBar progressBar;

  public final TextView txtMinBuy;

  public BannerBuyLimitRestrictionBinding(Object _bindingComponent, View _root,
      CardView cardView, ProgressBar progressBar, TextView txtMinBuy) {
    // The final 0 tells the base class there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.txtMinBuy = txtMinBuy;
  }

  public static BannerBuyLimitRestrictionBinding bind(View view) {
    // Passes a null binding component, so only the default component applies; the cast holds
    // because the layout id selects this binding type.
    return ((BannerBuyLimitRestrictionBinding)bind(null, view, R.layout.banner_buy_limit_restriction));
  }

  public static BannerBuyLimitRestrictionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root is still used for layout
    // parameters when it is not.
    return (BannerBuyLimitRestrictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.banner_buy_limit_restriction, root, attachToRoot, null);
  }
}
