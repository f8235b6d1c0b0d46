/*
 * Typed view handles for the stock problem category screen: a back image, a title, a refreshable
 * list and an included warning layout held as its own binding. bind wraps an already inflated view
 * of this layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.customer.R;

public abstract class ActivityStockProblemCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @Nullable
    public final ListItemStockProblemWarningBinding includedWarning;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final TextView txtTitle;

    public ActivityStockProblemCategoryBinding(Object _bindingComponent, View _root,
        ImageView imgBack, ListItemStockProblemWarningBinding includedWarning, RecyclerView recycler,
        SwipeRefreshLayout swipe, TextView txtTitle) {
        // One local field, reserved for the included warning binding so its changes reach
        // onFieldChange in the subclass.
        super(_bindingComponent, _root, 1);
        this.imgBack = imgBack;
        this.includedWarning = includedWarning;
        this.recycler = recycler;
        this.swipe = swipe;
        this.txtTitle = txtTitle;
    }

    public static ActivityStockProblemCategoryBinding bind(@NonNull View view) {
        // Null means the default binding component is used.
        return (ActivityStockProblemCategoryBinding)bind(null, view, R.layout.activity_stock_problem_category);
    }
}
