/*
 * Reacts to a result that carries an Ingenico payment product. It turns the captured raw card
 * fields into an encrypted payload for the fragment's listener. On a successful result it logs a
 * LoadCardSuccess event with the card brand and builds a PaymentRequest from the number, CVV,
 * expiry and name. It then encrypts that request with the client session id and public key, and
 * passes the payload, the card logo and the last four digits to onCardSelected. When there is no
 * product, no encrypted data or no listener, nothing is sent. All inputs are fixed at
 * construction, so one instance serves one card entry.
 */
package payment.ui;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.net.Result;

import com.calsalia.yopago.gateways.ingenico.sdk.IngenicoEncryptor;
import com.calsalia.yopago.gateways.ingenico.sdk.PublicKeyResponse;
import com.calsalia.yopago.gateways.ingenico.sdk.paymentproduct.PaymentProduct;
import com.calsalia.yopago.gateways.ingenico.sdk.paymentrequest.PaymentRequest;
import com.calsalia.yopago.gateways.ingenico.vo.ClientSession;
import com.calsalia.yopago.pay.vo.IngenicoCardDetails;
import com.calsalia.yopago.pay.vo.PaymentGateway;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;

import java.util.Objects;

import results.ResultUnwrapperKt;


import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class IngenicoTokenizeObserver implements Observer {
    public final String cardholderName;
    public final IngenicoCardDetails cardDetails;
    public final String currency;
    public final PublicKeyResponse publicKey;
    public final IngenicoCreditCardFragment owner;
    public final PaymentGateway.IngenicoPaymentGateway gateway;
    public final String number;
    public final String cvv;
    public final int expiryMonth;
    public final int expiryYear;
    public final ClientSession session;

    public IngenicoTokenizeObserver(IngenicoCreditCardFragment owner, PaymentGateway.IngenicoPaymentGateway gateway, String number, String cvv, int expiryMonth, int expiryYear, String cardholderName, ClientSession session, PublicKeyResponse publicKey, String currency, IngenicoCardDetails cardDetails) {
        this.owner = owner;
        this.gateway = gateway;
        this.number = number;
        this.cvv = cvv;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cardholderName = cardholderName;
        this.session = session;
        this.publicKey = publicKey;
        this.currency = currency;
        this.cardDetails = cardDetails;
    }

    @Override
    public final void onChanged(Object obj) {
        IngenicoCreditCardFragment.Listener callback;
        IngenicoCreditCardFragment ingenicoCreditCardFragment = this.owner;
        PaymentGateway.IngenicoPaymentGateway ingenicoPaymentGateway = this.gateway;
        String number = this.number;
        String cvv = this.cvv;
        int expiryMonth = this.expiryMonth;
        int expiryYear = this.expiryYear;
        String cardholderName = this.cardholderName;
        ClientSession clientSession = this.session;
        PublicKeyResponse publicKeyResponse = this.publicKey;
        String currency = this.currency;
        IngenicoCardDetails ingenicoCardDetails = this.cardDetails;
        // A null result fails on the check below with NullPointerException before any other work.
        Result result = (Result) obj;
        int initMarker = IngenicoCreditCardFragment.initMarker;
        Intrinsics.checkNotNullParameter(ingenicoCreditCardFragment, "this$0");
        Intrinsics.checkNotNullParameter(number, "$number");
        Intrinsics.checkNotNullParameter(cvv, "$cvv");
        Intrinsics.checkNotNullParameter(cardholderName, "$name");
        Intrinsics.checkNotNullParameter(clientSession, "$session");
        Intrinsics.checkNotNullParameter(currency, "$currency");
        Intrinsics.checkNotNullParameter(ingenicoCardDetails, "$details");
        Intrinsics.checkNotNullExpressionValue(result, "r");
        // When successData returns null, nothing below runs: no event is logged, no encryption is
        // done and no callback is made.
        PaymentProduct product = (PaymentProduct) ResultUnwrapperKt.successData(result);
        if (product != null) {
            AnalyticsTracker analyticsTracker = ingenicoCreditCardFragment.analyticsHelper;
            // If the fragment's analyticsHelper has not been set, this throws
            // UninitializedPropertyAccessException.
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            }
            // The brand comes from the gateway's card details, not from the cardDetails field
            // captured here.
            String brand = ingenicoPaymentGateway.getCardDetails().getBrand();
            Intrinsics.checkNotNullParameter(brand, "cardBrand");
            Bundle params = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("card_brand", brand));
            Bundle eventParams = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("card_brand", brand));
            analyticsTracker.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), "LoadCardSuccess", eventParams, null, new Bundle(), "LoadCardSuccess", params));
            IngenicoEncryptor ingenicoEncryptor = new IngenicoEncryptor();
            // Throws NullPointerException if the fragment has no view model. The returned value is
            // not used.
            Objects.requireNonNull(ingenicoCreditCardFragment.getViewModel());
            PaymentRequest paymentRequest = new PaymentRequest();
            paymentRequest.setPaymentProduct(product);
            paymentRequest.setValue("cardNumber", number);
            paymentRequest.setValue("cvv", cvv);
            // MMYY, each part zero-padded to two digits
            paymentRequest.setValue("expiryDate", (expiryMonth < 10 ? "0"+expiryMonth : String.valueOf(expiryMonth)) + (expiryYear < 10 ? "0"+expiryYear : String.valueOf(expiryYear)));
            paymentRequest.setValue("cardholderName", cardholderName);
            Boolean allowsTokenization = product.getAllowsTokenization();
            // A missing tokenization flag throws here instead of being treated as false.
            Intrinsics.checkNotNull(allowsTokenization);
            paymentRequest.setTokenize(allowsTokenization);
            // Encryption covers every value set on the request, and is keyed by the session's
            // client id and the given public key response.
            String encryptedData = ingenicoEncryptor.getEncryptedData(paymentRequest, clientSession.getClientSessionId(), publicKeyResponse);
            // The assignment to callback happens only after encryption succeeds. A null payload or
            // a missing listener ends the call silently.
            if (encryptedData == null || (callback = ingenicoCreditCardFragment.callback) == null) {
                return;
            }
            // takeLast keeps the final four characters, so "1234567812345678" gives "5678", and a
            // shorter number is passed whole.
            callback.onCardSelected(currency, encryptedData, ingenicoCardDetails.getLogo(), StringsKt.takeLast(number, 4));
        }
    }
}
