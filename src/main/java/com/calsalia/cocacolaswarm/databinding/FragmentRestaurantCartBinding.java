/*
 * Declares typed fields for seventeen views of the fragment_restaurant_cart layout, each set once
 * through the constructor by a concrete subclass. The only entry point is bind, which wraps a view
 * that has already been inflated. There is no inflate helper, so callers inflate the layout
 * themselves.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.wabi.customer.R;

public abstract class FragmentRestaurantCartBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView cardValidation;

  /**
   * The concrete subclass fills this from bindings[0], which is the root view of the layout, not a
   * child slot.
   */
  @NonNull
  public final ConstraintLayout layoutRestaurant;

  @NonNull
  public final Group groupSoltefenDiscount;

  @NonNull
  public final ImageView imgInfoDiscountSoltefen;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ConstraintLayout lytUnavailableProducts;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtClosed;

  @NonNull
  public final TextView txtDeleteAll;

  @NonNull
  public final TextView txtDeliveryPrice;

  @NonNull
  public final TextView txtEmptyCart;

  @NonNull
  public final TextView txtMinimumAmount;

  @NonNull
  public final TextView txtRestaurantTitle;

  @NonNull
  public final TextView txtSoltefenDiscount;

  @NonNull
  public final View viewBkgWhiteNotRounded;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Seven TextView parameters sit side by side, so passing two of them in swapped order still
   * compiles and silently binds the wrong views. The argument order in the subclass is the only
   * thing that ties each field to its view.
   */
  public FragmentRestaurantCartBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, Button btnContinue, CardView cardValidation,
      ConstraintLayout layoutRestaurant, Group groupSoltefenDiscount,
      ImageView imgInfoDiscountSoltefen, ImageView imgLogo, ConstraintLayout lytUnavailableProducts,
      RecyclerView recycler, TextView txtClosed, TextView txtDeleteAll, TextView txtDeliveryPrice,
      TextView txtEmptyCart, TextView txtMinimumAmount, TextView txtRestaurantTitle,
      TextView txtSoltefenDiscount, View viewBkgWhiteNotRounded) {
    // The 0 means no local observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.btnContinue = btnContinue;
    this.cardValidation = cardValidation;
    this.layoutRestaurant = layoutRestaurant;
    this.groupSoltefenDiscount = groupSoltefenDiscount;
    this.imgInfoDiscountSoltefen = imgInfoDiscountSoltefen;
    this.imgLogo = imgLogo;
    this.lytUnavailableProducts = lytUnavailableProducts;
    this.recycler = recycler;
    this.txtClosed = txtClosed;
    this.txtDeleteAll = txtDeleteAll;
    this.txtDeliveryPrice = txtDeliveryPrice;
    this.txtEmptyCart = txtEmptyCart;
    this.txtMinimumAmount = txtMinimumAmount;
    this.txtRestaurantTitle = txtRestaurantTitle;
    this.txtSoltefenDiscount = txtSoltefenDiscount;
    this.viewBkgWhiteNotRounded = viewBkgWhiteNotRounded;
  }

  public static FragmentRestaurantCartBinding bind(@NonNull View view) {
    // Passes a null binding component, so the library finds the concrete binding for
    // fragment_restaurant_cart, and the cast narrows it to this type.
    return (FragmentRestaurantCartBinding)bind(null, view, R.layout.fragment_restaurant_cart);
  }
}
