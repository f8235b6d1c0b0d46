/*
 * Abstract binding type for a phone-validation screen with four EditText fields, an error text, a
 * call-me text, a continue button and a toolbar. A subclass supplies these view references through
 * the constructor. bind attaches to an existing view of fragment_validate_phone_discount, and
 * inflate creates a new view from that layout. Both pass a null binding component.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.wabi.customer.R;

public abstract class FragmentValidatePhoneDiscountBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView btnCallMe;
    public final Button btnContinue;
    public final EditText etxtDigit1;
    public final EditText etxtDigit2;
    public final EditText etxtDigit3;
    public final EditText etxtDigit4;
    public final Toolbar toolbar;
    public final TextView txtError;

    static {
        NONE = 0;
    }

    public FragmentValidatePhoneDiscountBinding(Object _bindingComponent, View _root,
        TextView btnCallMe, Button btnContinue, EditText etxtDigit1, EditText etxtDigit2,
        EditText etxtDigit3, EditText etxtDigit4, Toolbar toolbar, TextView txtError) {
        // Zero observable local fields: this layout watches nothing for changes, so only
        // invalidation triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.btnCallMe = btnCallMe;
        this.btnContinue = btnContinue;
        this.etxtDigit1 = etxtDigit1;
        this.etxtDigit2 = etxtDigit2;
        this.etxtDigit3 = etxtDigit3;
        this.etxtDigit4 = etxtDigit4;
        this.toolbar = toolbar;
        this.txtError = txtError;
    }

    public static FragmentValidatePhoneDiscountBinding bind(View view) {
        // The cast succeeds only when the view came from fragment_validate_phone_discount.
        return (FragmentValidatePhoneDiscountBinding) ViewDataBinding.bind(null, view,
                R.layout.fragment_validate_phone_discount);
    }

    public static FragmentValidatePhoneDiscountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Follows the usual LayoutInflater rules: root, if given, supplies layout parameters, and
        // attachToRoot decides whether the new view is added to it.
        return (FragmentValidatePhoneDiscountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_validate_phone_discount, root, attachToRoot, null);
    }
}
