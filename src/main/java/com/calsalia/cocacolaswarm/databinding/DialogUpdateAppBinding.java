/*
 * Holds the dismiss and update buttons of the update-app dialog. Only bind is offered, so
 * instances come from a view already inflated from dialog_update_app. The dismiss button is typed
 * as MaterialButton and the update button as a plain Button.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.wabi.customer.R;

public abstract class DialogUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final Button btnUpdateApp;

  /**
   * Stores both buttons in this order. The 0 passed on means the base class tracks no observed
   * fields.
   */
  public DialogUpdateAppBinding(Object _bindingComponent, View _root,
      MaterialButton btnDismiss, Button btnUpdateApp) {
    super(_bindingComponent, _root, 0);
    this.btnDismiss = btnDismiss;
    this.btnUpdateApp = btnUpdateApp;
  }

  public static DialogUpdateAppBinding bind(@NonNull View view) {
    return (DialogUpdateAppBinding)bind(null, view, R.layout.dialog_update_app);
  }
}
