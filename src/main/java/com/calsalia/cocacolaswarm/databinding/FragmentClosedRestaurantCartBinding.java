/*
 * Holds the single Button reference for the fragment_closed_restaurant_cart layout and offers
 * bind() to obtain the concrete binding from an inflated view. The subclass supplies the button
 * from its mapped slots; the other views in the layout get no field.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

abstract public class FragmentClosedRestaurantCartBinding extends ViewDataBinding {
    public final Button button;

    public FragmentClosedRestaurantCartBinding(Object _bindingComponent, View _root
        , Button button
    ) {
        // The 0 means there are no local field ids, so the subclass's onFieldChange() always returns false.
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    public static FragmentClosedRestaurantCartBinding bind(View view) {
        return (FragmentClosedRestaurantCartBinding)ViewDataBinding.bind(null, view, R.layout.fragment_closed_restaurant_cart);
    }

}
