/*
 * Declares the typed view fields of an amount-entry screen, with its currency views, a continue
 * button and a toolbar include. Two factories are provided: bind for a view that is already
 * inflated, and inflate to build the view tree from fragment_pay_money_request_amount.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.wabi.customer.R;

public abstract class FragmentPayMoneyRequestAmountBinding extends ViewDataBinding {
    public static final int sVersion = 0;
    public final Button btnContinue;
    public final ImageView imgCurrency;
    public final EditText inputAmount;
    public final TextView inputCurrency;
    public final LayoutToolbarBinding toolbar;
    public final TextView txtCurrencySymbol;

    /**
     * Parameters are assigned to fields in declaration order; the two TextView arguments become
     * inputCurrency and txtCurrencySymbol in that order.
     */
    public FragmentPayMoneyRequestAmountBinding(Object obj, View view, Button button, ImageView imageView, EditText editText, TextView textView, LayoutToolbarBinding layoutToolbarBinding, TextView textView2) {
        // One observable field is reserved, for the toolbar binding.
        super(obj, view, 1);
        this.btnContinue = button;
        this.imgCurrency = imageView;
        this.inputAmount = editText;
        this.inputCurrency = textView;
        this.toolbar = layoutToolbarBinding;
        this.txtCurrencySymbol = textView2;
    }

    public static FragmentPayMoneyRequestAmountBinding bind(View view) {
        return (FragmentPayMoneyRequestAmountBinding) ViewDataBinding.bind((Object) null, view, R.layout.fragment_pay_money_request_amount);
    }

    /**
     * A null component selects the default binding component. When attachToRoot is true, the
     * inflated tree is added to root.
     */
    public static FragmentPayMoneyRequestAmountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentPayMoneyRequestAmountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_money_request_amount, root, attachToRoot, null);
    }
}
