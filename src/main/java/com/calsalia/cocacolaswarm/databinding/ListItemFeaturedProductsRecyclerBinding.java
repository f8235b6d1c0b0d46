package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.wabi.customer.R;

/**
 * Binding for the featured products recycler layout; it exposes no view fields.
 */
public abstract class ListItemFeaturedProductsRecyclerBinding extends ViewDataBinding {
  public ListItemFeaturedProductsRecyclerBinding(Object _bindingComponent, View _root) {
    // No local observable fields are registered.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ListItemFeaturedProductsRecyclerBinding bind(@NonNull View view) {
    // Reading the mapper makes sure its holder class is initialised.
    DataBinderMapperImpl mapper = f_2.a;
    // The cast holds only for views inflated from this layout.
    return (ListItemFeaturedProductsRecyclerBinding) ViewDataBinding.b(null, view, R.layout.list_item_featured_products_recycler);
  }
}
