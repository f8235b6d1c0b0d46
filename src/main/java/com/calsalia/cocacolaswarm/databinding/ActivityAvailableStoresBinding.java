/*
 * Data-binding holder for the available-stores layout: the library inflates or binds the layout
 * and hands every view to the protected constructor, which stores each one in a public final field
 * for the screen to fill. The class is abstract, so inflate and bind return the concrete binding
 * that the data binding library creates for this layout id, cast to this type. The twelve store
 * image views are separate fields, so code showing stores reaches them one by one rather than by
 * index.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class ActivityAvailableStoresBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView imgClose;
    public final android.widget.ImageView imgStore1;
    public final android.widget.ImageView imgStore10;
    public final android.widget.ImageView imgStore11;
    public final android.widget.ImageView imgStore12;
    public final android.widget.ImageView imgStore2;
    public final android.widget.ImageView imgStore3;
    public final android.widget.ImageView imgStore4;
    public final android.widget.ImageView imgStore5;
    public final android.widget.ImageView imgStore6;
    public final android.widget.ImageView imgStore7;
    public final android.widget.ImageView imgStore8;
    public final android.widget.ImageView imgStore9;
    public final android.widget.RatingBar rating;
    public final android.widget.TextView txtCantStores;
    public final android.widget.TextView txtDistance;
    public final android.widget.TextView txtName;
    public final android.widget.TextView txtTitle;
    public final android.view.View viewBkg;

    /**
     * Views arrive by position in the declared order, which sorts the numbered store images as
     * text (1, 10, 11, 12, 2 … 9), so a caller must follow that order, not the numeric one.
     */
    protected ActivityAvailableStoresBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView imgClose, android.widget.ImageView imgStore1, android.widget.ImageView imgStore10, android.widget.ImageView imgStore11, android.widget.ImageView imgStore12, android.widget.ImageView imgStore2, android.widget.ImageView imgStore3, android.widget.ImageView imgStore4, android.widget.ImageView imgStore5, android.widget.ImageView imgStore6, android.widget.ImageView imgStore7, android.widget.ImageView imgStore8, android.widget.ImageView imgStore9, android.widget.RatingBar rating, android.widget.TextView txtCantStores, android.widget.TextView txtDistance, android.widget.TextView txtName, android.widget.TextView txtTitle, android.view.View viewBkg) {
        // The zero tells ViewDataBinding that there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imgClose = imgClose;
        this.imgStore1 = imgStore1;
        this.imgStore10 = imgStore10;
        this.imgStore11 = imgStore11;
        this.imgStore12 = imgStore12;
        this.imgStore2 = imgStore2;
        this.imgStore3 = imgStore3;
        this.imgStore4 = imgStore4;
        this.imgStore5 = imgStore5;
        this.imgStore6 = imgStore6;
        this.imgStore7 = imgStore7;
        this.imgStore8 = imgStore8;
        this.imgStore9 = imgStore9;
        this.rating = rating;
        this.txtCantStores = txtCantStores;
        this.txtDistance = txtDistance;
        this.txtName = txtName;
        this.txtTitle = txtTitle;
        this.viewBkg = viewBkg;
    }

    /**
     * When attachToRoot is true the inflated view is also added to root; a null root leaves it
     * detached.
     */
    public static ActivityAvailableStoresBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ActivityAvailableStoresBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_available_stores, root, attachToRoot, null);
    }

    /**
     * Binds a view already inflated from this layout; the null argument selects the default
     * binding component.
     */
    public static ActivityAvailableStoresBinding bind(View view) {
        return (ActivityAvailableStoresBinding) ViewDataBinding.bind(null, view, R.layout.activity_available_stores);
    }
}
