/*
 * Declares the typed views of the banner shown when the purchase limit is reached: the root card
 * and the amount text. bind attaches to an existing view, and inflate creates one from the layout;
 * both cast the result to this type.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class BannerBuyLimitRestrictionMaxReachedBinding extends ViewDataBinding {
  public final CardView cardView;

  public final TextView txtMinAmount;

  public BannerBuyLimitRestrictionMaxReachedBinding(Object _bindingComponent, View _root,
      CardView cardView, TextView txtMinAmount) {
    // Passing 0 means no observable fields are tracked, so onFieldChange never has anything to
    // react to.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.txtMinAmount = txtMinAmount;
  }

  public static BannerBuyLimitRestrictionMaxReachedBinding bind(View view) {
    // The layout id tells the base bind which binding class to return for this view.
    return ((BannerBuyLimitRestrictionMaxReachedBinding)bind(null, view, R.layout.banner_buy_limit_restriction_max_reached));
  }

  public static BannerBuyLimitRestrictionMaxReachedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The final null means no binding component, the same as bind uses.
    return (BannerBuyLimitRestrictionMaxReachedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.banner_buy_limit_restriction_max_reached, root, attachToRoot, null);
  }
}
