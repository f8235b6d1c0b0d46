/*
 * Declares the public view references for the fragment_brand_room layout: a MotionLayout root, two
 * included layouts, three RecyclerViews, a swipe-refresh container, images and texts. The
 * constructor only stores what a subclass resolves from the inflated tree. bind() turns an already
 * inflated view into the concrete binding through ViewDataBinding. Every field is final, so each
 * reference is fixed for the life of the binding.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.customer.R;

abstract public class FragmentBrandRoomBinding extends ViewDataBinding {
    public final Button button;
    public final MotionLayout motionLayout;
    public final RecyclerView headerRecycler;
    public final ImageView imgBack;
    public final ImageView imgLogo;
    public final ImageView imgToolbar;
    /**
     * Included layouts are held as their own binding objects rather than views;
     * FragmentBrandRoomBindingImpl links both to this binding as children.
     */
    public final BannerWeightLimitBinding bannerWeightLimit;
    public final ListItemMinPurchaseAndMinCostBinding listItemMinPurchase;
    /**
     * Typed as a plain View, so only View-level methods are available on it without a cast.
     */
    public final View includeLytStoreQuantity;
    public final ConstraintLayout lytBottom;
    public final RecyclerView recycler;
    public final RecyclerView restrictionRecycler;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView txtSloganSubTitle;
    public final TextView txtSloganTitle;
    public final TextView txtTitle;
    public final View viewBkgToolbar;

    /**
     * Arguments arrive in the same positional order in which the subclass casts its mapped slots.
     * Reordering them here means reordering those casts too.
     */
    public FragmentBrandRoomBinding(Object _bindingComponent, View _root
        , Button button
        , MotionLayout motionLayout
        , RecyclerView headerRecycler
        , ImageView imgBack
        , ImageView imgLogo
        , ImageView imgToolbar
        , BannerWeightLimitBinding bannerWeightLimit
        , ListItemMinPurchaseAndMinCostBinding listItemMinPurchase
        , View includeLytStoreQuantity
        , ConstraintLayout lytBottom
        , RecyclerView recycler
        , RecyclerView restrictionRecycler
        , SwipeRefreshLayout swipeRefresh
        , TextView txtSloganSubTitle
        , TextView txtSloganTitle
        , TextView txtTitle
        , View viewBkgToolbar
    ) {
        // The 2 is the number of local field ids. It must match the two cases, 0 and 1, handled by
        // the subclass's onFieldChange().
        super(_bindingComponent, _root, 2);
        this.button = button;
        this.motionLayout = motionLayout;
        this.headerRecycler = headerRecycler;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.imgToolbar = imgToolbar;
        this.bannerWeightLimit = bannerWeightLimit;
        this.listItemMinPurchase = listItemMinPurchase;
        this.includeLytStoreQuantity = includeLytStoreQuantity;
        this.lytBottom = lytBottom;
        this.recycler = recycler;
        this.restrictionRecycler = restrictionRecycler;
        this.swipeRefresh = swipeRefresh;
        this.txtSloganSubTitle = txtSloganSubTitle;
        this.txtSloganTitle = txtSloganTitle;
        this.txtTitle = txtTitle;
        this.viewBkgToolbar = viewBkgToolbar;
    }

    /**
     * Passes a null binding component and the fragment_brand_room layout id. The result is cast,
     * so a binding of another type throws ClassCastException.
     */
    public static FragmentBrandRoomBinding bind(View view) {
        return (FragmentBrandRoomBinding)ViewDataBinding.bind(null, view, R.layout.fragment_brand_room);
    }
}
