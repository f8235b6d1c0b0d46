/*
 * Holds typed references to the twelve views of list_item_restaurant_delivery, among them a
 * RatingBar, so row code reaches them without lookups. bind wraps an inflated view and inflate
 * creates one, and both go through ViewDataBinding. The views are passed into the constructor by
 * ListItemRestaurantDeliveryBindingImpl.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class ListItemRestaurantDeliveryBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  static {
    // Zero, the same count passed to the superclass constructor, because nothing is observed.
    LOCAL_FIELD_COUNT = 0;
  }

  public ListItemRestaurantDeliveryBinding(final Object _bindingComponent, final View _root,
      final ImageView imgLogo, final ImageView imgRate, final ImageView imgStatusIcon,
      final LinearLayout lytRating, final RatingBar rating, final TextView txtDeliveryDate,
      final TextView txtDeliveryPrice, final TextView txtDetail, final TextView txtRate,
      final TextView txtRestaurantName, final TextView txtStatus, final View viewStatusBkg) {
    super(_bindingComponent, _root, 0);
    this.imgLogo = imgLogo;
    this.imgRate = imgRate;
    this.imgStatusIcon = imgStatusIcon;
    this.lytRating = lytRating;
    this.rating = rating;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtDeliveryPrice = txtDeliveryPrice;
    this.txtDetail = txtDetail;
    this.txtRate = txtRate;
    this.txtRestaurantName = txtRestaurantName;
    this.txtStatus = txtStatus;
    this.viewStatusBkg = viewStatusBkg;
  }

  public final ImageView imgLogo;

  public final ImageView imgRate;

  public final ImageView imgStatusIcon;

  public final LinearLayout lytRating;

  public final RatingBar rating;

  public final TextView txtDeliveryDate;

  public final TextView txtDeliveryPrice;

  public final TextView txtDetail;

  public final TextView txtRate;

  public final TextView txtRestaurantName;

  public final TextView txtStatus;

  public final View viewStatusBkg;

  /**
   * Null as the binding component means no custom DataBindingComponent is used. The cast assumes
   * the view came from this layout.
   */
  public static ListItemRestaurantDeliveryBinding bind(final View view) {
    return (ListItemRestaurantDeliveryBinding) ViewDataBinding.bind(null, view,
        R.layout.list_item_restaurant_delivery);
  }

  /**
   * attachToRoot follows LayoutInflater. When true, the new view is added to root. When false,
   * root is only used for layout parameters.
   */
  public static ListItemRestaurantDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ListItemRestaurantDeliveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_restaurant_delivery, root, attachToRoot, null);
  }
}
