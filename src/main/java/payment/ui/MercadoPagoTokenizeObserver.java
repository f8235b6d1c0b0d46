/*
 * Reacts to a MercadoPago tokenization result by handing the card token to the fragment's
 * listener. On a successful result carrying a token string, it logs a LoadCardSuccess event with
 * the card brand. It then calls onCardSubmitted with the currency, token, card id, issuer id,
 * logo, last four digits and the gateway's uuid. A result without a token does nothing, and a
 * missing listener skips only the callback, not the event.
 */
package payment.ui;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.net.Result;

import com.calsalia.yopago.pay.vo.CardIssuer;
import com.calsalia.yopago.pay.vo.MercadoPagoCardDetails;
import com.calsalia.yopago.pay.vo.PaymentGateway;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;

import results.ResultUnwrapperKt;



import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MercadoPagoTokenizeObserver implements Observer {
    public final String currency;
    public final CardIssuer cardIssuer;
    public final MercadoPagoCardDetails cardDetails;
    public final String number;
    public final MercadoPagoCreditCardFragment owner;
    public final PaymentGateway paymentGateway;

    public MercadoPagoTokenizeObserver(MercadoPagoCreditCardFragment mercadoPagoCreditCardFragment, MercadoPagoCardDetails mercadoPagoCardDetails, String currency, CardIssuer cardIssuer, String number, PaymentGateway paymentGateway) {
        this.owner = mercadoPagoCreditCardFragment;
        this.cardDetails = mercadoPagoCardDetails;
        this.currency = currency;
        this.cardIssuer = cardIssuer;
        this.number = number;
        this.paymentGateway = paymentGateway;
    }

    @Override
    public final void onChanged(Object obj) {
        String id;
        MercadoPagoCreditCardFragment mercadoPagoCreditCardFragment = this.owner;
        MercadoPagoCardDetails mercadoPagoCardDetails = this.cardDetails;
        String currency = this.currency;
        CardIssuer cardIssuer = this.cardIssuer;
        String number = this.number;
        PaymentGateway paymentGateway = this.paymentGateway;
        Result result = (Result) obj;
        int initMarker = MercadoPagoCreditCardFragment.initMarker;
        Intrinsics.checkNotNullParameter(mercadoPagoCreditCardFragment, "this$0");
        Intrinsics.checkNotNullParameter(currency, "$currency");
        Intrinsics.checkNotNullParameter(number, "$number");
        Intrinsics.checkNotNullExpressionValue(result, "r");
        // When successData returns null, the whole branch is skipped, so no event and no callback
        // follow.
        String token = (String) ResultUnwrapperKt.successData(result);
        if (token != null) {
            AnalyticsTracker analyticsTracker = mercadoPagoCreditCardFragment.analyticsHelper;
            // An unset analyticsHelper throws UninitializedPropertyAccessException before anything
            // is logged.
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            }
            String brand = mercadoPagoCardDetails.getBrand();
            Bundle params = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("card_brand", brand));
            Bundle eventParams = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("card_brand", brand));
            analyticsTracker.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), "LoadCardSuccess", eventParams, null, new Bundle(), "LoadCardSuccess", params));
            // The event is logged even when no listener is set. Only the submission depends on the
            // listener.
            MercadoPagoCreditCardFragment.Listener callback = mercadoPagoCreditCardFragment.callback;
            if (callback != null) {
                String cardId = mercadoPagoCardDetails.getId();
                String issuerId = null;
                // With no issuer, or an issuer without an id, null is passed as the issuer id.
                if (cardIssuer != null && (id = cardIssuer.getId()) != null) {
                    issuerId = id;
                }
                // The gateway must be a MercadoPagoPaymentGateway, or the cast throws
                // ClassCastException. The last four digits are taken as in "1234567812345678"
                // giving "5678".
                callback.onCardSubmitted(currency, token, cardId, issuerId, mercadoPagoCardDetails.getLogo(), StringsKt.takeLast(number, 4), ((PaymentGateway.MercadoPagoPaymentGateway) paymentGateway).getUuid());
            }
        }
    }
}
