/*
 * Declares typed view fields for a single-input form with an icon, a text input inside its
 * TextInputLayout, and a submit button. bind attaches the class to an already inflated
 * fragment_request_reset_password view.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public abstract class FragmentRequestResetPasswordBinding extends ViewDataBinding {
    public static final int sVersion = 0;
    public final Button btnSubmit;
    public final ImageView imgIcon;
    public final TextInputEditText inputField;
    public final TextInputLayout lytField;

    public FragmentRequestResetPasswordBinding(Object obj, View view, Button button, ImageView imageView, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        // Zero observable local fields, because this layout has no included binding or observed
        // values.
        super(obj, view, 0);
        this.btnSubmit = button;
        this.imgIcon = imageView;
        this.inputField = textInputEditText;
        this.lytField = textInputLayout;
    }

    /**
     * Passing a null component uses the default binding component, and the layout id selects the
     * binding class that is returned.
     */
    public static FragmentRequestResetPasswordBinding bind(View view) {
        return (FragmentRequestResetPasswordBinding) ViewDataBinding.bind((Object) null, view, R.layout.fragment_request_reset_password);
    }
}
