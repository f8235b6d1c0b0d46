/*
 * Wraps the single TextView of the cart restriction row. bind attaches to an inflated
 * list_item_cart_restriction view through ViewDataBinding and casts the result to this type.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.wabi.customer.R;

public abstract class ListItemCartRestrictionBinding extends ViewDataBinding {
  @NonNull
  public final TextView restrictionText;

  public ListItemCartRestrictionBinding(Object _bindingComponent, View _root,
      TextView restrictionText) {
    // The 0 is the count of observed local fields, so no field changes are tracked.
    super(_bindingComponent, _root, 0);
    this.restrictionText = restrictionText;
  }

  @NonNull
  public static ListItemCartRestrictionBinding bind(@NonNull View view) {
    return (ListItemCartRestrictionBinding) ViewDataBinding.bind(null, view, R.layout.list_item_cart_restriction);
  }
}
