/*
 * Exposes the invitation-code dialog's continue and close controls, its code input field and its
 * error text as fields fixed in the constructor. bind returns the binding for a view already
 * inflated from that layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class DialogInvitationCodeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button btnContinue;
    public final ImageView imgClose;
    public final EditText txtCode;
    public final TextView txtError;

    public DialogInvitationCodeBinding(Object obj, View view, Button button, ImageView imageView, EditText editText, TextView textView) {
        // Zero observed fields, so no property change reaches this binding.
        super(obj, view, 0);
        this.btnContinue = button;
        this.imgClose = imageView;
        this.txtCode = editText;
        this.txtError = textView;
    }

    public static DialogInvitationCodeBinding bind(View view) {
        return (DialogInvitationCodeBinding) ViewDataBinding.bind(null, view, R.layout.dialog_invitation_code);
    }
}
