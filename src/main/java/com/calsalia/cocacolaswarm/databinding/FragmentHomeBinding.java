/*
 * Base binding for the fragment_home layout. It holds the tab card, the Compose placeholder, both
 * MotionLayouts, the address warning and location texts, the stores and restaurants views and the
 * ViewPager2. inflate builds it from a fresh inflation and bind attaches it to an existing root of
 * that layout; either way the concrete binding fills the fields once, in the constructor.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.wabi.customer.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final MaterialCardView cardTabs;
    public final ComposeView placeholderView;
    public final MotionLayout rootMotionLayout;
    public final MotionLayout motionLayout;
    public final TextView addressWarningText;
    public final TextView locationText;
    public final View restaurantsView;
    public final View storesView;
    public final ViewPager2 viewPager;

    public static FragmentHomeBinding bind(View view) {
        // The layout id picks the binding class created for view, and the null requests the
        // default binding component.
        return (FragmentHomeBinding) ViewDataBinding.bind(null, view, R.layout.fragment_home);
    }

    public FragmentHomeBinding(Object bindingComponent, View root
            ,MaterialCardView cardTabs
            ,ComposeView placeholderView
            ,MotionLayout rootMotionLayout
            ,MotionLayout motionLayout
            ,TextView addressWarningText
            ,TextView locationText
            ,View restaurantsView
            ,View storesView
            ,ViewPager2 viewPager
    ) {
        // The 0 means there are no observable local fields, so field changes never reach this
        // binding.
        super(bindingComponent, root, 0);
        this.cardTabs = cardTabs;
        this.placeholderView = placeholderView;
        this.rootMotionLayout = rootMotionLayout;
        this.motionLayout = motionLayout;
        this.addressWarningText = addressWarningText;
        this.locationText = locationText;
        this.restaurantsView = restaurantsView;
        this.storesView = storesView;
        this.viewPager = viewPager;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, null);
    }
}
