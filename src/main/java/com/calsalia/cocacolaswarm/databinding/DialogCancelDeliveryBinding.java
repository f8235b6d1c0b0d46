/*
 * Declares the typed views of the delivery cancellation dialog. These are name, email and reason
 * inputs with their wrapping layouts, a list, a character counter, a close image and a cancel
 * button. The coordinator is the root and contains the constraint layout. bind and inflate both
 * return this binding for that layout.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;

public abstract class DialogCancelDeliveryBinding extends ViewDataBinding {
  public final Button btnCancel;

  public final ImageView imgClose;

  /**
   * The email input; its wrapping layout is lytInputEmail.
   */
  public final TextInputEditText inputEmail;

  public final TextInputEditText inputName;

  /**
   * The reason input has no wrapping layout field here, unlike name and email.
   */
  public final TextInputEditText inputReason;

  /**
   * Child container inside the coordinator root.
   */
  public final ConstraintLayout lytConstraint;

  /**
   * Root view of the dialog layout.
   */
  public final CoordinatorLayout lytCoordinator;

  public final TextInputLayout lytInputEmail;

  public final TextInputLayout lytInputName;

  public final RecyclerView recycler;

  /**
   * Text beside the reason input, named for a character count; nothing in this binding updates it.
   */
  public final TextView txtCharacterCount;

  public DialogCancelDeliveryBinding(Object _bindingComponent, View _root,
      Button btnCancel, ImageView imgClose, TextInputEditText inputEmail,
      TextInputEditText inputName, TextInputEditText inputReason,
      ConstraintLayout lytConstraint, CoordinatorLayout lytCoordinator, TextInputLayout lytInputEmail,
      TextInputLayout lytInputName, RecyclerView recycler, TextView txtCharacterCount) {
    // 0: no observable fields.
    super(_bindingComponent, _root, 0);
    this.btnCancel = btnCancel;
    this.imgClose = imgClose;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputReason = inputReason;
    this.lytConstraint = lytConstraint;
    this.lytCoordinator = lytCoordinator;
    this.lytInputEmail = lytInputEmail;
    this.lytInputName = lytInputName;
    this.recycler = recycler;
    this.txtCharacterCount = txtCharacterCount;
  }

  public static DialogCancelDeliveryBinding bind(View view) {
    // The layout id selects this binding type for the bound view.
    return ((DialogCancelDeliveryBinding)bind(null, view, R.layout.dialog_cancel_delivery));
  }

  public static DialogCancelDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the cancellation dialog and returns its binding.
    return (DialogCancelDeliveryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_delivery, root, attachToRoot, null);
  }
}
