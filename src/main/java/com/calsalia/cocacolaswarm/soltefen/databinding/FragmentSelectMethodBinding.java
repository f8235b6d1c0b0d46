/*
 * Abstract holder for the method-selection screen. It keeps the root layout, two amount labels, a
 * RecyclerView and the binding of an included toolbar layout. bind attaches an existing view to
 * fragment_select_method.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public abstract class FragmentSelectMethodBinding extends ViewDataBinding {

    public static final int NONE;

    public final ConstraintLayout rootLayout;

    public final TextView labelAmountLeft;

    public final TextView labelTotalAmount;

    public final RecyclerView recyclerView;

    /**
     * This is a child binding, so its execution and invalidation go through this parent.
     */
    public final LayoutToolbarBinding toolbarLayout;

    static {
        NONE = 0;
    }

    public FragmentSelectMethodBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView labelAmountLeft, TextView labelTotalAmount, RecyclerView recyclerView, LayoutToolbarBinding toolbarLayout) {
        // One observed-field slot is reserved so the concrete class can watch the toolbar binding
        // as local field 0.
        super(_bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.labelAmountLeft = labelAmountLeft;
        this.labelTotalAmount = labelTotalAmount;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    public static FragmentSelectMethodBinding bind(View view) {
        return (FragmentSelectMethodBinding) ViewDataBinding.bind(null, view, R.layout.fragment_select_method);
    }
}
