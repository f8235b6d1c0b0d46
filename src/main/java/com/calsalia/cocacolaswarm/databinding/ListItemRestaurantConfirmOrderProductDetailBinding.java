/*
 * Data-binding holder for one product line on the restaurant order confirmation layout, keeping
 * each view in a public final field that the protected constructor fills. inflate makes a new line
 * view and bind wraps an existing one; both resolve the concrete binding through the layout id and
 * cast it to this type. Besides plain text and image views, the line carries its own nested list
 * for modifiers.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class ListItemRestaurantConfirmOrderProductDetailBinding extends ViewDataBinding {
    public final android.widget.ImageView imgProduct;
    /**
     * The binding only hands over this RecyclerView; whoever fills the row must give it an adapter
     * and a layout manager before it shows anything.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerModifiers;
    public final android.widget.TextView txtDiscountPercentage;
    public final android.widget.TextView txtProductDescription;
    public final android.widget.TextView txtProductPersonalized;
    public final android.widget.TextView txtProductPrice;
    public final android.widget.TextView txtProductQuantity;
    public final android.widget.TextView txtRetailPrice;

    protected ListItemRestaurantConfirmOrderProductDetailBinding(Object bindingComponent, View root, android.widget.ImageView imgProduct, androidx.recyclerview.widget.RecyclerView recyclerModifiers, android.widget.TextView txtDiscountPercentage, android.widget.TextView txtProductDescription, android.widget.TextView txtProductPersonalized, android.widget.TextView txtProductPrice, android.widget.TextView txtProductQuantity, android.widget.TextView txtRetailPrice) {
        super(bindingComponent, root, 0);
        this.imgProduct = imgProduct;
        this.recyclerModifiers = recyclerModifiers;
        this.txtDiscountPercentage = txtDiscountPercentage;
        this.txtProductDescription = txtProductDescription;
        this.txtProductPersonalized = txtProductPersonalized;
        this.txtProductPrice = txtProductPrice;
        this.txtProductQuantity = txtProductQuantity;
        this.txtRetailPrice = txtRetailPrice;
    }

    /**
     * With attachToRoot false, adding the view is left to the container that owns it, such as a
     * list.
     */
    public static ListItemRestaurantConfirmOrderProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ListItemRestaurantConfirmOrderProductDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_restaurant_confirm_order_product_detail, root, attachToRoot, null);
    }

    public static ListItemRestaurantConfirmOrderProductDetailBinding bind(View view) {
        return (ListItemRestaurantConfirmOrderProductDetailBinding) ViewDataBinding.bind(null, view, R.layout.list_item_restaurant_confirm_order_product_detail);
    }
}
