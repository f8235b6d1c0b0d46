/*
 * Holds typed references to the views of the restaurant product screen: the app bar, coordinator
 * and toolbar with its title and back image, the product image, a scrolling list, and the continue
 * button with its amount label. A subclass constructor fills every final field once, and bind
 * attaches such an object to an already inflated view of the same layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.wabi.customer.R;

public abstract class ActivityRestaurantProductBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgProduct;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtBtnAmount;
    @NonNull
    public final TextView txtToolbarTitle;

    public ActivityRestaurantProductBinding(Object _bindingComponent, View _root,
        Button btnContinue, ImageView imgBack, ImageView imgProduct, AppBarLayout appBar,
        CoordinatorLayout coordinatorLayout, NestedScrollView nestedScroll, RecyclerView recycler, Toolbar toolbar,
        TextView txtBtnAmount, TextView txtToolbarTitle) {
        // Zero local fields: nothing in this layout is observed for changes.
        super(_bindingComponent, _root, 0);
        this.btnContinue = btnContinue;
        this.imgBack = imgBack;
        this.imgProduct = imgProduct;
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.nestedScroll = nestedScroll;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.txtBtnAmount = txtBtnAmount;
        this.txtToolbarTitle = txtToolbarTitle;
    }

    public static ActivityRestaurantProductBinding bind(@NonNull View view) {
        // The null component makes the library use its default binding component; the layout id
        // picks which binding class is created.
        return (ActivityRestaurantProductBinding)bind(null, view, R.layout.activity_restaurant_product);
    }
}
