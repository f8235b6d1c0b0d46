/*
 * Exposes the add-products Button and the explanation TextView of the minimum-not-reached purchase
 * error dialog layout, both set once in the constructor. bind wraps a view already inflated from
 * that layout, while inflate builds the tree and its binding in one call.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class DialogPurchaseErrorMinimumNotReachedBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button btnAddProducts;
    public final TextView txtExplanation;

    public DialogPurchaseErrorMinimumNotReachedBinding(Object obj, View view, Button button, TextView textView) {
        // 0 observed fields, matching the subclass, whose onFieldChange always returns false.
        super(obj, view, 0);
        this.btnAddProducts = button;
        this.txtExplanation = textView;
    }

    public static DialogPurchaseErrorMinimumNotReachedBinding bind(View view) {
        return (DialogPurchaseErrorMinimumNotReachedBinding) ViewDataBinding.bind(null, view, R.layout.dialog_purchase_error_minimum_not_reached);
    }

    public static DialogPurchaseErrorMinimumNotReachedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the view.
        return (DialogPurchaseErrorMinimumNotReachedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_purchase_error_minimum_not_reached, root, attachToRoot, null);
    }
}
