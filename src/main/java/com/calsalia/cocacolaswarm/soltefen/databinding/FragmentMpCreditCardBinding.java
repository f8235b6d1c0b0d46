/*
 * Declares typed, final view fields for a card form that adds ID type, ID number and issuer inputs
 * to the card-number, expiry, CVV and holder fields. It offers bind to attach the form to a view
 * that has already been inflated. A subclass fills every field once from its slot array, so
 * callers reach the views directly instead of looking them up by id.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public abstract class FragmentMpCreditCardBinding extends ViewDataBinding {
    public static final int sVersion = 0;
    public final Button btnContinue;
    public final TextInputEditText inputCardNumber;
    public final TextInputEditText inputCardholderName;
    public final TextInputEditText inputCvv;
    public final TextInputEditText inputExpirationDateMonth;
    public final TextInputEditText inputExpirationDateYear;
    public final TextInputEditText inputIdNumber;
    public final AutoCompleteTextView inputIdType;
    public final AutoCompleteTextView inputIssuer;
    public final ProgressBar loading;
    public final TextInputLayout lytCardNumber;
    public final TextInputLayout lytCardholderName;
    public final TextInputLayout lytCvv;
    public final TextInputLayout lytExpirationDateMonth;
    public final TextInputLayout lytExpirationDateYear;
    public final TextInputLayout lytIdNumber;
    public final TextInputLayout lytIdType;
    public final TextInputLayout lytIssuer;
    public final LayoutToolbarBinding toolbar;

    /**
     * Arguments are positional. The six TextInputEditText parameters become card number, holder
     * name, CVV, expiry month, expiry year and ID number, in that order, so swapping two arguments
     * of the same type still compiles but wires the wrong view.
     */
    public FragmentMpCreditCardBinding(Object obj, View view, Button button, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, AutoCompleteTextView autoCompleteTextView, AutoCompleteTextView autoCompleteTextView2, ProgressBar progressBar, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextInputLayout textInputLayout8, LayoutToolbarBinding layoutToolbarBinding) {
        // The third argument reserves one observable local field. The subclass uses it for the
        // toolbar binding, whose changes reach onFieldChange as local field 0.
        super(obj, view, 1);
        this.btnContinue = button;
        this.inputCardNumber = textInputEditText;
        this.inputCardholderName = textInputEditText2;
        this.inputCvv = textInputEditText3;
        this.inputExpirationDateMonth = textInputEditText4;
        this.inputExpirationDateYear = textInputEditText5;
        this.inputIdNumber = textInputEditText6;
        // The ID type and issuer inputs are AutoCompleteTextView rather than TextInputEditText, so
        // each can show a dropdown of suggestions while the user types.
        this.inputIdType = autoCompleteTextView;
        this.inputIssuer = autoCompleteTextView2;
        this.loading = progressBar;
        this.lytCardNumber = textInputLayout;
        this.lytCardholderName = textInputLayout2;
        this.lytCvv = textInputLayout3;
        this.lytExpirationDateMonth = textInputLayout4;
        this.lytExpirationDateYear = textInputLayout5;
        this.lytIdNumber = textInputLayout6;
        this.lytIdType = textInputLayout7;
        this.lytIssuer = textInputLayout8;
        this.toolbar = layoutToolbarBinding;
    }

    /**
     * A null component selects the default binding component. ViewDataBinding uses the layout id
     * to choose the binding class for this view, and the result is cast to this type.
     */
    public static FragmentMpCreditCardBinding bind(View view) {
        return (FragmentMpCreditCardBinding) ViewDataBinding.bind((Object) null, view, R.layout.fragment_mp_credit_card);
    }
}
