/*
 * Typed handle on a credit-card entry layout. It holds text fields with their layout wrappers for
 * holder, number, expiry month and year, and security code, plus a continue button, a progress
 * bar, a title and the binding of an included toolbar. A concrete subclass supplies every view
 * through the constructor, and callers reach an instance through bind on an already-inflated root.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public abstract class FragmentIngenicoCreditCardBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final Button btnContinue;
    public final TextInputEditText inputCardHolder;
    public final TextInputEditText inputCardNumber;
    // The expiry is two fields: inputExpiry and lytExpiry hold its month, the Year ones its year.
    public final TextInputEditText inputExpiry;
    public final TextInputEditText inputCvv;
    public final TextInputEditText inputExpiryYear;
    public final ProgressBar progressBar;
    public final TextInputLayout lytCardHolder;
    public final TextInputLayout lytCardNumber;
    public final TextInputLayout lytExpiry;
    public final TextInputLayout lytCvv;
    public final TextInputLayout lytExpiryYear;
    /**
     * This is a nested binding rather than a View. Its observed-field slot is the one reserved by
     * the 1 passed to the base constructor.
     */
    public final LayoutToolbarBinding layoutToolbar;
    public final TextView txtTitle;

    /**
     * Ten of the fourteen views are TextInputEditText or TextInputLayout, so a swapped argument
     * still compiles yet binds, for example, inputExpiryYear to the month field. Any subclass's
     * super call must keep exactly this order.
     */
    public FragmentIngenicoCreditCardBinding(Object _bindingComponent, View _root, Button btnContinue,
                                             TextInputEditText inputCardHolder, TextInputEditText inputCardNumber,
                                             TextInputEditText inputExpiry, TextInputEditText inputCvv, TextInputEditText inputExpiryYear,
                                             ProgressBar progressBar, TextInputLayout lytCardHolder, TextInputLayout lytCardNumber,
                                             TextInputLayout lytExpiry, TextInputLayout lytCvv, TextInputLayout lytExpiryYear,
                                             LayoutToolbarBinding layoutToolbar, TextView txtTitle) {
        super(_bindingComponent, _root, 1);
        this.btnContinue = btnContinue;
        this.inputCardHolder = inputCardHolder;
        this.inputCardNumber = inputCardNumber;
        this.inputExpiry = inputExpiry;
        this.inputCvv = inputCvv;
        this.inputExpiryYear = inputExpiryYear;
        this.progressBar = progressBar;
        this.lytCardHolder = lytCardHolder;
        this.lytCardNumber = lytCardNumber;
        this.lytExpiry = lytExpiry;
        this.lytCvv = lytCvv;
        this.lytExpiryYear = lytExpiryYear;
        this.layoutToolbar = layoutToolbar;
        this.txtTitle = txtTitle;
    }

    public static FragmentIngenicoCreditCardBinding bind(View view) {
        return (FragmentIngenicoCreditCardBinding) ViewDataBinding.bind(null, view, R.layout.fragment_ingenico_credit_card);
    }
}
