/*
 * Holds typed references to nine views of list_item_payment_method_restaurant, so callers reach
 * them without lookups: images, text views, a constraint layout, a card and a plain view. bind and
 * inflate obtain an instance through ViewDataBinding, for an existing view or a newly inflated
 * one.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class ListItemPaymentMethodRestaurantBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ListItemPaymentMethodRestaurantBinding(final Object _bindingComponent,
      final View _root, final View divider, final ImageView imgChevron, final ImageView imgIcon,
      final ImageView imgSelection, final ConstraintLayout lytCustomerCashPaymentAmount,
      final TextView txtCustomerCashPaymentTitle, final TextView txtPaymentAmount,
      final TextView txtTitle, final CardView cashPaymentCard) {
    // No observable fields are tracked, as LOCAL_FIELD_COUNT records.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.imgChevron = imgChevron;
    this.imgIcon = imgIcon;
    this.imgSelection = imgSelection;
    this.lytCustomerCashPaymentAmount = lytCustomerCashPaymentAmount;
    this.txtCustomerCashPaymentTitle = txtCustomerCashPaymentTitle;
    this.txtPaymentAmount = txtPaymentAmount;
    this.txtTitle = txtTitle;
    this.cashPaymentCard = cashPaymentCard;
  }

  public final View divider;

  public final ImageView imgChevron;

  public final ImageView imgIcon;

  public final ImageView imgSelection;

  public final ConstraintLayout lytCustomerCashPaymentAmount;

  public final TextView txtCustomerCashPaymentTitle;

  public final TextView txtPaymentAmount;

  public final TextView txtTitle;

  /**
   * The field name differs from the layout id this card is mapped from, which is slot 5 in the
   * index table of ListItemPaymentMethodRestaurantBindingImpl.
   */
  public final CardView cashPaymentCard;

  /**
   * Wraps a view already inflated from this layout. The null argument means no custom
   * DataBindingComponent is supplied.
   */
  public static ListItemPaymentMethodRestaurantBinding bind(final View view) {
    return (ListItemPaymentMethodRestaurantBinding) ViewDataBinding.bind(null, view,
        R.layout.list_item_payment_method_restaurant);
  }

  /**
   * attachToRoot follows LayoutInflater. When true, the new view is added to root. When false,
   * root only supplies layout parameters and the caller adds the view.
   */
  public static ListItemPaymentMethodRestaurantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ListItemPaymentMethodRestaurantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_payment_method_restaurant, root, attachToRoot, null);
  }
}
