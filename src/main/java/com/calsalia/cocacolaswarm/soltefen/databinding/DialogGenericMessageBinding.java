/*
 * Typed handle on the views of the dialog_generic_message layout: one button, a top icon, a title
 * and a description. Instances come from inflate, which builds a new view tree, or from bind,
 * which wraps an existing root.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class DialogGenericMessageBinding extends ViewDataBinding {

    public final Button btnContinue;
    public final ImageView imgTopIcon;
    public final TextView txtDescription;
    public final TextView txtTitle;

    public DialogGenericMessageBinding(Object _bindingComponent, View _root, Button btnContinue,
                                       ImageView imgTopIcon, TextView txtDescription, TextView txtTitle) {
        super(_bindingComponent, _root, 0);
        this.btnContinue = btnContinue;
        this.imgTopIcon = imgTopIcon;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    /**
     * attachToRoot is fixed to false, so root only lends layout parameters, and the caller must
     * add the returned root view to a parent itself.
     */
    public static DialogGenericMessageBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (DialogGenericMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_generic_message, root, false, null);
    }

    public static DialogGenericMessageBinding bind(View view) {
        return (DialogGenericMessageBinding) ViewDataBinding.bind(null, view, R.layout.dialog_generic_message);
    }
}
