/*
 * Holds the six views of an order product detail row: the product image, and texts for the
 * discount, packs amount, price, product count and description. bind and inflate both resolve
 * list_item_order_product_detail through ViewDataBinding with no binding component and cast the
 * result. The constructor just stores the views it receives.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.wabi.customer.R;

public abstract class ListItemOrderProductDetailBinding extends ViewDataBinding {
  /**
   * Zero, matching the 0 passed to super, since the row tracks no observable fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtPacksAmount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtProductCount;

  @NonNull
  public final TextView txtProductDescription;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameters follow the field order one for one, so each view lands in the field of the same
   * name.
   */
  public ListItemOrderProductDetailBinding(Object _bindingComponent, View _root,
      ImageView imgProduct, TextView txtDiscount, TextView txtPacksAmount, TextView txtPrice,
      TextView txtProductCount, TextView txtProductDescription) {
    super(_bindingComponent, _root, 0);
    this.imgProduct = imgProduct;
    this.txtDiscount = txtDiscount;
    this.txtPacksAmount = txtPacksAmount;
    this.txtPrice = txtPrice;
    this.txtProductCount = txtProductCount;
    this.txtProductDescription = txtProductDescription;
  }

  @NonNull
  public static ListItemOrderProductDetailBinding bind(@NonNull View view) {
    return (ListItemOrderProductDetailBinding) ViewDataBinding.bind(null, view, R.layout.list_item_order_product_detail);
  }

  public static ListItemOrderProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root.
    return (ListItemOrderProductDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_order_product_detail, root, attachToRoot, null);
  }
}
