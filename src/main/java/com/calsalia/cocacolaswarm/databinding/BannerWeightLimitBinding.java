/*
 * Declares the weight-limit banner binding, whose only view is a text that is also the layout's
 * root. Only a bind entry point is offered; there is no inflate.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class BannerWeightLimitBinding extends ViewDataBinding {
  public final TextView txtWeightLimit;

  public BannerWeightLimitBinding(Object _bindingComponent, View _root,
      TextView txtWeightLimit) {
    super(_bindingComponent, _root, 0);
    this.txtWeightLimit = txtWeightLimit;
  }

  public static BannerWeightLimitBinding bind(View view) {
    // Casts the base bind result using the weight-limit layout id.
    return ((BannerWeightLimitBinding)bind(null, view, R.layout.banner_weight_limit));
  }
}
