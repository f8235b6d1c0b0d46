/*
 * Exposes the continue Button of the confirm-order-error dialog layout, set once in the
 * constructor. bind wraps a view already inflated from that layout, while inflate creates the view
 * tree and its binding in one call.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class DialogConfirmOrderErrorBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button btnContinue;

    public DialogConfirmOrderErrorBinding(Object obj, View view, Button button) {
        super(obj, view, 0);
        this.btnContinue = button;
    }

    public static DialogConfirmOrderErrorBinding bind(View view) {
        return (DialogConfirmOrderErrorBinding) ViewDataBinding.bind(null, view, R.layout.dialog_confirm_order_error);
    }

    public static DialogConfirmOrderErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // its layout parameters.
        return (DialogConfirmOrderErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_order_error, root, attachToRoot, null);
    }
}
