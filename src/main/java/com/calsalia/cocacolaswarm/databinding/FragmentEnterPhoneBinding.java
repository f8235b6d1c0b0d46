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

/**
 * Base binding for the enter-phone layout. Its views are passed in and stored once.
 */
abstract public class FragmentEnterPhoneBinding extends ViewDataBinding {
    /**
     * Assigned in a static block rather than at declaration, so this is not a compile-time
     * constant. Readers load the field at runtime instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;
    public final Button button;
    public final CheckBox checkBox;
    public final ImageView imgFlag;
    public final ImageView imgClear;
    /**
     * Held as a separate field from the binding's root view.
     */
    public final ConstraintLayout rootLayout;
    /**
     * A Material TextInputLayout, while edtPhone is a plain EditText field.
     */
    public final TextInputLayout phoneInputLayout;
    public final TextView txtTitle;
    public final TextView txtSubtitle;
    public final TextView txtHint;
    public final TextView txtTerms;
    public final EditText edtPhone;
    public final TextView txtError;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentEnterPhoneBinding(Object _bindingComponent, View _root
        , Button button
        , CheckBox checkBox
        , ImageView imgFlag
        , ImageView imgClear
        , ConstraintLayout rootLayout
        , TextInputLayout phoneInputLayout
        , TextView txtTitle
        , TextView txtSubtitle
        , TextView txtHint
        , TextView txtTerms
        , EditText edtPhone
        , TextView txtError
    ) {
        // The 0 means no local field ids are declared for this layout.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.checkBox = checkBox;
        this.imgFlag = imgFlag;
        this.imgClear = imgClear;
        this.rootLayout = rootLayout;
        this.phoneInputLayout = phoneInputLayout;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.txtHint = txtHint;
        this.txtTerms = txtTerms;
        this.edtPhone = edtPhone;
        this.txtError = txtError;
    }

    /**
     * The cast fails if the view was not inflated from fragment_enter_phone.
     */
    public static FragmentEnterPhoneBinding bind(View view) {
        return (FragmentEnterPhoneBinding)ViewDataBinding.bind(null, view, R.layout.fragment_enter_phone);
    }

    public static FragmentEnterPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentEnterPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enter_phone, root, attachToRoot, null);
    }
}
