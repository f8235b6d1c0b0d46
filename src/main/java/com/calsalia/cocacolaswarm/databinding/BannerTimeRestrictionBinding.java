/*
 * Declares the typed views of the time-restriction banner, a root card and a time text, together
 * with the bind and inflate entry points that yield this binding type for that layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class BannerTimeRestrictionBinding extends ViewDataBinding {
  public final CardView cardView;

  public final TextView txtTime;

  public BannerTimeRestrictionBinding(Object _bindingComponent, View _root,
      CardView cardView, TextView txtTime) {
    // No observable fields, hence the 0.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.txtTime = txtTime;
  }

  public static BannerTimeRestrictionBinding bind(View view) {
    // Binds an already inflated view with no binding component.
    return ((BannerTimeRestrictionBinding)bind(null, view, R.layout.banner_time_restriction));
  }

  public static BannerTimeRestrictionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding, optionally attaching the view to root.
    return (BannerTimeRestrictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.banner_time_restriction, root, attachToRoot, null);
  }
}
