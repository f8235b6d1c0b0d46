/*
 * Abstract data-binding class for the add-address map layout, holding final references to eleven
 * views that ActivityAddAddressMapBindingImpl fills once from its mapped array.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public abstract class ActivityAddAddressMapBinding extends ViewDataBinding {
  /**
   * Fields are final and set only by the constructor, in the same order as its parameters.
   */
  public final Button btnContinue;

  public final TextInputEditText etxtAddressDetails;

  public final TextInputEditText etxtNotes;

  public final ImageView imgBack;

  /**
   * The layout's root view; the Impl takes it from slot 0.
   */
  public final MotionLayout motionLayout;

  public final TextInputLayout lytTxtDetails;

  public final TextInputLayout lytTxtNotes;

  public final RecyclerView recycler;

  public final TextView txtAddress;

  public final TextView txtNotesWarning;

  public final TextView txtStreet1;

  public ActivityAddAddressMapBinding(Object _bindingComponent, View _root,
      Button btnContinue, TextInputEditText etxtAddressDetails, TextInputEditText etxtNotes,
      ImageView imgBack, MotionLayout motionLayout, TextInputLayout lytTxtDetails,
      TextInputLayout lytTxtNotes, RecyclerView recycler, TextView txtAddress,
      TextView txtNotesWarning, TextView txtStreet1) {
    // A local field count of 0 means nothing is observed, so the Impl's onFieldChange has no ids
    // to handle.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.etxtAddressDetails = etxtAddressDetails;
    this.etxtNotes = etxtNotes;
    this.imgBack = imgBack;
    this.motionLayout = motionLayout;
    this.lytTxtDetails = lytTxtDetails;
    this.lytTxtNotes = lytTxtNotes;
    this.recycler = recycler;
    this.txtAddress = txtAddress;
    this.txtNotesWarning = txtNotesWarning;
    this.txtStreet1 = txtStreet1;
  }

  public static ActivityAddAddressMapBinding bind(View view) {
    // Binds an already inflated view with no binding component; the cast expects the binding
    // registered for R.layout.activity_add_address_map.
    return (ActivityAddAddressMapBinding)ViewDataBinding.bind(null, view, R.layout.activity_add_address_map);
  }
}
