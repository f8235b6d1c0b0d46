/*
 * Declares typed fields for thirteen views of the fragment_restaurant_payment_method layout, each
 * set once through the constructor by a concrete subclass, plus a bind method that wraps an
 * already inflated view. Unlike the register binding, there is no inflate helper here.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public abstract class FragmentRestaurantPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView cardInfoSoltefen;

  @NonNull
  public final ImageView imgBack;

  /**
   * This is a ConstraintLayout rather than a CardView, unlike the other lyt fields, and the
   * subclass casts slot 19 to this type.
   */
  @NonNull
  public final ConstraintLayout lytBtnContinue;

  @NonNull
  public final CardView lytRetryPayment;

  @NonNull
  public final CardView lytTotalAmount;

  @NonNull
  public final CardView lytTotalAmountSingleMethod;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerPaymentMethods;

  @NonNull
  public final TextView txtBtnAmount;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalAmountCash;

  @NonNull
  public final TextView txtTotalAmountCreditCard;

  /**
   * The parameters include same-typed neighbours: four CardViews, two RecyclerViews and four
   * TextViews. A swapped argument among them still compiles and binds the wrong view, so the
   * subclass must pass slots in exactly this parameter order.
   */
  public FragmentRestaurantPaymentMethodBinding(Object _bindingComponent, View _root,
      Button btnContinue, CardView cardInfoSoltefen, ImageView imgBack,
      ConstraintLayout lytBtnContinue, CardView lytRetryPayment, CardView lytTotalAmount,
      CardView lytTotalAmountSingleMethod, RecyclerView recycler, RecyclerView recyclerPaymentMethods,
      TextView txtBtnAmount, TextView txtTotalAmount, TextView txtTotalAmountCash,
      TextView txtTotalAmountCreditCard) {
    // Passes 0 because no local observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.cardInfoSoltefen = cardInfoSoltefen;
    this.imgBack = imgBack;
    this.lytBtnContinue = lytBtnContinue;
    this.lytRetryPayment = lytRetryPayment;
    this.lytTotalAmount = lytTotalAmount;
    this.lytTotalAmountSingleMethod = lytTotalAmountSingleMethod;
    this.recycler = recycler;
    this.recyclerPaymentMethods = recyclerPaymentMethods;
    this.txtBtnAmount = txtBtnAmount;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalAmountCash = txtTotalAmountCash;
    this.txtTotalAmountCreditCard = txtTotalAmountCreditCard;
  }

  public static FragmentRestaurantPaymentMethodBinding bind(@NonNull View view) {
    // A null binding component lets the library pick the concrete binding registered for this
    // layout, and the cast then narrows the result.
    return (FragmentRestaurantPaymentMethodBinding)bind(null, view, R.layout.fragment_restaurant_payment_method);
  }
}
