package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

/**
 * Binding for the retry restaurant payment screen; the title and divider views are accepted but
 * not stored.
 */
public abstract class FragmentRetryRestaurantPaymentBinding extends ViewDataBinding {
    public final ImageView imgBack;
    public final RecyclerView recycler;

    public FragmentRetryRestaurantPaymentBinding(Object obj, View view, int localFieldCount, ImageView imageView, RecyclerView recyclerView, TextView txtTitle, View divider) {
        super(obj, view, localFieldCount);
        this.imgBack = imageView;
        this.recycler = recyclerView;
    }

    public static FragmentRetryRestaurantPaymentBinding bind(View view) {
        // The defaultInstance local is unused; binding goes through ViewDataBinding.b with the
        // layout id.
        d_2 defaultInstance = f_2.a;
        return (FragmentRetryRestaurantPaymentBinding) ViewDataBinding.b(null, view, R.layout.fragment_retry_restaurant_payment);
    }
}
