/*
 * Holds final references to eighteen views of the restaurant layout: the app bar, the continue
 * button, five images, two recyclers, six text views and three plain views. A subclass supplies
 * them through the constructor. The static bind turns an inflated view into this binding type
 * through ViewDataBinding.bind with R.layout.activity_restaurant.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.wabi.customer.R;

public abstract class ActivityRestaurantBinding extends ViewDataBinding {

    /**
     * The app bar of the restaurant screen, passed in as a typed AppBarLayout.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton btnContinue;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgBkg;
    @NonNull
    public final ImageView imgInfo;
    @NonNull
    public final ImageView imgInfoDiscountSoltefen;
    @NonNull
    public final ImageView imgLogo;
    /**
     * The recyclerProducts and recyclerRestaurantCategory fields are two separate lists; the
     * subclass assigns them from different slots.
     */
    @NonNull
    public final RecyclerView recyclerProducts;
    @NonNull
    public final RecyclerView recyclerRestaurantCategory;
    @NonNull
    public final TextView txtDeliveryPrice;
    @NonNull
    public final TextView txtMinimumAmount;
    @NonNull
    public final TextView txtMinimumAmountPrice;
    @NonNull
    public final TextView txtRestaurantTitle;
    @NonNull
    public final TextView txtTitle;
    /**
     * The txtSoltefenDiscount text, together with viewSoltefenDiscount and
     * viewSeparatorSoltefenDiscount below, are the three views whose ids share the
     * soltefen_discount naming.
     */
    @NonNull
    public final TextView txtSoltefenDiscount;
    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewBkgWhite;
    @NonNull
    public final View viewSeparatorSoltefenDiscount;
    @NonNull
    public final View viewSoltefenDiscount;

    /**
     * Parameters are stored in the same order they arrive, so a subclass must pass its views in
     * exactly this sequence.
     */
    public ActivityRestaurantBinding(Object _bindingComponent, View _root, AppBarLayout appBar, MaterialButton btnContinue, ImageView imgBack, ImageView imgBkg, ImageView imgInfo, ImageView imgInfoDiscountSoltefen, ImageView imgLogo, RecyclerView recyclerProducts, RecyclerView recyclerRestaurantCategory, TextView txtDeliveryPrice, TextView txtMinimumAmount, TextView txtMinimumAmountPrice, TextView txtRestaurantTitle, TextView txtTitle, TextView txtSoltefenDiscount, View viewBkgWhite, View viewSeparatorSoltefenDiscount, View viewSoltefenDiscount) {
        // The 0 means ViewDataBinding tracks no local observable fields for this binding.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.btnContinue = btnContinue;
        this.imgBack = imgBack;
        this.imgBkg = imgBkg;
        this.imgInfo = imgInfo;
        this.imgInfoDiscountSoltefen = imgInfoDiscountSoltefen;
        this.imgLogo = imgLogo;
        this.recyclerProducts = recyclerProducts;
        this.recyclerRestaurantCategory = recyclerRestaurantCategory;
        this.txtDeliveryPrice = txtDeliveryPrice;
        this.txtMinimumAmount = txtMinimumAmount;
        this.txtMinimumAmountPrice = txtMinimumAmountPrice;
        this.txtRestaurantTitle = txtRestaurantTitle;
        this.txtTitle = txtTitle;
        this.txtSoltefenDiscount = txtSoltefenDiscount;
        this.viewBkgWhite = viewBkgWhite;
        this.viewSeparatorSoltefenDiscount = viewSeparatorSoltefenDiscount;
        this.viewSoltefenDiscount = viewSoltefenDiscount;
    }

    /**
     * A null component selects the default binding component. The result of ViewDataBinding.bind
     * is cast to this type.
     */
    public static ActivityRestaurantBinding bind(@NonNull View view) {
        return (ActivityRestaurantBinding) ViewDataBinding.bind(null, view, R.layout.activity_restaurant);
    }
}
