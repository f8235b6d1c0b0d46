/*
 * Abstract binding type for a list item that is a single RecyclerView, exposed as recyclerBanner.
 * bind attaches to an existing view of list_item_banner.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public abstract class ListItemBannerBinding extends ViewDataBinding {
    public final RecyclerView recyclerBanner;

    public ListItemBannerBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerBanner) {
        // Zero observable local fields, so nothing in this item is watched.
        super(_bindingComponent, _root, 0);
        this.recyclerBanner = recyclerBanner;
    }

    public static ListItemBannerBinding bind(View view) {
        return (ListItemBannerBinding) ViewDataBinding.bind(null, view, R.layout.list_item_banner);
    }

}
