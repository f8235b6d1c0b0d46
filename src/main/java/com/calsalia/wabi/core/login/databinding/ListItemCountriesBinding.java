/*
 * Abstract binding for one country list row, exposing the row's root constraint layout; bind casts
 * whatever the mapper returns for list_item_countries.
 */
package com.calsalia.wabi.core.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemCountriesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ListItemCountriesBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ListItemCountriesBinding bind(@NonNull View view) {
        return (ListItemCountriesBinding)bind(null, view, com.wabi.customer.R.layout.list_item_countries);
    }
}
