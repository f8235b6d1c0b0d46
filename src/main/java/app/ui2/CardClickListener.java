/*
 * Handles a click in one of two ways chosen by the variant number. Variant 0 notifies a status
 * callback and opens the delivery detail screen for a delivered card. Any other variant validates
 * the CVV typed into the security code dialog. When it passes, the CVV is returned with the card's
 * logo and suffix as a fragment result, and the dialog closes.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import app.ui.CardState;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;
import com.calsalia.cocacolaswarm.soltefen.databinding.DialogCardSecurityCodeBinding;
import com.calsalia.yopago.pay.vo.CardFormField;
import com.calsalia.yopago.pay.vo.PaymentConfiguration;
import pay.ui.CardSecurityCodeDialog;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements View.OnClickListener {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * What the slots hold depends on i. Variant 0 takes a callback, a context and a delivered
     * card; other variants take the security code dialog, its CVV field and the payment
     * configuration.
     */
    public CardClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                GroceriesStatusAdapter.Callback callBack = (GroceriesStatusAdapter.Callback) this.first;
                Context context = (Context) this.second;
                CardState.DeliveredDeliveryCard card = (CardState.DeliveredDeliveryCard) this.third;
                Intrinsics.checkNotNullParameter(callBack, "$callBack");
                Intrinsics.checkNotNullParameter(card, "$card");
                // The callback is told first, then the detail activity starts with the card's
                // delivery id under delivery_id.
                callBack.onCartClick();
                context.startActivity(new Intent(context, DeliveryDetailActivity.class).putExtra("delivery_id", card.getDeliveryId()));
                return;
            default:
                CardSecurityCodeDialog dialog = (CardSecurityCodeDialog) this.first;
                CardFormField cvvField = (CardFormField) this.second;
                PaymentConfiguration config = (PaymentConfiguration) this.third;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(cvvField, "$cvvField");
                Intrinsics.checkNotNullParameter(config, "$config");
                // A failed validation leaves the dialog open and returns nothing.
                if (dialog.validateCvv(cvvField)) {
                    Pair[] pairArr = new Pair[3];
                    DialogCardSecurityCodeBinding dialogCardSecurityCodeBinding = dialog.binding;
                    // The view binding must be set by the time the button is clicked; otherwise
                    // this throws UninitializedPropertyAccessException.
                    if (dialogCardSecurityCodeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // String.valueOf turns a null text into the string "null" rather than
                    // throwing.
                    pairArr[0] = new Pair("arg_cvv", String.valueOf(dialogCardSecurityCodeBinding.inputCvv.getText()));
                    pairArr[1] = new Pair("arg_logo", config.getCard().getLogo());
                    pairArr[2] = new Pair("arg_suffix", config.getCard().getSuffix());
                    // A listener registered under the key result_listener receives the bundle
                    // holding arg_cvv, arg_logo and arg_suffix.
                    FragmentKt.setFragmentResult(dialog, "result_listener", BundleKt.bundleOf(pairArr));
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
