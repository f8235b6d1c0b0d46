/*
 * Exposes the views of the pack dialog layout as public fields fixed in the constructor: buy and
 * quantity controls, a header list, close and product images, nested layouts and a set of price
 * and description texts. bind returns the binding for a view already inflated from that layout.
 * The subclass decides which slot of its view array feeds each constructor argument.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wabi.customer.R;

public abstract class DialogPackBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final Button btnBuy;
    public final ImageView btnDecreaseProductUnit;
    public final ImageView btnIncreaseProductUnit;
    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references.
     */
    public final Group groupContentButtons;
    public final RecyclerView headerRecycler;
    public final ImageView imgArrowClose;
    public final ImageView imgProduct;
    public final ConstraintLayout lytConstraint;
    /**
     * The root of the layout; the subclass passes slot 0 here.
     */
    public final CoordinatorLayout rootLayout;
    public final TextView txtCountCart;
    public final TextView txtDiscount;
    public final TextView txtPacksAmount;
    public final TextView txtPreviousProductPrice;
    public final TextView txtProductDescription;
    public final TextView txtProductPrice;
    public final TextView txtProductTitle;
    public final TextView txtTaxIncluded;

    /**
     * Views follow obj and view in the order their fields are declared, so textView8 ends in
     * txtTaxIncluded. Reordering one side without the other swaps same-typed views, such as the
     * eight TextViews, with no cast error.
     */
    public DialogPackBinding(Object obj, View view, Button button, ImageView imageView, ImageView imageView2, Group group, RecyclerView recyclerView, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(obj, view, 0);
        this.btnBuy = button;
        this.btnDecreaseProductUnit = imageView;
        this.btnIncreaseProductUnit = imageView2;
        this.groupContentButtons = group;
        this.headerRecycler = recyclerView;
        this.imgArrowClose = imageView3;
        this.imgProduct = imageView4;
        this.lytConstraint = constraintLayout;
        this.rootLayout = coordinatorLayout;
        this.txtCountCart = textView;
        this.txtDiscount = textView2;
        this.txtPacksAmount = textView3;
        this.txtPreviousProductPrice = textView4;
        this.txtProductDescription = textView5;
        this.txtProductPrice = textView6;
        this.txtProductTitle = textView7;
        this.txtTaxIncluded = textView8;
    }

    public static DialogPackBinding bind(View view) {
        return (DialogPackBinding) ViewDataBinding.bind(null, view, R.layout.dialog_pack);
    }
}
