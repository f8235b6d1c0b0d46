/*
 * Binding for the featured products recycler row that exposes no view fields. bind attaches to an
 * inflated list_item_featured_products_recycler view through ViewDataBinding and casts the result,
 * and the constructor registers zero observed fields with the superclass.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.wabi.customer.R;

public abstract class ListItemFeaturedProductsRecyclerBinding extends ViewDataBinding {
  public ListItemFeaturedProductsRecyclerBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ListItemFeaturedProductsRecyclerBinding bind(@NonNull View view) {
    return (ListItemFeaturedProductsRecyclerBinding) ViewDataBinding.bind(null, view, R.layout.list_item_featured_products_recycler);
  }
}
