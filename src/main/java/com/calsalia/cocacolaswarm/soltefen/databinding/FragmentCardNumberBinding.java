/*
 * Typed handle on the fragment_card_number layout: a continue button, the card-number text field
 * with its layout wrapper, and the binding of an included toolbar layout. Callers get one through
 * bind on an already-inflated root.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public abstract class FragmentCardNumberBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final Button btnContinue;
    public final TextInputEditText inputCreditCard;
    public final TextInputLayout lytCreditCard;
    public final LayoutToolbarBinding layoutToolbar;

    /**
     * The 1 reserves one observed-field slot, which the subclass handles for layoutToolbar, a
     * nested binding rather than a View.
     */
    public FragmentCardNumberBinding(Object _bindingComponent, View _root, Button btnContinue,
                                     TextInputEditText inputCreditCard, TextInputLayout lytCreditCard, LayoutToolbarBinding layoutToolbar) {
        super(_bindingComponent, _root, 1);
        this.btnContinue = btnContinue;
        this.inputCreditCard = inputCreditCard;
        this.lytCreditCard = lytCreditCard;
        this.layoutToolbar = layoutToolbar;
    }

    public static FragmentCardNumberBinding bind(View view) {
        return (FragmentCardNumberBinding) ViewDataBinding.bind(null, view, R.layout.fragment_card_number);
    }
}
