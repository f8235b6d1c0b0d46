/*
 * Declares the binding type for the retry restaurant payment layout. The constructor keeps the
 * back image and the recycler from the views a subclass maps, and bind() gets the binding for a
 * view of that layout that is already inflated.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public abstract class FragmentRetryRestaurantPaymentBinding extends ViewDataBinding {
    public final ImageView imgBack;
    public final RecyclerView recycler;

    public FragmentRetryRestaurantPaymentBinding(Object obj, View view, int localFieldCount, ImageView imageView, RecyclerView recyclerView, TextView txtTitle, View divider) {
        super(obj, view, localFieldCount);
        this.imgBack = imageView;
        this.recycler = recyclerView;
    }

    public static FragmentRetryRestaurantPaymentBinding bind(View view) {
        // A null component means no custom DataBindingComponent is used.
        return (FragmentRetryRestaurantPaymentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_retry_restaurant_payment);
    }
}
