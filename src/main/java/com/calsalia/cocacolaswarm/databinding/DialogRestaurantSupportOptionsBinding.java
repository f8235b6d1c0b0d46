/*
 * Gives callers typed fields for the two text views of the restaurant support options dialog: the
 * cancel-delivery entry and the chat-support entry. inflate builds the
 * dialog_restaurant_support_options layout, and bind wraps a view already built from it. Both cast
 * the result to this type.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class DialogRestaurantSupportOptionsBinding extends ViewDataBinding {
  /**
   * Assigned in a static block, so it is read at runtime rather than copied into other classes.
   */
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final TextView txtCancelDelivery;

  @NonNull
  public final TextView txtChatSupport;

  /**
   * Both views are stored as given, in this order. The 0 passed on means the base class tracks no
   * observed fields.
   */
  public DialogRestaurantSupportOptionsBinding(Object _bindingComponent, View _root,
      TextView txtCancelDelivery, TextView txtChatSupport) {
    super(_bindingComponent, _root, 0);
    this.txtCancelDelivery = txtCancelDelivery;
    this.txtChatSupport = txtChatSupport;
  }

  public static DialogRestaurantSupportOptionsBinding bind(@NonNull View view) {
    return (DialogRestaurantSupportOptionsBinding)bind(null, view, R.layout.dialog_restaurant_support_options);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and does not receive the view.
   */
  public static DialogRestaurantSupportOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (DialogRestaurantSupportOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_restaurant_support_options, root, attachToRoot, null);
  }
}
