/*
 * Base binding for the groceries cart screen. It keeps the confirm button, two recyclers, two
 * texts and the bindings of two included restriction rows. inflate builds it from a fresh
 * inflation and bind attaches it to an existing root; in both cases the concrete binding fills the
 * fields. The two included bindings are the observed fields, so the base is told to track two.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public abstract class FragmentGroceriesCartBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final Button confirmButton;
    public final RecyclerView headerRecycler;
    public final ListItemCartRestrictionBinding firstRestrictionBinding;
    public final ListItemCartRestrictionBinding secondRestrictionBinding;
    public final RecyclerView itemsRecycler;
    public final TextView bannerWeightText;
    public final TextView emptyCartText;

    public static FragmentGroceriesCartBinding bind(View view) {
        return (FragmentGroceriesCartBinding) ViewDataBinding.bind(null, view, R.layout.fragment_groceries_cart);
    }

    public FragmentGroceriesCartBinding(Object bindingComponent, View root
            ,Button confirmButton
            ,RecyclerView headerRecycler
            ,ListItemCartRestrictionBinding firstRestrictionBinding
            ,ListItemCartRestrictionBinding secondRestrictionBinding
            ,RecyclerView itemsRecycler
            ,TextView bannerWeightText
            ,TextView emptyCartText
    ) {
        // The 2 reserves local field ids 0 and 1, which the concrete binding uses for the first
        // and the second restriction binding.
        super(bindingComponent, root, 2);
        this.confirmButton = confirmButton;
        this.headerRecycler = headerRecycler;
        this.firstRestrictionBinding = firstRestrictionBinding;
        this.secondRestrictionBinding = secondRestrictionBinding;
        this.itemsRecycler = itemsRecycler;
        this.bannerWeightText = bannerWeightText;
        this.emptyCartText = emptyCartText;
    }

    public static FragmentGroceriesCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new views are added to root; with false, root only supplies
        // layout parameters. The null selects the default binding component.
        return (FragmentGroceriesCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_groceries_cart, root, attachToRoot, null);
    }
}
