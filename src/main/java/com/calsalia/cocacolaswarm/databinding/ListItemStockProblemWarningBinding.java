/*
 * Holds the image and text views of list_item_stock_problem_warning and offers bind to wrap an
 * already inflated view of that layout. The 0 passed to the superclass means no fields are
 * observed.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class ListItemStockProblemWarningBinding extends ViewDataBinding {

  public ListItemStockProblemWarningBinding(final Object _bindingComponent, final View _root,
      final ImageView img, final TextView txt) {
    super(_bindingComponent, _root, 0);
    this.img = img;
    this.txt = txt;
  }

  public final ImageView img;

  public final TextView txt;

  public static ListItemStockProblemWarningBinding bind(final View view) {
    return (ListItemStockProblemWarningBinding) ViewDataBinding.bind(null, view,
        R.layout.list_item_stock_problem_warning);
  }
}
