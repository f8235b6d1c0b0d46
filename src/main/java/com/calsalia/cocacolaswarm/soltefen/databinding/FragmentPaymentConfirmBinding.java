/*
 * Declares the typed view fields of a payment confirmation screen. It holds recipient avatar and
 * name views, amount text, separate card and payment detail views, the two Group objects that
 * gather them, continue and return buttons, and a toolbar include. bind attaches the class to an
 * inflated view, and inflate builds the view tree from fragment_payment_confirm.
 */
package com.calsalia.cocacolaswarm.soltefen.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.wabi.customer.R;

public abstract class FragmentPaymentConfirmBinding extends ViewDataBinding {
    public static final int sVersion = 0;
    public final Button btnContinue;
    public final Button btnReturn;
    public final TextView cardAmount;
    public final ImageView cardImage;
    public final TextView cardTitle;
    /**
     * A ConstraintLayout Group applies visibility to all the views it references, so toggling
     * groupCard or groupPayment shows or hides a whole detail block at once.
     */
    public final Group groupCard;
    public final Group groupPayment;
    public final ImageView imgUserAvatar;
    public final TextView paymentAmount;
    public final TextView paymentTitle;
    public final LayoutToolbarBinding toolbar;
    public final TextView txtAmount;
    public final TextView txtUsername;

    /**
     * Fields are assigned in parameter order. Among the six TextView arguments, the order is
     * cardAmount, cardTitle, paymentAmount, paymentTitle, txtAmount, txtUsername.
     */
    public FragmentPaymentConfirmBinding(Object obj, View view, Button button, Button button2, TextView textView, ImageView imageView, TextView textView2, Group group, Group group2, ImageView imageView2, TextView textView3, TextView textView4, LayoutToolbarBinding layoutToolbarBinding, TextView textView5, TextView textView6) {
        // One observable local field is reserved, for the toolbar binding.
        super(obj, view, 1);
        this.btnContinue = button;
        this.btnReturn = button2;
        this.cardAmount = textView;
        this.cardImage = imageView;
        this.cardTitle = textView2;
        this.groupCard = group;
        this.groupPayment = group2;
        this.imgUserAvatar = imageView2;
        this.paymentAmount = textView3;
        this.paymentTitle = textView4;
        this.toolbar = layoutToolbarBinding;
        this.txtAmount = textView5;
        this.txtUsername = textView6;
    }

    public static FragmentPaymentConfirmBinding bind(View view) {
        return (FragmentPaymentConfirmBinding) ViewDataBinding.bind((Object) null, view, R.layout.fragment_payment_confirm);
    }

    /**
     * A null component selects the default binding component. attachToRoot decides whether the new
     * tree is added to root.
     */
    public static FragmentPaymentConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentPaymentConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_confirm, root, attachToRoot, null);
    }
}
