/*
 * Abstract holder for the login screen's views. The constructor stores the two buttons, the back
 * image, the username and password inputs with their TextInputLayout wrappers, and the register
 * text, all handed in by the concrete binding. bind attaches an existing view to the
 * fragment_soltefen_login layout.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public abstract class FragmentSoltefenLoginBinding extends ViewDataBinding {

    public static final int NONE;

    public final Button btnLogin;

    public final Button btnRecoverPassword;

    public final ImageView imgBack;

    public final TextInputEditText inputPassword;

    public final TextInputEditText inputUsername;

    public final TextInputLayout lytPassword;

    public final TextInputLayout lytUsername;

    public final TextView txtRegister;

    static {
        NONE = 0;
    }

    public FragmentSoltefenLoginBinding(Object _bindingComponent, View _root, Button btnLogin, Button btnRecoverPassword, ImageView imgBack, TextInputEditText inputPassword, TextInputEditText inputUsername, TextInputLayout lytPassword, TextInputLayout lytUsername, TextView txtRegister) {
        // With 0 observed fields, no field change ever marks this binding dirty.
        super(_bindingComponent, _root, 0);
        this.btnLogin = btnLogin;
        this.btnRecoverPassword = btnRecoverPassword;
        this.imgBack = imgBack;
        this.inputPassword = inputPassword;
        this.inputUsername = inputUsername;
        this.lytPassword = lytPassword;
        this.lytUsername = lytUsername;
        this.txtRegister = txtRegister;
    }

    public static FragmentSoltefenLoginBinding bind(View view) {
        // With a null component the default binding component is used; the cast holds only when
        // the view's binding for this layout extends this class.
        return (FragmentSoltefenLoginBinding) ViewDataBinding.bind(null, view, R.layout.fragment_soltefen_login);
    }
}
