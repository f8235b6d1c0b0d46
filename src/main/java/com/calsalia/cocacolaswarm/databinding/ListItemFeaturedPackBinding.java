/*
 * Exposes the fourteen views of the featured pack row as public final fields: the pack image and
 * texts, the price labels, the cart button with a companion view, and the count controls.
 * Instances come either from bind on an inflated view or from inflate. Both go through
 * ViewDataBinding with list_item_featured_pack and a null binding component, and cast the result.
 * The constructor stores each view unchanged.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.wabi.customer.R;

public abstract class ListItemFeaturedPackBinding extends ViewDataBinding {
  /**
   * Zero agrees with the 0 passed to super below; the row has no observable fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final Button btnCart;

  @NonNull
  public final ImageView imgLess;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPack;

  @NonNull
  public final LinearLayout lytControlCount;

  @NonNull
  public final ConstraintLayout lytPack;

  @NonNull
  public final TextView txtCountCart;

  @NonNull
  public final TextView txtCountPacks;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPricePum;

  @NonNull
  public final TextView txtRetailPrice;

  @NonNull
  public final TextView txtDiscountPercentage;

  /**
   * Typed only as View, so code using it can rely on View methods alone.
   */
  @NonNull
  public final View viewBtnCart;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The signature lists views alphabetically by name, so txtDiscountPercentage comes before
   * txtPrice even though its field is declared last. Because these are all TextViews, a caller
   * passing them in field order would swap views without any compile error.
   */
  public ListItemFeaturedPackBinding(Object _bindingComponent, View _root, Button btnCart,
      ImageView imgLess, ImageView imgMore, ImageView imgPack, LinearLayout lytControlCount,
      ConstraintLayout lytPack, TextView txtCountCart, TextView txtCountPacks, TextView txtDetails,
      TextView txtDiscountPercentage, TextView txtPrice, TextView txtPricePum, TextView txtRetailPrice,
      View viewBtnCart) {
    super(_bindingComponent, _root, 0);
    this.btnCart = btnCart;
    this.imgLess = imgLess;
    this.imgMore = imgMore;
    this.imgPack = imgPack;
    this.lytControlCount = lytControlCount;
    this.lytPack = lytPack;
    this.txtCountCart = txtCountCart;
    this.txtCountPacks = txtCountPacks;
    this.txtDetails = txtDetails;
    this.txtDiscountPercentage = txtDiscountPercentage;
    this.txtPrice = txtPrice;
    this.txtPricePum = txtPricePum;
    this.txtRetailPrice = txtRetailPrice;
    this.viewBtnCart = viewBtnCart;
  }

  @NonNull
  public static ListItemFeaturedPackBinding bind(@NonNull View view) {
    return (ListItemFeaturedPackBinding) ViewDataBinding.bind(null, view, R.layout.list_item_featured_pack);
  }

  public static ListItemFeaturedPackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root.
    return (ListItemFeaturedPackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_featured_pack, root, attachToRoot, null);
  }
}
