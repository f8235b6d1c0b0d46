/*
 * Abstract binding type for the brand-room stock-problem layout. It holds public final references
 * to the toolbar parts, slogan texts, logo, back image, included warning item binding, swipe
 * container and list, which an implementing subclass fills in through the constructor. bind
 * attaches to an already-inflated view of that layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.customer.R;

public abstract class FragmentStockProblemBrandRoomBinding extends ViewDataBinding {
    public final ImageView imgBack;
    public final ImageView imgLogo;
    public final ImageView imgToolbar;
    public final ListItemStockProblemWarningBinding warningItem;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipe;
    public final TextView txtSloganSubTitle;
    public final TextView txtSloganTitle;
    public final TextView txtTitle;
    public final View viewBkgToolbar;

    public FragmentStockProblemBrandRoomBinding(Object _bindingComponent, View _root,
        ImageView imgBack, ImageView imgLogo, ImageView imgToolbar,
        ListItemStockProblemWarningBinding warningItem, RecyclerView recycler,
        SwipeRefreshLayout swipe, TextView txtSloganSubTitle, TextView txtSloganTitle,
        TextView txtTitle, View viewBkgToolbar) {
        // The final argument 1 reserves one observable local-field slot. The implementation uses
        // slot 0 for the included warning binding.
        super(_bindingComponent, _root, 1);
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.imgToolbar = imgToolbar;
        this.warningItem = warningItem;
        this.recycler = recycler;
        this.swipe = swipe;
        this.txtSloganSubTitle = txtSloganSubTitle;
        this.txtSloganTitle = txtSloganTitle;
        this.txtTitle = txtTitle;
        this.viewBkgToolbar = viewBkgToolbar;
    }

    public static FragmentStockProblemBrandRoomBinding bind(View view) {
        // Passes a null binding component. The cast succeeds only when the view was inflated from
        // fragment_stock_problem_brand_room.
        return (FragmentStockProblemBrandRoomBinding) ViewDataBinding.bind(null, view,
                R.layout.fragment_stock_problem_brand_room);
    }

}
