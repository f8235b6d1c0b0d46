/*
 * Abstract binding type for a list item that shows brands in a RecyclerView, driven by two
 * variables: a brand name and a BalanceSource view model. Subclasses implement the setters, and
 * bind attaches to an existing view of list_item_brands_recycler.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

import app.balance.BalanceSource;

public abstract class ListItemBrandsRecyclerBinding extends ViewDataBinding {
    /**
     * Both fields are read by executeBindings. Setting them directly skips the dirty bits, so use
     * the setters to get a rebind.
     */
    public String brandName;
    public BalanceSource viewModel;

    public final RecyclerView recyclerView;

    public ListItemBrandsRecyclerBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView) {
        // One observable local-field slot is reserved. The implementation uses slot 0 for the view
        // model's balances LiveData.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setBrandName(String brandName);

    public abstract void setViewModel(BalanceSource viewModel);

    public static ListItemBrandsRecyclerBinding bind(View view) {
        return (ListItemBrandsRecyclerBinding) ViewDataBinding.bind(null, view, R.layout.list_item_brands_recycler);
    }

}
