/*
 * Holds typed references to six views of the delivery-detail layout and offers a static bind for a
 * view that is already inflated. A subclass passes the views in through the constructor, which
 * stores them in final fields.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.wabi.customer.R;

public abstract class ActivityDeliveryDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnPayWithSolteFen;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnRepeat;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final TextView txtHelp;

    public ActivityDeliveryDetailBinding(Object _bindingComponent, View _root, MaterialButton btnPayWithSolteFen, MaterialButton btnRepeat, ImageView  imgClose, RecyclerView recycler, SwipeRefreshLayout swipe, TextView txtHelp) {
        // The 0 tells ViewDataBinding that no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.btnPayWithSolteFen = btnPayWithSolteFen;
        this.btnRepeat = btnRepeat;
        this.imgClose = imgClose;
        this.recycler = recycler;
        this.swipe = swipe;
        this.txtHelp = txtHelp;
    }

    /**
     * Passes a null component, so the default binding component is used.
     * R.layout.activity_delivery_detail selects which binding is created, and the ViewDataBinding
     * result is cast to this type.
     */
    public static ActivityDeliveryDetailBinding bind(@NonNull View view) {
        return (ActivityDeliveryDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_delivery_detail);
    }
}
