/*
 * Abstract binding for the toolbar layout. It holds the back image and the title text, which the
 * constructor assigns once. bind(View) passes the view and R.layout.layout_toolbar to
 * ViewDataBinding.bind and casts the result.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.wabi.customer.R;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
    public final ImageView imgBack;
    public final TextView titleText;

    /**
     * Takes the image before the text, and the Impl passes slot 2 first, then slot 1.
     */
    public LayoutToolbarBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.imgBack = imageView;
        this.titleText = textView;
    }

    public static LayoutToolbarBinding bind(View view) {
        return (LayoutToolbarBinding) ViewDataBinding.bind(null, view, R.layout.layout_toolbar);
    }
}
