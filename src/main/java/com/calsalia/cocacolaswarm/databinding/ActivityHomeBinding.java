/*
 * Exposes the home layout's bottom navigation view as a final field and offers a static bind that
 * casts the result of ViewDataBinding.bind for R.layout.activity_home.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wabi.customer.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;

    public ActivityHomeBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNavigation) {
        // The 0 means no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.bottomNavigation = bottomNavigation;
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        return (ActivityHomeBinding) ViewDataBinding.bind(null, view, R.layout.activity_home);
    }
}
