/*
 * Holds direct references to six views of the discount phone layout so callers reach them without
 * id lookups. The concrete binding fills these references through the constructor. bind recovers a
 * binding for a root that is already inflated from that layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public abstract class FragmentEnterPhoneForDiscountBinding extends ViewDataBinding {
    public final Button btnContinue;
    public final TextInputLayout phoneInputLayout;
    public final TextView discountTextView;
    public final View toolbarView;
    public final TextView countryPrefixText;
    public final EditText phoneEditText;

    public FragmentEnterPhoneForDiscountBinding(Object bindingComponent, View root, Button btnContinue
            ,TextInputLayout phoneInputLayout
            ,TextView discountTextView
            ,View toolbarView
            ,TextView countryPrefixText
            ,EditText phoneEditText
    ) {
        // The 0 tells the base binding that there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.btnContinue = btnContinue;
        this.phoneInputLayout = phoneInputLayout;
        this.discountTextView = discountTextView;
        this.toolbarView = toolbarView;
        this.countryPrefixText = countryPrefixText;
        this.phoneEditText = phoneEditText;
    }

    public static FragmentEnterPhoneForDiscountBinding bind(View v){
        // The layout id decides which binding class is created for v; the null asks for the
        // default binding component.
        return (FragmentEnterPhoneForDiscountBinding) ViewDataBinding.bind(null, v, R.layout.fragment_enter_phone_for_discount);
    }
}
