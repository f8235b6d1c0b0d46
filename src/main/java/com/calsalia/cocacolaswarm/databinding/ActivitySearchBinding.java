/*
 * Exposes the search screen's views as typed fields: a SearchView with back and clear images, a
 * result list inside a swipe-to-refresh container, a confirm button, two included banner layouts
 * held as their own bindings, and a stub for the empty-results view. The subclass constructor
 * fills every field once; bind wraps an inflated view of the same layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.customer.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgClearSearch;
    @NonNull
    public final BannerTimeRestrictionBinding bannerTimeRestriction;
    @NonNull
    public final BannerWeightLimitBinding bannerWeightLimit;
    @NonNull
    public final View includeLytStoreQuantity;
    @NonNull
    public final RecyclerView packs;
    @NonNull
    public final SearchView searchView;
    /**
     * Held as a proxy rather than a view, because the stub's content is inflated only on demand
     * and may not exist yet.
     */
    @NonNull
    public final ViewStubProxy stubEmptyResults;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final View viewBkgTop;

    public ActivitySearchBinding(Object _bindingComponent, View _root, Button btnConfirm,
        ImageView imgBack, ImageView imgClearSearch, BannerTimeRestrictionBinding bannerTimeRestriction,
        BannerWeightLimitBinding bannerWeightLimit, View includeLytStoreQuantity, RecyclerView packs,
        SearchView searchView, ViewStubProxy stubEmptyResults, SwipeRefreshLayout swipe, View viewBkgTop) {
        // Two local fields, one for each included banner binding, whose changes the subclass
        // handles in onFieldChange.
        super(_bindingComponent, _root, 2);
        this.btnConfirm = btnConfirm;
        this.imgBack = imgBack;
        this.imgClearSearch = imgClearSearch;
        this.bannerTimeRestriction = bannerTimeRestriction;
        this.bannerWeightLimit = bannerWeightLimit;
        this.includeLytStoreQuantity = includeLytStoreQuantity;
        this.packs = packs;
        this.searchView = searchView;
        this.stubEmptyResults = stubEmptyResults;
        this.swipe = swipe;
        this.viewBkgTop = viewBkgTop;
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // Passing null selects the default binding component.
        return (ActivitySearchBinding)bind(null, view, R.layout.activity_search);
    }
}
