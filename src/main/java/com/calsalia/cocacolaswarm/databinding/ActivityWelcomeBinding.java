/*
 * Typed view handles for the welcome screen: two buttons, the root ConstraintLayout, three images
 * and a ViewPager2. The constructor fills each final field once; bind wraps a view already
 * inflated from the welcome layout, and inflate creates a new one from the layout resource.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.wabi.customer.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final MaterialButton materialButton;
    @NonNull
    public final Button button;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ViewPager2 viewPager;

    static {
        // Set in a static block rather than at declaration, so it is not a compile-time constant
        // and callers read it through the class at run time.
        DEFAULT_VALUE = 0;
    }

    public ActivityWelcomeBinding(Object _bindingComponent, View _root,
        MaterialButton materialButton, Button button, ConstraintLayout rootLayout, ImageView firstImage,
        ImageView secondImage, ImageView thirdImage, ViewPager2 viewPager) {
        // Zero local fields to observe.
        super(_bindingComponent, _root, 0);
        this.materialButton = materialButton;
        this.button = button;
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.viewPager = viewPager;
    }

    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return (ActivityWelcomeBinding)bind(null, view, R.layout.activity_welcome);
    }

    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a parent; the final null selects the default binding component.
        return (ActivityWelcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, null, false, null);
    }
}
