/*
 * Declares typed fields for the views of the fragment_register layout, plus two entry points that
 * return this abstract type: bind wraps views that are already inflated, and inflate creates them
 * from the layout resource. A concrete subclass supplies every field once, through the
 * constructor.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.wabi.customer.R;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * Fixed at 0 by the static block below.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox checkboxTyc;

  @NonNull
  public final TextInputEditText etxtEmail;

  @NonNull
  public final TextInputEditText etxtPassword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtEmailError;

  @NonNull
  public final TextView txtExistingAccount;

  @NonNull
  public final TextView txtPasswordError;

  @NonNull
  public final TextView txtTyc;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentRegisterBinding(Object _bindingComponent, View _root,
      Button btnContinue, CheckBox checkboxTyc, TextInputEditText etxtEmail,
      TextInputEditText etxtPassword, ImageView imgBack, TextView txtEmailError,
      TextView txtExistingAccount, TextView txtPasswordError, TextView txtTyc) {
    // The 0 tells the superclass that this binding tracks no local observable fields.
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.checkboxTyc = checkboxTyc;
    this.etxtEmail = etxtEmail;
    this.etxtPassword = etxtPassword;
    this.imgBack = imgBack;
    this.txtEmailError = txtEmailError;
    this.txtExistingAccount = txtExistingAccount;
    this.txtPasswordError = txtPasswordError;
    this.txtTyc = txtTyc;
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // With a null binding component, the library chooses the concrete binding for
    // R.layout.fragment_register, and the cast narrows it to this type.
    return (FragmentRegisterBinding)bind(null, view, R.layout.fragment_register);
  }

  public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_register and creates its binding in one step; root and attachToRoot behave
    // as they do in LayoutInflater.inflate.
    return (FragmentRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, null);
  }
}
