/*
 * Holds the add-card Button and the dismiss MaterialButton of the first-buy-with-QR dialog layout,
 * both set once by the constructor. bind attaches a binding to a view already inflated from that
 * layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.wabi.customer.R;

public abstract class DialogFirstBuyWithQrBinding extends ViewDataBinding {
    public final Button btnAddCard;
    public final MaterialButton btnDismiss;

    public DialogFirstBuyWithQrBinding(Object obj, View view, Button button, MaterialButton materialButton) {
        // No observable fields are tracked.
        super(obj, view, 0);
        this.btnAddCard = button;
        this.btnDismiss = materialButton;
    }

    public static DialogFirstBuyWithQrBinding bind(View view) {
        return (DialogFirstBuyWithQrBinding) ViewDataBinding.bind(null, view, R.layout.dialog_first_buy_with_qr);
    }
}
