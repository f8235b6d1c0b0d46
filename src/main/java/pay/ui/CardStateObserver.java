/*
 * Observes card lookup results for the card number screen and keeps its continue button in step. A
 * success enables the button and attaches a CardNumberClickListener built from that result. A
 * result carrying an error message disables the button and shows the unsupported-BIN error. An
 * offline result disables the button. The three checks run one after another rather than as
 * exclusive branches, so a single result can trigger more than one of them.
 */
package pay.ui;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentCardNumberBinding;

import app.net.Result;
import kotlin.jvm.internal.Intrinsics;
import results.ResultUnwrapperKt;
import app.util.FragmentUtils;

public final class CardStateObserver implements Observer {
    public final CardEntryFragment fragment;
    /**
     * The amount handed on to each click listener this observer creates.
     */
    public final double amount;

    public CardStateObserver(CardEntryFragment fragment, double amount) {
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public final void onChanged(Object obj) {
        CardEntryFragment.Companion companion = CardEntryFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (obj instanceof Result.Success) {
            // The binding is read again before each use, and each read throws if the view binding
            // was never set.
            FragmentCardNumberBinding fragmentCardNumberBinding = fragment.binding;
            if (fragmentCardNumberBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentCardNumberBinding.btnContinue.setEnabled(true);
            FragmentCardNumberBinding fragmentCardNumberBinding2 = fragment.binding;
            if (fragmentCardNumberBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A new listener for each success replaces the previous one, so a click always acts on
            // the latest successful result.
            fragmentCardNumberBinding2.btnContinue.setOnClickListener(new CardNumberClickListener((Result) obj, fragment, amount));
        }
        // Throws if the observed value is null, so a null result never reaches the error-message
        // check.
        Intrinsics.checkNotNullExpressionValue(obj, "r");
        if (ResultUnwrapperKt.errorMessage((Result) obj) != null) {
            FragmentCardNumberBinding fragmentCardNumberBinding3 = fragment.binding;
            if (fragmentCardNumberBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentCardNumberBinding3.btnContinue.setEnabled(false);
            FragmentCardNumberBinding fragmentCardNumberBinding4 = fragment.binding;
            if (fragmentCardNumberBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout textInputLayout = fragmentCardNumberBinding4.lytCreditCard;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.lytCreditCard");
            FragmentUtils.setErrorFromResource(textInputLayout, R.string.bin_not_supported);
        }
        // An offline result only disables the button; the listener from an earlier success stays
        // attached and no error text is set.
        if (obj instanceof Result.Offline) {
            FragmentCardNumberBinding fragmentCardNumberBinding5 = fragment.binding;
            if (fragmentCardNumberBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentCardNumberBinding5.btnContinue.setEnabled(false);
        }
    }
}
