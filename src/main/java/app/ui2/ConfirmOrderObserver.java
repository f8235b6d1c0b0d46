/*
 * Updates the order confirmation screen from one of two observed values, chosen by mode at
 * construction. One is an age limit that shows or hides a restriction notice; the other is a
 * customer cash payment that sets the payment button, its click listener, the cash panel and the
 * amount text. Each branch reads the activity's binding afresh before every use and throws if it
 * was never assigned, so the observer must only be attached after the layout is bound.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.click.ActionClickListener;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmOrderActivity;
import com.calsalia.cocacolaswarm.buy.vo.CustomerPayment;
import com.calsalia.cocacolaswarm.databinding.ActivityConfirmOrderBinding;
import app.restriction.CurrencyFormatKtKt;
import kotlin.jvm.internal.Intrinsics;

// Mode 0 observes the age restriction, any other mode the customer cash payment.
public final class ConfirmOrderObserver implements Observer {
    /**
     * Zero selects the age branch; every other value, not only 1, selects the payment branch.
     */
    public final int mode;
    public final ConfirmOrderActivity activity;

    public ConfirmOrderObserver(
        final ConfirmOrderActivity activity,
        final int mode
    ) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object obj) {
        switch (this.mode) {
            case 0: {
                final ConfirmOrderActivity activity = this.activity;
                final Integer age = (Integer) obj;
                ActivityConfirmOrderBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hidden first so that a null or non-positive age clears a notice left from an
                // earlier value; an age of 18, for example, then shows check_age filled with 18.
                binding.listItemAgeRestriction.txtRestriction.setVisibility(View.GONE);
                if (age != null && age.intValue() > 0) {
                    ActivityConfirmOrderBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final TextView ageText = binding2.listItemAgeRestriction.txtRestriction;
                    ageText.setText(activity.getString(R.string.check_age, age));
                    ageText.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                final ConfirmOrderActivity activity = this.activity;
                final CustomerPayment payment = (CustomerPayment) obj;
                // A null payment leaves the button, panel and amount text as they were.
                if (payment != null) {
                    ActivityConfirmOrderBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An amount above zero offers editing, otherwise adding; a negative amount is
                    // treated like zero.
                    binding.btnAddCustomerCashAmount.setText(payment.getAmount() > 0.0 ? R.string.edit_customer_payment_amount : R.string.add_customer_payment_amount);
                    ActivityConfirmOrderBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The new listener captures this payment object, so each emitted value
                    // replaces the listener with one bound to that value.
                    binding2.btnAddCustomerCashAmount.setOnClickListener(new ActionClickListener(payment, activity, 2));
                    ActivityConfirmOrderBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.lytCustomerCashConstraint.setVisibility(View.VISIBLE);
                    ActivityConfirmOrderBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final TextView amountText = binding4.txtCustomerCashPaymentAmount;
                    final Object[] formatArgs = new Object[2];
                    final String amount;
                    // For 25.5 the first placeholder gets formatAmount(25.5), and for 0.0 it gets
                    // the empty_customer_cash_amount string; in both cases the currency fills the
                    // second placeholder of cash_amount_text.
                    if (payment.getAmount() > 0.0) {
                        amount = CurrencyFormatKtKt.formatAmount(payment.getAmount());
                    } else {
                        amount = activity.getString(R.string.empty_customer_cash_amount);
                    }
                    formatArgs[0] = amount;
                    formatArgs[1] = payment.getCurrency();
                    amountText.setText(activity.getString(R.string.cash_amount_text, formatArgs));
                }
                return;
            }
        }
    }
}
