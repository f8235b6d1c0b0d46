/*
 * Data-binding holder for one home restaurant row: the data binding library passes the row's views
 * to the protected constructor, and they stay reachable as public final fields. inflate creates a
 * fresh row under a parent, while bind wraps a row view already inflated; both return the concrete
 * binding for list_item_home_restaurants, cast to this type. groupSoltefenDiscount is a
 * ConstraintLayout Group, so its visibility applies to every view it references at once.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class ListItemHomeRestaurantsBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Group groupSoltefenDiscount;
    public final android.widget.ImageView imgRestaurant;
    public final android.widget.TextView txtClosed;
    public final android.widget.TextView txtDeliveryPrice;
    public final android.widget.TextView txtDiscountPercentage;
    public final android.widget.TextView txtDiscountSoltefen;
    public final android.widget.TextView txtMinAmount;
    public final android.widget.TextView txtMinAmountValue;
    public final android.widget.TextView txtStoreName;

    /**
     * The argument order fixes which view lands in which field; same-typed TextViews swapped here
     * would still compile.
     */
    protected ListItemHomeRestaurantsBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.Group groupSoltefenDiscount, android.widget.ImageView imgRestaurant, android.widget.TextView txtClosed, android.widget.TextView txtDeliveryPrice, android.widget.TextView txtDiscountPercentage, android.widget.TextView txtDiscountSoltefen, android.widget.TextView txtMinAmount, android.widget.TextView txtMinAmountValue, android.widget.TextView txtStoreName) {
        super(bindingComponent, root, 0);
        this.groupSoltefenDiscount = groupSoltefenDiscount;
        this.imgRestaurant = imgRestaurant;
        this.txtClosed = txtClosed;
        this.txtDeliveryPrice = txtDeliveryPrice;
        this.txtDiscountPercentage = txtDiscountPercentage;
        this.txtDiscountSoltefen = txtDiscountSoltefen;
        this.txtMinAmount = txtMinAmount;
        this.txtMinAmountValue = txtMinAmountValue;
        this.txtStoreName = txtStoreName;
    }

    /**
     * For a row that its container adds itself, as RecyclerView does with item views, pass
     * attachToRoot false; the parent then only supplies layout params.
     */
    public static ListItemHomeRestaurantsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ListItemHomeRestaurantsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_restaurants, root, attachToRoot, null);
    }

    public static ListItemHomeRestaurantsBinding bind(View view) {
        return (ListItemHomeRestaurantsBinding) ViewDataBinding.bind(null, view, R.layout.list_item_home_restaurants);
    }
}
