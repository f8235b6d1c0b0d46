/*
 * Holds typed references to the confirm-order screen's views, plus one nested binding for an
 * included age-restriction layout, and offers a bind helper for an inflated root. The constructor
 * only stores what it is given, while the implementation decides which inflated view goes into
 * each parameter. The parameter order here and the argument order in the implementation's super
 * call must therefore stay aligned. The superclass is told to reserve one observed field slot,
 * which the implementation uses for the nested binding.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
    public final Button btnAddCustomerCashAmount;
    public final Button btnConfirm;
    public final ImageView imgBack;
    public final ImageView imgCart;
    /**
     * The pack views come in numbered groups of container, image and text, lytPackN, imgPackN and
     * txtPackN, for N from 1 to 5.
     */
    public final ImageView imgPack1;
    public final ImageView imgPack2;
    public final ImageView imgPack3;
    public final ImageView imgPack4;
    public final ImageView imgPack5;
    public final ImageView imgPaymentMethod;
    /**
     * A nested binding for the included list_item_age_restriction layout, not a plain view; the
     * implementation drives its invalidation and rebinding.
     */
    public final ListItemAgeRestrictionBinding listItemAgeRestriction;
    public final ConstraintLayout lytAddress;
    /**
     * The address, customer-cash, purchase and payment containers are ConstraintLayouts while the
     * pack containers are FrameLayouts; the implementation casts its slots to exactly these types.
     */
    public final ConstraintLayout lytCustomerCashConstraint;
    public final ConstraintLayout lytMyPurchase;
    public final FrameLayout lytPack1;
    public final FrameLayout lytPack2;
    public final FrameLayout lytPack3;
    public final FrameLayout lytPack4;
    public final FrameLayout lytPack5;
    public final ConstraintLayout lytPayment;
    public final RecyclerView recycler;
    public final TextView txtAddress;
    public final TextView txtBtnAmount;
    public final TextView txtCustomerCashPaymentAmount;
    public final TextView txtDescription;
    public final TextView txtMaximumWeeklyDiscount;
    public final TextView txtNotes;
    public final TextView txtPack1;
    public final TextView txtPack2;
    public final TextView txtPack3;
    public final TextView txtPack4;
    public final TextView txtPack5;
    public final TextView txtPaymentMethod;
    public final TextView txtPurchaseItems;
    public final TextView txtMinPurchase;

    /**
     * Each argument is stored unchanged and no check is made on it.
     */
    public ActivityConfirmOrderBinding(Object bindingComponent, View root, Button btnAddCustomerCashAmount, Button btnConfirm,
                                       ImageView imgBack, ImageView imgCart, ImageView imgPack1, ImageView imgPack2, ImageView imgPack3, ImageView imgPack4, ImageView imgPack5, ImageView imgPaymentMethod, ListItemAgeRestrictionBinding listItemAgeRestriction, ConstraintLayout lytAddress, ConstraintLayout lytCustomerCashConstraint, ConstraintLayout lytMyPurchase, FrameLayout lytPack1, FrameLayout lytPack2, FrameLayout lytPack3, FrameLayout lytPack4, FrameLayout lytPack5, ConstraintLayout lytPayment, RecyclerView recycler, TextView txtAddress, TextView txtBtnAmount, TextView txtCustomerCashPaymentAmount, TextView txtDescription, TextView txtMaximumWeeklyDiscount, TextView txtNotes, TextView txtPack1, TextView txtPack2, TextView txtPack3, TextView txtPack4, TextView txtPack5, TextView txtPaymentMethod, TextView txtPurchaseItems, TextView txtMinPurchase) {
        // Reserves one observed local field slot; the implementation maps local field id 0 to
        // listItemAgeRestriction.
        super(bindingComponent, root, 1);
        this.btnAddCustomerCashAmount = btnAddCustomerCashAmount;
        this.btnConfirm = btnConfirm;
        this.imgBack = imgBack;
        this.imgCart = imgCart;
        this.imgPack1 = imgPack1;
        this.imgPack2 = imgPack2;
        this.imgPack3 = imgPack3;
        this.imgPack4 = imgPack4;
        this.imgPack5 = imgPack5;
        this.imgPaymentMethod = imgPaymentMethod;
        this.listItemAgeRestriction = listItemAgeRestriction;
        this.lytAddress = lytAddress;
        this.lytCustomerCashConstraint = lytCustomerCashConstraint;
        this.lytMyPurchase = lytMyPurchase;
        this.lytPack1 = lytPack1;
        this.lytPack2 = lytPack2;
        this.lytPack3 = lytPack3;
        this.lytPack4 = lytPack4;
        this.lytPack5 = lytPack5;
        this.lytPayment = lytPayment;
        this.recycler = recycler;
        this.txtAddress = txtAddress;
        this.txtBtnAmount = txtBtnAmount;
        this.txtCustomerCashPaymentAmount = txtCustomerCashPaymentAmount;
        this.txtDescription = txtDescription;
        this.txtMaximumWeeklyDiscount = txtMaximumWeeklyDiscount;
        this.txtNotes = txtNotes;
        this.txtPack1 = txtPack1;
        this.txtPack2 = txtPack2;
        this.txtPack3 = txtPack3;
        this.txtPack4 = txtPack4;
        this.txtPack5 = txtPack5;
        this.txtPaymentMethod = txtPaymentMethod;
        this.txtPurchaseItems = txtPurchaseItems;
        this.txtMinPurchase = txtMinPurchase;
    }

    /**
     * Passes no DataBindingComponent; the root must have been inflated from activity_confirm_order
     * for the result to be of this type.
     */
    public static ActivityConfirmOrderBinding bind(View root) {
        return (ActivityConfirmOrderBinding) ViewDataBinding.bind(null, root, com.wabi.customer.R.layout.activity_confirm_order);
    }
}
