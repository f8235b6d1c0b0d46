/*
 * Exposes four text entries of the support options dialog as typed fields: call store, cancel
 * delivery, chat support and FAQ. inflate builds the dialog_support_options layout, and bind wraps
 * a view already built from it. Both return the binding cast to this type. No observed fields are
 * registered with the base class.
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

public abstract class DialogSupportOptionsBinding extends ViewDataBinding {
  /**
   * Set in a static block, so it is not inlined as a compile-time constant by other classes.
   */
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final TextView txtCallStore;

  @NonNull
  public final TextView txtCancelDelivery;

  @NonNull
  public final TextView txtChatSupport;

  @NonNull
  public final TextView txtFaq;

  /**
   * Views are stored in parameter order with no null check. A subclass must pass them as call
   * store, cancel, chat support, FAQ.
   */
  public DialogSupportOptionsBinding(Object _bindingComponent, View _root,
      TextView txtCallStore, TextView txtCancelDelivery, TextView txtChatSupport, TextView txtFaq) {
    super(_bindingComponent, _root, 0);
    this.txtCallStore = txtCallStore;
    this.txtCancelDelivery = txtCancelDelivery;
    this.txtChatSupport = txtChatSupport;
    this.txtFaq = txtFaq;
  }

  public static DialogSupportOptionsBinding bind(@NonNull View view) {
    return (DialogSupportOptionsBinding)bind(null, view, R.layout.dialog_support_options);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters. The null argument means no
   * binding component is used.
   */
  public static DialogSupportOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (DialogSupportOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_support_options, root, attachToRoot, null);
  }
}
