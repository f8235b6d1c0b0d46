/*
 * Abstract binding for the phone prefix dialog layout, exposing its coordinator root, inner
 * constraint layout and recycler view as final fields; DialogPrefixPhoneBindingImpl supplies them
 * through the module's mapper.
 */
package com.calsalia.wabi.core.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPrefixPhoneBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogPrefixPhoneBinding(Object _bindingComponent, View _root
        , ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView
        ) {
        // The 0 tells the base class that this layout tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogPrefixPhoneBinding bind(@NonNull View view) {
        // Resolves the binding by layout id with no binding component. The view must be the root
        // of dialog_prefix_phone, or the mapper throws on its tag.
        return (DialogPrefixPhoneBinding)bind(null, view, com.wabi.customer.R.layout.dialog_prefix_phone);
    }
}
