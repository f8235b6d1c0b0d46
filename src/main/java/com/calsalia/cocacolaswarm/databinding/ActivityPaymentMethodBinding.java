/*
 * Exposes the payment-method layout's back image and recycler as final fields. The static bind
 * casts ViewDataBinding.bind's result for R.layout.activity_payment_method.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public abstract class ActivityPaymentMethodBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RecyclerView recycler;

    public ActivityPaymentMethodBinding(Object _bindingComponent, View _root, ImageView imgBack, RecyclerView recycler) {
        // The 0 tells ViewDataBinding that no local observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.imgBack = imgBack;
        this.recycler = recycler;
    }

    public static ActivityPaymentMethodBinding bind(@NonNull View view) {
        return (ActivityPaymentMethodBinding) ViewDataBinding.bind(null, view, R.layout.activity_payment_method);
    }
}
