/*
 * Abstract binding type for a list item made of one TextView, exposed as txtRestriction. bind
 * attaches to an existing view of list_item_age_restriction, and inflate creates one from that
 * layout, both with a null binding component.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.wabi.customer.R;

public abstract class ListItemAgeRestrictionBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView txtRestriction;

    static {
        NONE = 0;
    }

    public ListItemAgeRestrictionBinding(Object _bindingComponent, View _root,
        TextView txtRestriction) {
        // Zero observable local fields, so nothing in this item is watched for changes.
        super(_bindingComponent, _root, 0);
        this.txtRestriction = txtRestriction;
    }

    public static ListItemAgeRestrictionBinding bind(View view) {
        // The cast succeeds only for a view inflated from list_item_age_restriction.
        return (ListItemAgeRestrictionBinding) ViewDataBinding.bind(null, view, R.layout.list_item_age_restriction);
    }

    public static ListItemAgeRestrictionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the item is added to
        // it.
        return (ListItemAgeRestrictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_age_restriction, root, attachToRoot, null);
    }
}
