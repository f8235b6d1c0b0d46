/*
 * Declares typed view handles for the restaurant delivery detail screen, one final field per view
 * that the layout gives an id and that code uses. A concrete subclass constructor fills each field
 * once, and the static bind call turns an already inflated view into such a binding.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.wabi.customer.R;

public abstract class ActivityRestaurantDeliveryDetailBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnRetryPayment;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final TextView txtHelp;
    @NonNull
    public final TextView txtStartAt;

    public ActivityRestaurantDeliveryDetailBinding(Object _bindingComponent, View _root,
        MaterialButton btnRetryPayment, ImageView imgClose, RecyclerView recycler, SwipeRefreshLayout swipe,
        TextView txtHelp, TextView txtStartAt) {
        // Zero local fields, since nothing in this layout is observed for changes.
        super(_bindingComponent, _root, 0);
        this.btnRetryPayment = btnRetryPayment;
        this.imgClose = imgClose;
        this.recycler = recycler;
        this.swipe = swipe;
        this.txtHelp = txtHelp;
        this.txtStartAt = txtStartAt;
    }

    public static ActivityRestaurantDeliveryDetailBinding bind(@NonNull View view) {
        // A null binding component makes the library use its default one; the layout id decides
        // which binding class is created behind the cast.
        return (ActivityRestaurantDeliveryDetailBinding)bind(null, view, R.layout.activity_restaurant_delivery_detail);
    }
}
