/*
 * Declares typed references for the out-of-cover layout: a button, a ConstraintLayout, a
 * RelativeLayout, a saving container and an error text. Subclasses supply every view through the
 * constructor, and bind attaches to an already inflated view of fragment_home_out_of_cover.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class FragmentHomeOutOfCoverBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * This field is typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View containerSaving;

  @NonNull
  public final TextView textErrorSave;

  public FragmentHomeOutOfCoverBinding(Object _bindingComponent, View _root, Button button,
      ConstraintLayout constraintLayout, RelativeLayout relativeLayout, View containerSaving,
      TextView textErrorSave) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.relativeLayout = relativeLayout;
    this.containerSaving = containerSaving;
    this.textErrorSave = textErrorSave;
  }

  public static FragmentHomeOutOfCoverBinding bind(@NonNull View view) {
    return (FragmentHomeOutOfCoverBinding)ViewDataBinding.bind(null, view, R.layout.fragment_home_out_of_cover);
  }
}
