/*
 * Declares the typed views of the cash-payment dialog: the total order amount, a currency label,
 * an editable payment amount, a warning text, an accept button and a plain view beside it. bind
 * wraps an inflated view, and inflate builds the dialog layout and returns its binding.
 */
package com.calsalia.cocacolaswarm.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wabi.customer.R;

public abstract class CustomerCashAmountDialogBinding extends ViewDataBinding {
  public final Button btnAcceptPaymentAmount;

  public final TextView txtAmountIsLessThanOrderAmount;

  public final TextView txtCashCurrency;

  /**
   * The only editable field; the other fields are read-only texts, a button and a plain view.
   */
  public final EditText txtPaymentAmount;

  public final TextView txtTotalOrderAmount;

  /**
   * Declared as a plain View, so callers get no widget-specific methods on it.
   */
  public final View viewButtonAccept;

  public CustomerCashAmountDialogBinding(Object _bindingComponent, View _root,
      Button btnAcceptPaymentAmount,
      TextView txtAmountIsLessThanOrderAmount, TextView txtCashCurrency,
      EditText txtPaymentAmount, TextView txtTotalOrderAmount,
      View viewButtonAccept) {
    // 0 observable fields; values in these views are set from outside, not by binding expressions.
    super(_bindingComponent, _root, 0);
    this.btnAcceptPaymentAmount = btnAcceptPaymentAmount;
    this.txtAmountIsLessThanOrderAmount = txtAmountIsLessThanOrderAmount;
    this.txtCashCurrency = txtCashCurrency;
    this.txtPaymentAmount = txtPaymentAmount;
    this.txtTotalOrderAmount = txtTotalOrderAmount;
    this.viewButtonAccept = viewButtonAccept;
  }

  public static CustomerCashAmountDialogBinding bind(View view) {
    // Null component, with the dialog layout id selecting this binding type.
    return ((CustomerCashAmountDialogBinding)bind(null, view, R.layout.customer_cash_amount_dialog));
  }

  public static CustomerCashAmountDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so the caller decides whether the dialog view joins root.
    return (CustomerCashAmountDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.customer_cash_amount_dialog, root, attachToRoot, null);
  }
}
