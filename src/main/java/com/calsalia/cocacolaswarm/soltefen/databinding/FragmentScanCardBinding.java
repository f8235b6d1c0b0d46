/*
 * Abstract holder for the card-scanning screen. It keeps the button, the root and check-card
 * layouts, the card-number input and its wrapper, and the binding of an included scanner layout.
 * bind attaches an existing view to fragment_scan_card.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public abstract class FragmentScanCardBinding extends ViewDataBinding {

    public static final int NONE;

    public final Button btnContinue;

    public final ConstraintLayout rootLayout;

    public final TextInputEditText inputCreditCard;

    /**
     * This is a child binding rather than a view, so its bindings are executed and invalidated
     * through this parent.
     */
    public final LayoutScannerBinding scannerLayout;

    public final ConstraintLayout lytCheckCard;

    public final TextInputLayout lytCreditCard;

    static {
        NONE = 0;
    }

    public FragmentScanCardBinding(Object _bindingComponent, View _root, Button btnContinue, ConstraintLayout rootLayout, TextInputEditText inputCreditCard, LayoutScannerBinding scannerLayout, ConstraintLayout lytCheckCard, TextInputLayout lytCreditCard) {
        // The 1 reserves one observed-field slot, which the concrete class uses to watch the
        // included scanner binding as local field 0.
        super(_bindingComponent, _root, 1);
        this.btnContinue = btnContinue;
        this.rootLayout = rootLayout;
        this.inputCreditCard = inputCreditCard;
        this.scannerLayout = scannerLayout;
        this.lytCheckCard = lytCheckCard;
        this.lytCreditCard = lytCreditCard;
    }

    public static FragmentScanCardBinding bind(View view) {
        return (FragmentScanCardBinding) ViewDataBinding.bind(null, view, R.layout.fragment_scan_card);
    }
}
