/*
 * Declares the views of the fragment_deliveries layout: a SwipeRefreshLayout root, a RecyclerView,
 * a ConstraintLayout holding an image, and a button. A subclass supplies them in constructor
 * order, and bind() returns the concrete binding for an already inflated view.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.customer.R;

abstract public class FragmentDeliveriesBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView imgNoDeliveries;
    public final ConstraintLayout lytNoDeliveries;
    public final RecyclerView recycler;
    /**
     * The root view itself, which the subclass takes from slot 0.
     */
    public final SwipeRefreshLayout rootLayout;

    public FragmentDeliveriesBinding(Object _bindingComponent, View _root
        , Button button
        , ImageView imgNoDeliveries
        , ConstraintLayout lytNoDeliveries
        , RecyclerView recycler
        , SwipeRefreshLayout rootLayout
    ) {
        // The 0 means no observable fields are declared, and the subclass's onFieldChange() matches that.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.imgNoDeliveries = imgNoDeliveries;
        this.lytNoDeliveries = lytNoDeliveries;
        this.recycler = recycler;
        this.rootLayout = rootLayout;
    }

    /**
     * Uses the fragment_deliveries layout id with no binding component; a result of another
     * binding type fails the cast.
     */
    public static FragmentDeliveriesBinding bind(View view) {
        return (FragmentDeliveriesBinding)ViewDataBinding.bind(null, view, R.layout.fragment_deliveries);
    }

}
