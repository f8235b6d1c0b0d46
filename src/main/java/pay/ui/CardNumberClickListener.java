/*
 * Handles the continue button on the card number screen once a card lookup has succeeded. The
 * gateway in the success result picks the branch. A MercadoPago or Ingenico gateway opens that
 * provider's card form, unless the screen already holds that card, and queues the card logo for
 * loading. Any other gateway disables the button, detaches this listener and shows the
 * unsupported-BIN error. CardStateObserver creates instances only from success results.
 */
package pay.ui;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.net.Result;

import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentCardNumberBinding;
import com.calsalia.yopago.pay.vo.PaymentGateway;

import coil.request.ImageRequest;
import app.images.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import payment.ui.IngenicoCreditCardFragment;
import payment.ui.MercadoPagoCreditCardFragment;
import app.util.FragmentUtils;

public final class CardNumberClickListener implements View.OnClickListener {
    /**
     * Must be a Result.Success, because onClick casts it without a check; any other result type
     * fails with a ClassCastException at click time.
     */
    public final Result cardState;
    public final CardEntryFragment fragment;
    /**
     * The amount being charged; only the Ingenico branch forwards it to the next screen.
     */
    public final double amount;

    public CardNumberClickListener(Result cardState, CardEntryFragment fragment, double amount) {
        this.cardState = cardState;
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        Result cardState = this.cardState;
        // Throws if the owning screen is null, before any branch runs.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Object data = ((Result.Success) cardState).getData();
        if (data instanceof PaymentGateway.MercadoPagoPaymentGateway) {
            PaymentGateway.MercadoPagoPaymentGateway paymentGateway = (PaymentGateway.MercadoPagoPaymentGateway) data;
            // A form opens only for card details the fragment does not already hold; the logo still
            // loads either way.
            if (!fragment.hasCard(paymentGateway.getCardDetails().getId())) {
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                Fragment fragment = new MercadoPagoCreditCardFragment();
                // The MercadoPago form receives name and date keys with null values and no amount.
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("extra_name", null), new Pair<>("extra_date", null)));
                transaction.replace(R.id.container, fragment);
                transaction.commit();
            }
            ImageLoader imageLoader = fragment.imageLoader;
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The request goes to Coil's shared loader for the screen's context and has no target
            // view, so it only fetches and caches the logo rather than displaying it.
            coil.Coil.imageLoader(requireContext).enqueue(new ImageRequest.Builder(requireContext).data(paymentGateway.getCardDetails().getLogo()).build());
        } else if (data instanceof PaymentGateway.IngenicoPaymentGateway) {
            PaymentGateway.IngenicoPaymentGateway paymentGateway2 = (PaymentGateway.IngenicoPaymentGateway) data;
            if (!fragment.hasCard(paymentGateway2.getCardDetails().getId())) {
                FragmentManager parentFragmentManager2 = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, "parentFragmentManager");
                FragmentTransaction transaction2 = parentFragmentManager2.beginTransaction();
                // Boxed so that bundleOf stores the amount as a Double under "extra_from_payment",
                // next to null name and date entries.
                Double amount = Double.valueOf(this.amount);
                Fragment fragment2 = new IngenicoCreditCardFragment();
                fragment2.setArguments(BundleKt.bundleOf(new Pair<>("extra_from_payment", amount), new Pair<>("extra_name", null), new Pair<>("extra_date", null)));
                transaction2.replace(R.id.container, fragment2);
                transaction2.commit();
            }
            ImageLoader imageLoader2 = fragment.imageLoader;
            Context requireContext2 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            coil.Coil.imageLoader(requireContext2).enqueue(new ImageRequest.Builder(requireContext2).data(paymentGateway2.getCardDetails().getLogo()).build());
        } else {
            // Any other gateway type ends up here, and so does null data, because instanceof is
            // false for null.
            FragmentCardNumberBinding fragmentCardNumberBinding = fragment.binding;
            if (fragmentCardNumberBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentCardNumberBinding.btnContinue.setEnabled(false);
            // Removing the listener as well as disabling the button means this stale result cannot
            // be acted on again; CardStateObserver attaches a fresh listener on the next success.
            fragmentCardNumberBinding.btnContinue.setOnClickListener(null);
            TextInputLayout textInputLayout = fragmentCardNumberBinding.lytCreditCard;
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "lytCreditCard");
            FragmentUtils.setErrorFromResource(textInputLayout, R.string.bin_not_supported);
        }
    }
}
