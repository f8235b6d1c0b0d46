/*
 * Holds the dismiss Button and dismiss ImageView of the closed-stores dialog layout as public
 * fields set once in the constructor; bind attaches a binding to a view already inflated from that
 * layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class DialogClosedStoresBinding extends ViewDataBinding {
    public final Button btnDismiss;
    public final ImageView imgDismiss;

    public DialogClosedStoresBinding(Object obj, View view, Button button, ImageView imageView) {
        // The 0 means no observable fields are tracked by this binding.
        super(obj, view, 0);
        this.btnDismiss = button;
        this.imgDismiss = imageView;
    }

    public static DialogClosedStoresBinding bind(View view) {
        return (DialogClosedStoresBinding) ViewDataBinding.bind(null, view, R.layout.dialog_closed_stores);
    }
}
