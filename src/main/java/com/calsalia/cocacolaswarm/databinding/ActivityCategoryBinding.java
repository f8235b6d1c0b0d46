/*
 * Declares the typed view fields for the category screen, including two nested bindings for
 * included banner layouts, and a bind helper that attaches to an already inflated root.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.customer.R;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final RecyclerView headerRecycler;
    public final ImageView imgBack;
    public final BannerTimeRestrictionBinding bannerTimeRestriction;
    public final BannerWeightLimitBinding bannerWeightLimit;
    public final View includeLytStoreQuantity;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipe;
    public final TextView txtTitle;

    public ActivityCategoryBinding(Object bindingComponent, View root, Button btnConfirm, RecyclerView headerRecycler, ImageView imgBack, BannerTimeRestrictionBinding bannerTimeRestriction, BannerWeightLimitBinding bannerWeightLimit, View includeLytStoreQuantity, RecyclerView recycler, SwipeRefreshLayout swipe, TextView txtTitle) {
        // The 2 reserves two observed local field slots, which the implementation uses for the two
        // banner bindings as ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        this.btnConfirm = btnConfirm;
        this.headerRecycler = headerRecycler;
        this.imgBack = imgBack;
        this.bannerTimeRestriction = bannerTimeRestriction;
        this.bannerWeightLimit = bannerWeightLimit;
        this.includeLytStoreQuantity = includeLytStoreQuantity;
        this.recycler = recycler;
        this.swipe = swipe;
        this.txtTitle = txtTitle;
    }

    /**
     * Passes no DataBindingComponent; the root must come from the activity_category layout for the
     * result to be of this type.
     */
    public static ActivityCategoryBinding bind(View root) {
        return (ActivityCategoryBinding) ViewDataBinding.bind(null, root, R.layout.activity_category);
    }
}
