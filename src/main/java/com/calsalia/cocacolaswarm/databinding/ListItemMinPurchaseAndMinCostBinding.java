/*
 * Keeps the six views of the minimum purchase and delivery fee row: two icons, the delivery fee
 * title and value, the minimum amount value, and a CardView. bind wraps an already inflated view
 * and inflate builds list_item_min_purchase_and_min_cost. Both go through ViewDataBinding with a
 * null binding component, and the constructor stores the views unchanged.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.wabi.customer.R;

public abstract class ListItemMinPurchaseAndMinCostBinding extends ViewDataBinding {
  /**
   * Zero, the same count passed to super; no observable fields exist for this row.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView deliveryFeeTitle;

  @NonNull
  public final TextView deliveryFeeValue;

  @NonNull
  public final ImageView imgCash;

  @NonNull
  public final ImageView imgDelivery;

  /**
   * In the concrete binding this field receives slot 0, the root view itself, not a child.
   */
  @NonNull
  public final CardView cardMinimum;

  @NonNull
  public final TextView txtMinAmountValue;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameter order matches field order here, so each view lands in the field of the same name.
   */
  public ListItemMinPurchaseAndMinCostBinding(Object _bindingComponent, View _root,
      TextView deliveryFeeTitle, TextView deliveryFeeValue, ImageView imgCash, ImageView imgDelivery,
      CardView cardMinimum, TextView txtMinAmountValue) {
    super(_bindingComponent, _root, 0);
    this.deliveryFeeTitle = deliveryFeeTitle;
    this.deliveryFeeValue = deliveryFeeValue;
    this.imgCash = imgCash;
    this.imgDelivery = imgDelivery;
    this.cardMinimum = cardMinimum;
    this.txtMinAmountValue = txtMinAmountValue;
  }

  @NonNull
  public static ListItemMinPurchaseAndMinCostBinding bind(@NonNull View view) {
    return (ListItemMinPurchaseAndMinCostBinding) ViewDataBinding.bind(null, view, R.layout.list_item_min_purchase_and_min_cost);
  }

  public static ListItemMinPurchaseAndMinCostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root.
    return (ListItemMinPurchaseAndMinCostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_min_purchase_and_min_cost, root, attachToRoot, null);
  }
}
