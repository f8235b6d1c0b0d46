/*
 * Handles the confirm click of the card security-code dialog. Once the CVV passes the dialog's
 * validation, it gathers the configured card string, the typed CVV, the device id and the view
 * model's public key and uuid. It then starts a CreateCardIdTokenFlow under a RetryTrigger and
 * observes the resulting LiveData with a DispatchingObserver tied to the dialog's view lifecycle.
 * The same LiveData is also registered as a source on the view model's mediator.
 */
package pay.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.calsalia.cocacolaswarm.soltefen.databinding.DialogCardSecurityCodeBinding;
import com.calsalia.cocacolaswarm.soltefen.gateways.vm.MPCreditCardViewModel;
import com.calsalia.yopago.pay.vo.CardFormField;
import com.calsalia.yopago.pay.vo.PaymentCard;
import com.calsalia.yopago.pay.vo.PaymentConfiguration;
import com.calsalia.yopago.pay.vo.PaymentGateway;
import app.net.RetryTrigger;
import app.mp.cardtoken.CardTokenRepository;
import app.mp.cardtoken.CreateCardIdTokenFlow;
import app.browse.observers.DispatchingObserver;
import app.livedata.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CvvConfirmClickListener implements View.OnClickListener {
    /**
     * These four values are fixed when the listener is built, so every click works on that same
     * field, configuration and gateway.
     */
    public final PaymentConfiguration $config;
    public final CardFormField $cvvField;
    public final PaymentGateway $gateway;
    public final CardSecurityCodeDialog fragment;

    public CvvConfirmClickListener(CardSecurityCodeDialog cardSecurityCodeDialog, CardFormField cardFormField, PaymentConfiguration paymentConfiguration, PaymentGateway paymentGateway) {
        this.fragment = cardSecurityCodeDialog;
        this.$cvvField = cardFormField;
        this.$config = paymentConfiguration;
        this.$gateway = paymentGateway;
    }

    @Override
    public final void onClick(View view) {
        CardSecurityCodeDialog cardSecurityCodeDialog = this.fragment;
        CardFormField cardFormField = this.$cvvField;
        PaymentConfiguration paymentConfiguration = this.$config;
        PaymentGateway paymentGateway = this.$gateway;
        Intrinsics.checkNotNullParameter(cardSecurityCodeDialog, "this$0");
        Intrinsics.checkNotNullParameter(cardFormField, "$cvvField");
        Intrinsics.checkNotNullParameter(paymentConfiguration, "$config");
        Intrinsics.checkNotNullParameter(paymentGateway, "$gateway");
        // An invalid CVV returns without starting any request.
        if (cardSecurityCodeDialog.validateCvv(cardFormField)) {
            PaymentCard card = paymentConfiguration.getCard();
            DialogCardSecurityCodeBinding dialogCardSecurityCodeBinding = cardSecurityCodeDialog.binding;
            if (dialogCardSecurityCodeBinding != null) {
                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                String valueOf = String.valueOf(dialogCardSecurityCodeBinding.inputCvv.getText());
                MPCreditCardViewModel mPCreditCardViewModel = cardSecurityCodeDialog.getCreditCardViewModel();
                String card2 = card.getCard();
                // The configured card must carry a non-null card string; otherwise checkNotNull
                // throws before any request starts.
                Intrinsics.checkNotNull(card2);
                Context requireContext = cardSecurityCodeDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String deviceId = CoroutineUtils.getDeviceId(requireContext);
                Objects.requireNonNull(mPCreditCardViewModel);
                CardTokenRepository repository = mPCreditCardViewModel.repository;
                Object publicKeyValue = mPCreditCardViewModel.publicKey.getValue();
                // publicKey and uuid must already hold values when the button is pressed; an empty
                // LiveData makes checkNotNull throw.
                Intrinsics.checkNotNull(publicKeyValue);
                String publicKey = (String) publicKeyValue;
                Object uuidValue = mPCreditCardViewModel.uuid.getValue();
                Intrinsics.checkNotNull(uuidValue);
                String uuid = (String) uuidValue;
                Objects.requireNonNull(repository);
                // The RetryTrigger both wraps the flow through retryableFlow and is handed to
                // CreateCardIdTokenFlow itself; asLiveData collects the flow only while the
                // LiveData has active observers.
                RetryTrigger retryTrigger = new RetryTrigger();
                LiveData data = androidx.lifecycle.FlowLiveDataConversions.asLiveData(retryTrigger.retryableFlow(new CreateCardIdTokenFlow(retryTrigger, repository, publicKey, card2, valueOf, deviceId, uuid)));
                mPCreditCardViewModel.mediator.observeSource(data);
                // Using the view lifecycle owner stops delivery once the dialog's view is
                // destroyed; the observer gets the dialog, the card, the gateway and the constant
                // 4.
                data.observe(cardSecurityCodeDialog.getViewLifecycleOwner(), new DispatchingObserver(cardSecurityCodeDialog, card, paymentGateway, 4));
                return;
            }
            // Reached only when validation passed but binding is null, which throws instead of
            // continuing.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
