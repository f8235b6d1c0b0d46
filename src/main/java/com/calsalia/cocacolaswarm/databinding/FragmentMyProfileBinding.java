/*
 * Data-binding holder for the my-profile fragment's layout, exposing its views as public final
 * fields that the library fills through the protected constructor. inflate creates the view tree
 * and bind wraps one that already exists; both rely on the layout id to pick the concrete binding
 * and cast it to this type. groupLogged is a ConstraintLayout Group, so setting its visibility
 * shows or hides all the views it references together.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Group groupLogged;
    public final android.widget.ImageView imgExpand;
    public final android.widget.TextView txtConsumerDefense;
    public final android.widget.TextView txtEmail;
    public final android.widget.TextView txtHelp;
    public final android.widget.TextView txtLogOut;
    public final android.widget.TextView txtMyAddresses;
    public final android.widget.TextView txtSupport;
    public final android.view.View viewShareWabiBkg;
    public final android.widget.TextView variantB;
    public final android.widget.Button btnContact;

    /**
     * Arguments are matched by position, and variantB and btnContact come last, after the
     * alphabetic run, so swapping two same-typed views would still compile yet bind the wrong one.
     */
    protected FragmentMyProfileBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.Group groupLogged, android.widget.ImageView imgExpand, android.widget.TextView txtConsumerDefense, android.widget.TextView txtEmail, android.widget.TextView txtHelp, android.widget.TextView txtLogOut, android.widget.TextView txtMyAddresses, android.widget.TextView txtSupport, android.view.View viewShareWabiBkg, android.widget.TextView variantB, android.widget.Button btnContact) {
        super(bindingComponent, root, 0);
        this.groupLogged = groupLogged;
        this.imgExpand = imgExpand;
        this.txtConsumerDefense = txtConsumerDefense;
        this.txtEmail = txtEmail;
        this.txtHelp = txtHelp;
        this.txtLogOut = txtLogOut;
        this.txtMyAddresses = txtMyAddresses;
        this.txtSupport = txtSupport;
        this.viewShareWabiBkg = viewShareWabiBkg;
        this.variantB = variantB;
        this.btnContact = btnContact;
    }

    public static FragmentMyProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentMyProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, null);
    }

    /**
     * Expects a view inflated from fragment_my_profile; null keeps the default binding component.
     */
    public static FragmentMyProfileBinding bind(View view) {
        return (FragmentMyProfileBinding) ViewDataBinding.bind(null, view, R.layout.fragment_my_profile);
    }
}
