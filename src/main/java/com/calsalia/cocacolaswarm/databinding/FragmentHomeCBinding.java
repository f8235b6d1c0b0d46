/*
 * Base binding for the fragment_home_c layout. It holds the tab card, the Compose placeholder, the
 * outer and inner MotionLayout, the warning and location texts, the stores and restaurants views
 * and the pager. bind reuses a root already inflated from that layout and inflate creates a new
 * one; the concrete binding sets every field once, in the constructor.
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

public abstract class FragmentHomeCBinding extends ViewDataBinding {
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

    public static FragmentHomeCBinding bind(View view) {
        // The layout id selects the binding class created for view; null stands for the default
        // binding component.
        return (FragmentHomeCBinding) ViewDataBinding.bind(null, view, R.layout.fragment_home_c);
    }

    public FragmentHomeCBinding(Object bindingComponent, View root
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
        // Zero local fields are tracked, so the base never reports field changes for this layout.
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

    public static FragmentHomeCBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated views to root; false only uses root for layout
        // parameters.
        return (FragmentHomeCBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_c, root, attachToRoot, null);
    }
}
