/*
 * Typed handle on the views of the dialog_card_security_code layout: a button, two images, a text
 * field with its layout wrapper, and a title. Callers get one by inflating the layout with inflate
 * or by wrapping an already-inflated root with bind. Both routes go through ViewDataBinding and
 * cast the result to this type.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public abstract class DialogCardSecurityCodeBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final Button btnAccept;
    public final ImageView imgBack;
    public final ImageView imgLogo;
    public final TextInputEditText inputCvv;
    public final TextInputLayout lytCvv;
    public final TextView txtTitle;

    /**
     * The subclass passes views in this parameter order. imgBack and imgLogo share a type, so
     * swapping them would still compile but attach the wrong views. The 0 tells the base class
     * there are no observable fields to watch.
     */
    public DialogCardSecurityCodeBinding(Object _bindingComponent, View _root, Button btnAccept,
                                         ImageView imgBack, ImageView imgLogo, TextInputEditText inputCvv, TextInputLayout lytCvv,
                                         TextView txtTitle) {
        super(_bindingComponent, _root, 0);
        this.btnAccept = btnAccept;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.inputCvv = inputCvv;
        this.lytCvv = lytCvv;
        this.txtTitle = txtTitle;
    }

    public static DialogCardSecurityCodeBinding bind(View view) {
        return (DialogCardSecurityCodeBinding) ViewDataBinding.bind(null, view, R.layout.dialog_card_security_code);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the returned root view itself.
     */
    public static DialogCardSecurityCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DialogCardSecurityCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_card_security_code, root, attachToRoot, null);
    }
}
