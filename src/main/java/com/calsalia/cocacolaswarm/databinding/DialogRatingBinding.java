/*
 * Holds typed references to the sixteen views of the rating dialog that code needs to reach, so
 * callers read fields instead of looking views up by id. An instance comes from inflate, which
 * builds the dialog_rating layout, or from bind, which wraps a view already built from it. In both
 * cases the result is cast to this type and its fields are filled once through the constructor.
 * The base class is told there are no observed fields, so nothing here reacts to data changes.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.wabi.customer.R;

public abstract class DialogRatingBinding extends ViewDataBinding {
  /**
   * Assigned in a static block rather than by a constant initializer, so it is not a compile-time
   * constant and other classes read its value at runtime instead of copying it in.
   */
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final Button btnRating;

  @NonNull
  public final CardView cardCarrier;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCarrierAvatar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A second list, kept apart from recycler; each needs its own adapter.
   */
  @NonNull
  public final RecyclerView recyclerPacks;

  @NonNull
  public final TextView txtCarrierName;

  @NonNull
  public final TextView txtCartCount;

  @NonNull
  public final TextView txtDateOrderDelivered;

  @NonNull
  public final TextInputEditText txtNotes;

  @NonNull
  public final TextView txtSecondTitle;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtTitle;

  public DialogRatingBinding(Object _bindingComponent, View _root,
      Button btnRating, CardView cardCarrier, ImageView img, ImageView imgCarrierAvatar,
      ImageView imgClose, MotionLayout motionLayout, RatingBar rating, RecyclerView recycler,
      RecyclerView recyclerPacks, TextView txtCarrierName, TextView txtCartCount,
      TextView txtDateOrderDelivered, TextInputEditText txtNotes, TextView txtSecondTitle,
      TextView txtStoreName, TextView txtTitle) {
    super(_bindingComponent, _root, 0);
    this.btnRating = btnRating;
    this.cardCarrier = cardCarrier;
    this.img = img;
    this.imgCarrierAvatar = imgCarrierAvatar;
    this.imgClose = imgClose;
    this.motionLayout = motionLayout;
    this.rating = rating;
    this.recycler = recycler;
    this.recyclerPacks = recyclerPacks;
    this.txtCarrierName = txtCarrierName;
    this.txtCartCount = txtCartCount;
    this.txtDateOrderDelivered = txtDateOrderDelivered;
    this.txtNotes = txtNotes;
    this.txtSecondTitle = txtSecondTitle;
    this.txtStoreName = txtStoreName;
    this.txtTitle = txtTitle;
  }

  /**
   * The view must be the root of a dialog_rating layout. The binding found for it is cast to this
   * type.
   */
  public static DialogRatingBinding bind(@NonNull View view) {
    return (DialogRatingBinding)bind(null, view, R.layout.dialog_rating);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it. The null argument means no binding component is used.
   */
  public static DialogRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (DialogRatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, null);
  }
}
