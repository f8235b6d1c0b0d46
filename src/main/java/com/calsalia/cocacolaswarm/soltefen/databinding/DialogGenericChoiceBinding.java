/*
 * Typed handle on the views of the dialog_generic_choice layout: two buttons, a top icon, a title
 * and a description. It is reached by wrapping an inflated root with bind.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class DialogGenericChoiceBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final Button btnContinue;
    public final Button btnReturn;
    public final ImageView imgTopIcon;
    public final TextView txtDescription;
    public final TextView txtTitle;

    /**
     * Two Buttons and two TextViews share types, so argument order alone decides which view lands
     * in which field. The subclass passes bindings[6] as btnContinue and bindings[5] as btnReturn.
     */
    public DialogGenericChoiceBinding(Object _bindingComponent, View _root, Button btnContinue,
                                      Button btnReturn, ImageView imgTopIcon, TextView txtDescription, TextView txtTitle) {
        super(_bindingComponent, _root, 0);
        this.btnContinue = btnContinue;
        this.btnReturn = btnReturn;
        this.imgTopIcon = imgTopIcon;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    public static DialogGenericChoiceBinding bind(View view) {
        return (DialogGenericChoiceBinding) ViewDataBinding.bind(null, view, R.layout.dialog_generic_choice);
    }
}
