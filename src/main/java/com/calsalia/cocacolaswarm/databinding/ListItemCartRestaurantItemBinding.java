/*
 * Holds direct references to the nine views of the cart restaurant item row, so callers reach them
 * without looking them up one by one. Instances come from bind, which wraps a view that is already
 * inflated, or from inflate, which builds the layout. Both pass list_item_cart_restaurant_item and
 * a null binding component to ViewDataBinding and cast the result to this type. The constructor
 * only stores the views it is given, so a subclass must locate them before calling it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.wabi.customer.R;

public abstract class ListItemCartRestaurantItemBinding extends ViewDataBinding {
  /**
   * Zero matches the local field count passed to the superclass constructor, so no observable
   * fields are tracked for this row.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ShapeableImageView imgProduct;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductPrice;

  @NonNull
  public final TextView txtRetailPrice;

  @NonNull
  public final TextView txtDiscountPercentage;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameters arrive in a different order from the field declarations (txtDiscountPercentage
   * comes before txtProductName), so callers must follow this signature, not the field order.
   */
  public ListItemCartRestaurantItemBinding(Object _bindingComponent, View _root,
      ImageView imgEdit, ImageView imgMinus, ImageView imgPlus, ShapeableImageView imgProduct,
      TextView txtAmount, TextView txtDiscountPercentage, TextView txtProductName, TextView txtProductPrice,
      TextView txtRetailPrice) {
    super(_bindingComponent, _root, 0);
    this.imgEdit = imgEdit;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.imgProduct = imgProduct;
    this.txtAmount = txtAmount;
    this.txtDiscountPercentage = txtDiscountPercentage;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtRetailPrice = txtRetailPrice;
  }

  @NonNull
  public static ListItemCartRestaurantItemBinding bind(@NonNull View view) {
    return (ListItemCartRestaurantItemBinding) ViewDataBinding.bind(null, view, R.layout.list_item_cart_restaurant_item);
  }

  /**
   * attachToRoot decides whether the inflated row is added to root.
   */
  public static ListItemCartRestaurantItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ListItemCartRestaurantItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_cart_restaurant_item, root, attachToRoot, null);
  }
}
