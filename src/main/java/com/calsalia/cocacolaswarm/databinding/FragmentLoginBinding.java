/*
 * Declares typed references for the login layout: a button, email and password inputs with their
 * error texts, a back image, and the forgot-password and register texts. Subclasses pass them
 * through the constructor, and bind wraps an existing fragment_login view.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.wabi.customer.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Because it is set in a static block rather than in its declaration, it is not a compile-time
   * constant, so other classes read it at runtime instead of inlining 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView passwordErrorText;

  @NonNull
  public final TextView registerText;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentLoginBinding(Object _bindingComponent, View _root, Button button,
      TextInputEditText emailEditText, TextInputEditText passwordEditText, ImageView backImage,
      TextView emailErrorText, TextView forgotPasswordText, TextView passwordErrorText,
      TextView registerText) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.emailEditText = emailEditText;
    this.passwordEditText = passwordEditText;
    this.backImage = backImage;
    this.emailErrorText = emailErrorText;
    this.forgotPasswordText = forgotPasswordText;
    this.passwordErrorText = passwordErrorText;
    this.registerText = registerText;
  }

  /**
   * Returns the binding for the given view of fragment_login, with no binding component.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return (FragmentLoginBinding)ViewDataBinding.bind(null, view, R.layout.fragment_login);
  }
}
