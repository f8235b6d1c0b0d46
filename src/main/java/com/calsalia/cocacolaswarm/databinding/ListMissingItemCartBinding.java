/*
 * Declares the typed view holder for the missing-item cart row layout, exposing its image and
 * description views as fields; the static bind and inflate helpers both resolve against that
 * single layout resource and cast the result, so they fit only views built from that layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class ListMissingItemCartBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemDescription;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ListMissingItemCartBinding(Object _bindingComponent, View _root,
      ImageView itemImage, TextView itemDescription) {
    // The zero passed up says this binding tracks no observable local fields, matching
    // LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.itemImage = itemImage;
    this.itemDescription = itemDescription;
  }

  public static ListMissingItemCartBinding bind(@NonNull View view) {
    return (ListMissingItemCartBinding)ViewDataBinding.bind(null, view, R.layout.list_missing_item_cart);
  }

  public static ListMissingItemCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ListMissingItemCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_missing_item_cart, root, attachToRoot, null);
  }
}
