/*
 * Abstract holder for the registration screen's views. These include five text fields with their
 * TextInputLayout wrappers (one of them an AutoCompleteTextView for fiscal residence), a register
 * button, a back image and sign-in text. Instances come either from bind, which attaches an
 * existing view to fragment_soltefen_register, or from inflate, which creates the view hierarchy
 * and its binding in one call.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public abstract class FragmentSoltefenRegisterBinding extends ViewDataBinding {

    public static final int NONE;

    public final Button btnRegister;

    public final ImageView imgBack;

    public final TextInputEditText inputEmail;

    /**
     * Unlike the other inputs this is an AutoCompleteTextView, so callers get the platform
     * widget's dropdown suggestion behaviour.
     */
    public final AutoCompleteTextView inputFiscalResidence;

    public final TextInputEditText inputPassword;

    public final TextInputEditText inputPasswordConfirmation;

    public final TextInputEditText inputUsername;

    public final TextInputLayout lytEmail;

    public final TextInputLayout lytFiscalResidence;

    public final TextInputLayout lytPassword;

    public final TextInputLayout lytPasswordConfirmation;

    public final TextInputLayout lytUsername;

    public final TextView txtSignIn;

    static {
        NONE = 0;
    }

    public FragmentSoltefenRegisterBinding(Object _bindingComponent, View _root, Button btnRegister, ImageView imgBack, TextInputEditText inputEmail, AutoCompleteTextView inputFiscalResidence, TextInputEditText inputPassword, TextInputEditText inputPasswordConfirmation, TextInputEditText inputUsername, TextInputLayout lytEmail, TextInputLayout lytFiscalResidence, TextInputLayout lytPassword, TextInputLayout lytPasswordConfirmation, TextInputLayout lytUsername, TextView txtSignIn) {
        // Count 0: no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.btnRegister = btnRegister;
        this.imgBack = imgBack;
        this.inputEmail = inputEmail;
        this.inputFiscalResidence = inputFiscalResidence;
        this.inputPassword = inputPassword;
        this.inputPasswordConfirmation = inputPasswordConfirmation;
        this.inputUsername = inputUsername;
        this.lytEmail = lytEmail;
        this.lytFiscalResidence = lytFiscalResidence;
        this.lytPassword = lytPassword;
        this.lytPasswordConfirmation = lytPasswordConfirmation;
        this.lytUsername = lytUsername;
        this.txtSignIn = txtSignIn;
    }

    public static FragmentSoltefenRegisterBinding bind(View view) {
        // A null component means the default binding component is used; the cast holds only if the
        // binding for this layout extends this class.
        return (FragmentSoltefenRegisterBinding) ViewDataBinding.bind(null, view, R.layout.fragment_soltefen_register);
    }

    public static FragmentSoltefenRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters. The trailing null is the binding component, so the default
        // one is used.
        return (FragmentSoltefenRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_soltefen_register, root, attachToRoot, null);
    }
}
