/*
 * Abstract holder for the result screen's views: the constructor stores the two buttons, two
 * images and two text views that the concrete binding hands it, and bind attaches an existing view
 * to the fragment_result layout.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class FragmentResultBinding extends ViewDataBinding {

    public final Button btnContinue;

    public final Button btnGoBack;

    public final ImageView imgClose;

    public final ImageView imgResult;

    public final TextView txtFormattedAmount;

    public final TextView txtResult;

    public FragmentResultBinding(Object _bindingComponent, View _root, Button btnContinue, Button btnGoBack, ImageView imgClose, ImageView imgResult, TextView txtFormattedAmount, TextView txtResult) {
        // The 0 tells ViewDataBinding that this layout observes no fields.
        super(_bindingComponent, _root, 0);
        this.btnContinue = btnContinue;
        this.btnGoBack = btnGoBack;
        this.imgClose = imgClose;
        this.imgResult = imgResult;
        this.txtFormattedAmount = txtFormattedAmount;
        this.txtResult = txtResult;
    }

    public static FragmentResultBinding bind(View view) {
        // Passing null uses the default binding component; the cast holds only if the binding
        // created for this layout extends this class.
        return (FragmentResultBinding) ViewDataBinding.bind(null, view, R.layout.fragment_result);
    }
}
