/*
 * Declares the binding for the dialog shown when all items are missing; its only exposed view is
 * the accept button. bind and inflate both return this type for that layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class DialogAllMissingItemsBinding extends ViewDataBinding {
  public final Button btnAccept;

  public DialogAllMissingItemsBinding(Object _bindingComponent, View _root,
      Button btnAccept) {
    // The binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.btnAccept = btnAccept;
  }

  public static DialogAllMissingItemsBinding bind(View view) {
    // Binds an existing view with no binding component.
    return ((DialogAllMissingItemsBinding)bind(null, view, R.layout.dialog_all_missing_items));
  }

  public static DialogAllMissingItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Creates the dialog view from its layout and binds it.
    return (DialogAllMissingItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_all_missing_items, root, attachToRoot, null);
  }
}
