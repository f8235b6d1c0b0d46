/*
 * Declares the binding type for the list_item_info_cart layout. It exposes the checkout and
 * progress groups, the checkout image, the progress bar, the recycler and the item count,
 * discount, checkout and minimum-buy texts as public fields. A subclass supplies the mapped views
 * to the constructor, and bind() gets the binding for an item view that is already inflated.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public abstract class ListItemInfoCartBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final Group groupCheckout;
    public final Group groupProgress;
    public final ImageView imgCheckout;
    public final ProgressBar progressbar;
    public final RecyclerView recycler;
    public final TextView txtCantDiscount;
    public final TextView txtCantItems;
    public final TextView txtCheckout;
    public final TextView txtMinBuy;

    /**
     * Views arrive by position, so this parameter order must match the subclass's casts: the first
     * Group becomes groupCheckout and the second becomes groupProgress.
     */
    public ListItemInfoCartBinding(Object obj, View view, int localFieldCount, Group checkoutGroup, Group progressGroup, ImageView checkoutImage, ProgressBar progressBar, RecyclerView recyclerView, TextView discountText, TextView itemsText, TextView checkoutText, TextView minBuyText, View viewDivider) {
        super(obj, view, localFieldCount);
        this.groupCheckout = checkoutGroup;
        this.groupProgress = progressGroup;
        this.imgCheckout = checkoutImage;
        this.progressbar = progressBar;
        this.recycler = recyclerView;
        this.txtCantDiscount = discountText;
        this.txtCantItems = itemsText;
        this.txtCheckout = checkoutText;
        this.txtMinBuy = minBuyText;
    }

    /**
     * The view is checked against list_item_info_cart by ViewDataBinding.bind.
     */
    public static ListItemInfoCartBinding bind(View view) {
        // A null component means no custom DataBindingComponent is used.
        return (ListItemInfoCartBinding) ViewDataBinding.bind(null, view, R.layout.list_item_info_cart);
    }
}
