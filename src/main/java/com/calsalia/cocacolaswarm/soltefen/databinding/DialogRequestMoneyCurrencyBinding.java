/*
 * Typed handle on the dialog_request_money_currency layout, exposing a close icon and a
 * RecyclerView. It is obtained by wrapping an inflated root with bind.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public abstract class DialogRequestMoneyCurrencyBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public final ImageView imgClose;
    public final RecyclerView recycler;

    /**
     * The 0 passed to the base class means no observable fields are watched, and this binding
     * itself sets nothing on recycler.
     */
    public DialogRequestMoneyCurrencyBinding(Object _bindingComponent, View _root, ImageView imgClose,
                                             RecyclerView recycler) {
        super(_bindingComponent, _root, 0);
        this.imgClose = imgClose;
        this.recycler = recycler;
    }

    public static DialogRequestMoneyCurrencyBinding bind(View view) {
        return (DialogRequestMoneyCurrencyBinding) ViewDataBinding.bind(null, view, R.layout.dialog_request_money_currency);
    }
}
