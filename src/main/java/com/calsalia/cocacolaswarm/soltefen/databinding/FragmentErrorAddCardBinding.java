/*
 * Typed handle on the fragment_error_add_card layout, exposing only its continue button and close
 * icon. Callers get one by wrapping an inflated root with bind.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class FragmentErrorAddCardBinding extends ViewDataBinding {

    public final Button btnContinue;
    public final ImageView imgClose;

    /**
     * The 0 means no observable fields, and the result image and texts are not kept as fields
     * here.
     */
    public FragmentErrorAddCardBinding(Object _bindingComponent, View _root, Button btnContinue,
                                       ImageView imgClose) {
        super(_bindingComponent, _root, 0);
        this.btnContinue = btnContinue;
        this.imgClose = imgClose;
    }

    public static FragmentErrorAddCardBinding bind(View view) {
        return (FragmentErrorAddCardBinding) ViewDataBinding.bind(null, view, R.layout.fragment_error_add_card);
    }
}
