package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.wabi.customer.R;

public abstract class ListItemAgeRestrictionBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView txtRestriction;

    static {
        // Always 0, set in a static block.
        NONE = 0;
    }

    public ListItemAgeRestrictionBinding(Object _bindingComponent, View _root,
        TextView txtRestriction) {
        // 0 listener slots; this item has no observable variables.
        super(_bindingComponent, _root, 0);
        this.txtRestriction = txtRestriction;
    }

    /**
     * Binds an inflated list_item_age_restriction view; other layouts fail at the cast.
     */
    public static ListItemAgeRestrictionBinding bind(View view) {
        // makes sure the shared binder mapper is loaded
        DataBinderMapperImpl mapper = f_2.a;
        return (ListItemAgeRestrictionBinding) ViewDataBinding.b(null, view, R.layout.list_item_age_restriction);
    }

}
