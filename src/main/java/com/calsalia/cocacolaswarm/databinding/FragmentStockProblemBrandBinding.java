/*
 * Declares typed fields for the fragment_stock_problem_brand layout, plus a bind method that wraps
 * an already inflated view. One field, warningItem, is a nested binding of type
 * ListItemStockProblemWarningBinding rather than a plain view.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.customer.R;

public abstract class FragmentStockProblemBrandBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ListItemStockProblemWarningBinding warningItem;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewBkg;

  public FragmentStockProblemBrandBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView imgBack,
      ListItemStockProblemWarningBinding warningItem, RecyclerView recycler,
      SwipeRefreshLayout swipeRefresh, TextView txtTitle, View viewBkg) {
    // The other abstract bindings here pass 0, but this one passes 1, which gives the superclass
    // one local observable field slot.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.imgBack = imgBack;
    this.warningItem = warningItem;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.txtTitle = txtTitle;
    this.viewBkg = viewBkg;
  }

  public static FragmentStockProblemBrandBinding bind(@NonNull View view) {
    // The null binding component lets the library select the concrete binding for this layout, and
    // the cast narrows the result.
    return (FragmentStockProblemBrandBinding)bind(null, view, R.layout.fragment_stock_problem_brand);
  }
}
