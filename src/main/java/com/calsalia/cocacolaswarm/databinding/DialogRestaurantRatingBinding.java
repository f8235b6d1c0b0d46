/*
 * Exposes the six views of the restaurant rating dialog that callers work with, filled once by the
 * constructor. inflate builds the dialog_restaurant_rating layout, and bind wraps a view already
 * built from it; either way the result is cast to this type. Zero observed fields are passed to
 * the base class, so the fields are plain view handles with no data binding behind them.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.wabi.customer.R;

public abstract class DialogRestaurantRatingBinding extends ViewDataBinding {
  /**
   * Set in a static block, so it is not a compile-time constant and is read at runtime wherever it
   * is used.
   */
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final Button btnRating;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextInputEditText txtNotes;

  /**
   * Arguments are stored in the order received, with no null checks. A subclass must pass them in
   * this order, from btnRating first to txtNotes last.
   */
  public DialogRestaurantRatingBinding(Object _bindingComponent, View _root,
      Button btnRating, ImageView imgClose, MotionLayout motionLayout, RatingBar rating,
      RecyclerView recycler, TextInputEditText txtNotes) {
    super(_bindingComponent, _root, 0);
    this.btnRating = btnRating;
    this.imgClose = imgClose;
    this.motionLayout = motionLayout;
    this.rating = rating;
    this.recycler = recycler;
    this.txtNotes = txtNotes;
  }

  public static DialogRestaurantRatingBinding bind(@NonNull View view) {
    return (DialogRestaurantRatingBinding)bind(null, view, R.layout.dialog_restaurant_rating);
  }

  /**
   * With attachToRoot false, root only lends layout parameters. The null argument means no binding
   * component is used.
   */
  public static DialogRestaurantRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (DialogRestaurantRatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_restaurant_rating, root, attachToRoot, null);
  }
}
