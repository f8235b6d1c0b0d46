/*
 * Abstract binding type for a cart list item that exposes an edit image, a product image, a delete
 * text, an edit text, and product name and price texts. A subclass fills these in through the
 * constructor. bind attaches to an existing view of list_item_cart_item_with_caveats, and inflate
 * creates one from that layout, both with a null binding component.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.imageview.ShapeableImageView;
import com.wabi.customer.R;

public abstract class ListItemCartItemWithCaveatsBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageView imgEdit;
    public final ShapeableImageView imgProduct;
    public final TextView txtDelete;
    public final TextView txtEditItem;
    public final TextView txtProductName;
    public final TextView txtProductPrice;

    static {
        NONE = 0;
    }

    public ListItemCartItemWithCaveatsBinding(Object _bindingComponent, View _root,
        ImageView imgEdit, ShapeableImageView imgProduct, TextView txtDelete, TextView txtEditItem,
        TextView txtProductName, TextView txtProductPrice) {
        // Zero observable local fields, so the item watches nothing and changes only through
        // invalidation.
        super(_bindingComponent, _root, 0);
        this.imgEdit = imgEdit;
        this.imgProduct = imgProduct;
        this.txtDelete = txtDelete;
        this.txtEditItem = txtEditItem;
        this.txtProductName = txtProductName;
        this.txtProductPrice = txtProductPrice;
    }

    public static ListItemCartItemWithCaveatsBinding bind(View view) {
        // The cast succeeds only for a view inflated from list_item_cart_item_with_caveats.
        return (ListItemCartItemWithCaveatsBinding) ViewDataBinding.bind(null, view,
                R.layout.list_item_cart_item_with_caveats);
    }

    public static ListItemCartItemWithCaveatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the new item is added
        // to it at once.
        return (ListItemCartItemWithCaveatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_cart_item_with_caveats, root, attachToRoot, null);
    }
}
