/*
 * Declares the binding type for the fragment_home_groceries_high_demand layout. A subclass maps
 * the views and passes them to the constructor, which keeps the check-delivery button, root layout
 * and no-stores view as public fields. bind() gets the binding for a view of that layout that is
 * already inflated.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;

import com.wabi.customer.R;

public abstract class FragmentHomeGroceriesHighDemandBinding extends ViewDataBinding {
    public final Button btnCheckCurrentDelivery;
    public final ConstraintLayout rootLayout;
    public final View lytNoStoresAvailable;

    public FragmentHomeGroceriesHighDemandBinding(Object obj, View view, int localFieldCount, Button button, ImageView imgHighDemand, ImageView imgLogo, ConstraintLayout constraintLayout, View noStoresView, TextView txtTitle) {
        // localFieldCount goes to the library; the subclass passes 0 because it observes no
        // fields.
        super(obj, view, localFieldCount);
        this.btnCheckCurrentDelivery = button;
        this.rootLayout = constraintLayout;
        this.lytNoStoresAvailable = noStoresView;
    }

    /**
     * Binds an already inflated view to this layout.
     */
    public static FragmentHomeGroceriesHighDemandBinding bind(View view) {
        // A null component means no custom DataBindingComponent is used, and the result is cast to
        // this abstract type.
        return (FragmentHomeGroceriesHighDemandBinding) ViewDataBinding.bind(null, view, R.layout.fragment_home_groceries_high_demand);
    }
}
