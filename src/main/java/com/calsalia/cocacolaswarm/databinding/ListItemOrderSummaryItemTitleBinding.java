/*
 * Wraps the single TextView title of an order summary item. bind resolves
 * list_item_order_summary_item_title through ViewDataBinding with a null binding component and
 * casts the result.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.wabi.customer.R;

public abstract class ListItemOrderSummaryItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public ListItemOrderSummaryItemTitleBinding(Object _bindingComponent, View _root,
      TextView titleText) {
    // Zero observable fields are registered with the superclass.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }

  @NonNull
  public static ListItemOrderSummaryItemTitleBinding bind(@NonNull View view) {
    return (ListItemOrderSummaryItemTitleBinding) ViewDataBinding.bind(null, view, R.layout.list_item_order_summary_item_title);
  }
}
