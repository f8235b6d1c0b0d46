/*
 * Declares the views of the fragment_enter_phone layout as final fields filled by a subclass: a
 * phone number field with its input layout, a flag and country prefix, a terms checkbox with its
 * text, several text views and a continue button. Two static entry points give access. bind()
 * wraps an already inflated view, and inflate() inflates the layout and returns its binding in one
 * call.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

abstract public class FragmentEnterPhoneBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button btnContinue;
    public final CheckBox checkboxTermsAndConditions;
    public final ImageView imgBack;
    public final ImageView imgFlag;
    public final ConstraintLayout lytFlag;
    /**
     * A Material TextInputLayout, while txtPhone is a plain EditText field.
     */
    public final TextInputLayout lytTxtPhone;
    public final TextView txtCongratulations;
    public final TextView txtCountryPrefix;
    public final TextView txtDiscount;
    public final TextView txtInvitationCode;
    public final EditText txtPhone;
    public final TextView txtTermsAndConditions;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments must follow the field order, since a subclass passes its mapped slots
     * positionally.
     */
    public FragmentEnterPhoneBinding(Object _bindingComponent, View _root
        , Button btnContinue
        , CheckBox checkboxTermsAndConditions
        , ImageView imgBack
        , ImageView imgFlag
        , ConstraintLayout lytFlag
        , TextInputLayout lytTxtPhone
        , TextView txtCongratulations
        , TextView txtCountryPrefix
        , TextView txtDiscount
        , TextView txtInvitationCode
        , EditText txtPhone
        , TextView txtTermsAndConditions
    ) {
        // No local field ids, so no observable changes are tracked.
        super(_bindingComponent, _root, 0);
        this.btnContinue = btnContinue;
        this.checkboxTermsAndConditions = checkboxTermsAndConditions;
        this.imgBack = imgBack;
        this.imgFlag = imgFlag;
        this.lytFlag = lytFlag;
        this.lytTxtPhone = lytTxtPhone;
        this.txtCongratulations = txtCongratulations;
        this.txtCountryPrefix = txtCountryPrefix;
        this.txtDiscount = txtDiscount;
        this.txtInvitationCode = txtInvitationCode;
        this.txtPhone = txtPhone;
        this.txtTermsAndConditions = txtTermsAndConditions;
    }

    public static FragmentEnterPhoneBinding bind(View view) {
        // No binding component is passed; the result is cast, so a binding of another type throws
        // ClassCastException.
        return (FragmentEnterPhoneBinding)ViewDataBinding.bind(null, view, R.layout.fragment_enter_phone);
    }

    public static FragmentEnterPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are handed on as for LayoutInflater.inflate, and the trailing null
        // means no binding component.
        return (FragmentEnterPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enter_phone, root, attachToRoot, null);
    }
}
