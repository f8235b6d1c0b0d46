/*
 * Routes click events for many screens through one View.OnClickListener: each instance pairs a
 * target object with an integer kind, and onClick switches on kind, casts target to the screen
 * type that kind expects, and runs that screen's click action. Most branches are short: going
 * back, finishing an activity, dismissing a dialog, logging an analytics event, launching an
 * activity or showing a fragment. Kind 16 works out whether the registration form's continue
 * button should be enabled. Kind 18 checks the card form field by field and, if no layout reports
 * an error, starts card tokenization through the credit-card view model and observes the result.
 * Whoever builds an instance must pair each kind with a target of the matching runtime type,
 * because a mismatch only shows up at click time as a ClassCastException.
 */
package app.observers;

import kotlin.text.StringsKt;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.livedata.CoroutineUtils;

import app.browse.observers.NavigationViewModel;

import app.dialogs.AgeDialog;
import app.dialogs.TypeButtonsDialog;

import app.injection.DatePickerFragment;

import app.login.ui.EnterPhoneFragment;
import app.login.ui.LoginFragment2;
import app.login.ui.RegisterFragment;

import moneyrequest.MoneyRequestDialogFragment;

import app.mp.cardtoken.CardTokenRepository;
import app.mp.cardtoken.CreateCardTokenFlow;

import app.net.Result;
import app.net.RetryTrigger;

import results.ResultUnwrapper;

import app.ui.BrandRoomFragment;
import app.ui.ClosedStoresDialog;

import app.ui2.DeliveryPaymentObserver;
import app.ui2.GroceriesStatusAdapter;
import app.ui2.MyDeliveriesFragment;
import app.ui2.ReplaceCartDialog;
import app.ui2.UpdateVersionDialog;

import app.util.FragmentUtils;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;

import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.NearbyStoresActivity;
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantPaymentMethodActivity;
import com.calsalia.cocacolaswarm.buy.ui.SelectAddressActivity;
import com.calsalia.cocacolaswarm.databinding.FragmentRegisterBinding;
import com.calsalia.cocacolaswarm.dialogs.CartSelectAgeDialogViewModel;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentMpCreditCardBinding;
import com.calsalia.cocacolaswarm.soltefen.gateways.vm.MPCreditCardViewModel;
import com.calsalia.yopago.gateways.mp.vo.MPIdentification;
import com.calsalia.yopago.pay.vo.CardIssuer;
import com.calsalia.yopago.pay.vo.IdentificationType;
import com.calsalia.yopago.pay.vo.MercadoPagoCardDetails;
import com.calsalia.yopago.pay.vo.PaymentGateway;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import payment.ui.MercadoPagoCreditCardFragment;
import payment.ui.MercadoPagoTokenizeObserver;

import pay.ui.PaymentConfirmFragment;
import pay.ui.PaymentSheetFragment;
import pay.ui.QrScannerFragment;

/**
 * One listener class serves many unrelated screens, so the same object type can be attached to
 * very different views. The kind field alone decides which branch of onClick runs.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch of onClick. Values 0 to 21 have their own cases, and any other value,
     * including negatives, falls into the default branch, which expects a
     * MoneyRequestDialogFragment.
     */
    public final int kind;
    /**
     * The screen object the click acts on. It is typed as Object and cast in each branch, so it
     * must match the type expected by kind. For example, kind 4 needs a
     * ConfirmRestaurantOrderActivity.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second and validates neither. A null target passes here
     * and fails only inside onClick.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every branch first runs Intrinsics.checkNotNullParameter on the cast target, so a null
        // target throws a NullPointerException before any screen code runs. The string passed with
        // it only labels that error.
        switch (kind) {
            case 0: {
                AppCompatActivity activity = (AppCompatActivity) target;
                Intrinsics.checkNotNullParameter(activity, "$this_setActionBarWithBackEnabled");
                // Sends the back action straight to the activity, which is safe here because the
                // target itself is the activity.
                activity.onBackPressed();
                return;
            }
            case 1: {
                BrandRoomFragment fragment = (BrandRoomFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A fragment that is not attached returns null from getActivity. In that case the
                // click silently does nothing instead of throwing.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            case 2: {
                ClosedStoresDialog fragment = (ClosedStoresDialog) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsTracker analytics = fragment.analytics;
                if (analytics != null) {
                    // Logs the event before dismissing, so the event is recorded even though the
                    // dialog closes. If the analytics property was never set, the else branch
                    // throws UninitializedPropertyAccessException and the dialog stays open.
                    analytics.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "ClickSeeProductsHAID", new Bundle()));
                    fragment.dismiss();
                    return;
                } else {
                    // Kotlin's lateinit helper always throws, so the following throw null is never
                    // reached. It only satisfies the compiler's control flow. The same pattern
                    // repeats for every binding and callBack check below.
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                    throw null;
                }
            }
            case 3: {
                NearbyStoresActivity activity = (NearbyStoresActivity) target;
                // Reads a static value into a local that the branch never uses; only the finish
                // call matters.
                int i = NearbyStoresActivity.noDestination;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 4: {
                ConfirmRestaurantOrderActivity activity = (ConfirmRestaurantOrderActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Starts the payment-method screen through the activity's registered launcher
                // rather than startActivity, so the activity can receive the chosen result.
                activity.secondIntentLauncher.launch(new Intent(activity, RestaurantPaymentMethodActivity.class));
                return;
            }
            case 5: {
                DeliveryDetailActivity activity = (DeliveryDetailActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Drops any observer this activity already has on the same LiveData before adding
                // a new one, so repeated clicks do not stack observers.
                activity.getViewModel().getResultLiveData().removeObservers(activity);
                activity.getViewModel().getResultLiveData().observe(activity, new DeliveryPaymentObserver(activity, 1));
                return;
            }
            case 6: {
                GroceriesStatusAdapter.CardViewHolder.CartMinimumReachedCardViewHolder viewHolder = (GroceriesStatusAdapter.CardViewHolder.CartMinimumReachedCardViewHolder) target;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // The view holder only forwards the click to the listener it was given; what the
                // cart click does is decided there.
                viewHolder.getListener().onCartClick();
                return;
            }
            case 7: {
                GroceriesStatusAdapter.CardViewHolder.WabiFlashCardViewHolder viewHolder = (GroceriesStatusAdapter.CardViewHolder.WabiFlashCardViewHolder) target;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // Only logs an event; this branch closes nothing and navigates nowhere.
                viewHolder.getAnalytics().logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), "ClickWabiFlashCard", new Bundle(), null, new Bundle(), "ClickWabiFlashCard", new Bundle()));
                return;
            }
            case 8: {
                ReplaceCartDialog dialog = (ReplaceCartDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Records the choice to keep the current cart, then closes the dialog without
                // changing the cart here.
                dialog.getAnalyticsHelper().logEvent(new AnalyticsEvent("KeepCart", new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "KeepCart", new Bundle()));
                dialog.dismiss();
                return;
            }
            case 9: {
                MyDeliveriesFragment fragment = (MyDeliveriesFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Passes the fixed id string "restaurant" to the delivery view model; the effect
                // of that value is handled by the view model.
                fragment.getDeliveryViewModel().setDeliveryId("restaurant");
                return;
            }
            case 10: {
                SelectAddressActivity activity = (SelectAddressActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Builds the intent without passing this activity as a context. Only the last two
                // flags are set (TRUE, FALSE), and every other argument is null.
                activity.startActivity(AddAddressMapActivity.Companion.createIntent(null, null, null, null, null, null, null, null, Boolean.TRUE, Boolean.FALSE));
                return;
            }
            case 11: {
                UpdateVersionDialog dialog = (UpdateVersionDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                try {
                    // First tries the store app's market scheme, built from this app's package
                    // name. If no activity can handle it, Android throws ActivityNotFoundException
                    // and the catch block falls back to a web URL with the same id.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + dialog.requireContext().getPackageName()));
                    dialog.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app installed: open the store page in a browser instead
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + dialog.requireContext().getPackageName()));
                    // If the web fallback also finds no handler, that second
                    // ActivityNotFoundException is not caught, so it propagates and dismiss below
                    // is skipped.
                    dialog.startActivity(intent2);
                }
                // Reached after either launch succeeds, so the dialog closes whichever route
                // opened the store page.
                dialog.dismiss();
                return;
            }
            case 12: {
                AgeDialog dialog = (AgeDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                CartSelectAgeDialogViewModel viewModel = dialog.getViewModel();
                // Saves the year, month and day currently held by the view model's birth-date
                // object, then closes the dialog. Any check of the date's range would have to
                // happen before this point, because none is done here.
                viewModel.getRepository().saveBirthDate(viewModel.getBirthDate().getYear(), viewModel.getBirthDate().getMonth(), viewModel.getBirthDate().getDay());
                dialog.dismiss();
                return;
            }
            case 13: {
                TypeButtonsDialog typeButtonsDialog = (TypeButtonsDialog) target;
                Intrinsics.checkNotNullParameter(typeButtonsDialog, "this$0");
                // getDialog returns null when the dialog has not been created or has already been
                // torn down. The click then has no effect.
                Dialog dialog2 = typeButtonsDialog.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            }
            case 14: {
                EnterPhoneFragment fragment = (EnterPhoneFragment) target;
                // Reads a static constant into a local that is never used; the branch only
                // performs a back action.
                int i = EnterPhoneFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            case 15: {
                LoginFragment2 fragment = (LoginFragment2) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            case 16: {
                RegisterFragment fragment = (RegisterFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The binding is read again from the fragment field before every use, and each
                // read throws UninitializedPropertyAccessException if the lateinit binding is
                // unset.
                FragmentRegisterBinding fragmentRegisterBinding = fragment.binding;
                if (fragmentRegisterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View btnContinue = fragmentRegisterBinding.btnContinue;
                // Continue is enabled only when terms are accepted, no field shows an error and both fields are filled
                boolean z = false;
                if (fragmentRegisterBinding.checkboxTyc.isChecked()) {
                    FragmentRegisterBinding fragmentRegisterBinding2 = fragment.binding;
                    if (fragmentRegisterBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View textView = fragmentRegisterBinding2.txtEmailError;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.txtEmailError");
                    // View.VISIBLE is 0, so any other visibility (INVISIBLE or GONE) means no
                    // email error is currently shown.
                    if (textView.getVisibility() != 0) {
                        FragmentRegisterBinding fragmentRegisterBinding3 = fragment.binding;
                        if (fragmentRegisterBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View textView2 = fragmentRegisterBinding3.txtPasswordError;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtPasswordError");
                        if (textView2.getVisibility() != 0) {
                            FragmentRegisterBinding fragmentRegisterBinding4 = fragment.binding;
                            if (fragmentRegisterBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Editable text = fragmentRegisterBinding4.etxtEmail.getText();
                            // A null Editable counts the same as empty text, so either one keeps
                            // the button disabled.
                            if (!(text == null || text.length() == 0)) {
                                FragmentRegisterBinding fragmentRegisterBinding5 = fragment.binding;
                                if (fragmentRegisterBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Editable text2 = fragmentRegisterBinding5.etxtPassword.getText();
                                if (!(text2 == null || text2.length() == 0)) {
                                    z = true;
                                }
                            }
                        }
                    }
                }
                // The button is set on every click, so the result can both enable and disable it.
                btnContinue.setEnabled(z);
                return;
            }
            case 17: {
                DatePickerFragment fragment = (DatePickerFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DatePickerFragment.Callback callback = fragment.callBack;
                if (callback != null) {
                    // Closing is left to the callback the fragment holds; if callBack was never
                    // set, the else branch throws and nothing is dismissed.
                    callback.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callBack");
                    throw null;
                }
            }
            case 18: {
                MercadoPagoCreditCardFragment fragment = (MercadoPagoCreditCardFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Card details come from the bin lookup result. A missing result, an unwrapped
                // null or a gateway of any other subtype all leave cardDetails null.
                Result value = (Result) fragment.getViewModel().binDetails.getValue();
                PaymentGateway unwrap = value != null ? (PaymentGateway) ResultUnwrapper.dataOrNull(value) : null;
                if (!(unwrap instanceof PaymentGateway.MercadoPagoPaymentGateway)) {
                    unwrap = null;
                }
                PaymentGateway.MercadoPagoPaymentGateway mercadoPagoPaymentGateway = (PaymentGateway.MercadoPagoPaymentGateway) unwrap;
                MercadoPagoCardDetails cardDetails = mercadoPagoPaymentGateway != null ? mercadoPagoPaymentGateway.getCardDetails() : null;
                FragmentMpCreditCardBinding fragmentMpCreditCardBinding = fragment.binding;
                if (fragmentMpCreditCardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout textInputLayout = fragmentMpCreditCardBinding.lytCardNumber;
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.lytCardNumber");
                int i2 = R.string.invalid_format;
                // With no card details only the card-number error is set, and control skips every
                // other check and tokenization.
                FragmentUtils.setErrorFromResource(textInputLayout, cardDetails != null ? null : Integer.valueOf(i2));
                if (cardDetails != null) {
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding2 = fragment.binding;
                    if (fragmentMpCreditCardBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String valueOf = String.valueOf(fragmentMpCreditCardBinding2.inputCardNumber.getText());
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding3 = fragment.binding;
                    if (fragmentMpCreditCardBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String valueOf2 = String.valueOf(fragmentMpCreditCardBinding3.inputCvv.getText());
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding4 = fragment.binding;
                    if (fragmentMpCreditCardBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The month text is trimmed and parsed; non-numeric or empty input becomes 0,
                    // which the month check later rejects. Example: " 07 " parses to 7.
                    Integer parseIntOrNull = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) String.valueOf(fragmentMpCreditCardBinding4.inputExpirationDateMonth.getText())).toString());
                    int intValue = parseIntOrNull != null ? parseIntOrNull.intValue() : 0;
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding5 = fragment.binding;
                    if (fragmentMpCreditCardBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Integer parseIntOrNull2 = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) String.valueOf(fragmentMpCreditCardBinding5.inputExpirationDateYear.getText())).toString());
                    int intValue2 = parseIntOrNull2 != null ? parseIntOrNull2.intValue() : 0;
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding6 = fragment.binding;
                    if (fragmentMpCreditCardBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable cardholderText = fragmentMpCreditCardBinding6.inputCardholderName.getText();
                    // Trims the cardholder text; the blank check below decides whether a name is
                    // required error is shown.
                    String valueOf3 = String.valueOf(cardholderText != null ? StringsKt.trim((CharSequence) cardholderText) : null);
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding7 = fragment.binding;
                    if (fragmentMpCreditCardBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String obj = fragmentMpCreditCardBinding7.inputIdType.getText().toString();
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding8 = fragment.binding;
                    if (fragmentMpCreditCardBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String valueOf4 = String.valueOf(fragmentMpCreditCardBinding8.inputIdNumber.getText());
                    MPCreditCardViewModel creditCardViewModel = fragment.getCreditCardViewModel();
                    Objects.requireNonNull(creditCardViewModel);
                    Intrinsics.checkNotNullParameter(obj, "name");
                    // Looks up the identification type whose name exactly equals the selected text
                    // and keeps the first match. With no list or no match, identificationType
                    // stays null.
                    List<IdentificationType> value2 = (List<IdentificationType>) creditCardViewModel.identificationTypes.getValue();
                    IdentificationType identificationType = null;
                    if (value2 != null) {
                        Iterator<IdentificationType> it = value2.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            IdentificationType next = it.next();
                            if (Intrinsics.areEqual(next.getName(), obj)) {
                                identificationType = next;
                                break;
                            }
                        }
                    }
                    IdentificationType identificationType2 = identificationType;
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding9 = fragment.binding;
                    if (fragmentMpCreditCardBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String obj2 = fragmentMpCreditCardBinding9.inputIssuer.getText().toString();
                    MPCreditCardViewModel creditCardViewModel2 = fragment.getCreditCardViewModel();
                    Objects.requireNonNull(creditCardViewModel2);
                    Intrinsics.checkNotNullParameter(obj2, "name");
                    // Same exact-name lookup for the card issuer against the view model's issuer
                    // list, giving null when nothing matches.
                    List<CardIssuer> value3 = (List<CardIssuer>) creditCardViewModel2.cardIssuers.getValue();
                    CardIssuer cardIssuer = null;
                    if (value3 != null) {
                        Iterator<CardIssuer> it2 = value3.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            CardIssuer next2 = it2.next();
                            if (Intrinsics.areEqual(next2.getName(), obj2)) {
                                cardIssuer = next2;
                                break;
                            }
                        }
                    }
                    CardIssuer cardIssuer2 = cardIssuer;
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding10 = fragment.binding;
                    if (fragmentMpCreditCardBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout2 = fragmentMpCreditCardBinding10.lytCvv;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout2, "binding.lytCvv");
                    int i3 = R.string.mp_credit_card_invalid_length;
                    int min = cardDetails.getCvv().getMinLength();
                    int max2 = cardDetails.getCvv().getMaxLength();
                    int length = valueOf2.length();
                    // The CVV length must lie within the bounds from the card details, both ends
                    // inclusive. Example: min 3 and max 4 accept "123" and "1234" but flag "12".
                    FragmentUtils.setErrorFromResource(textInputLayout2, (min <= length && length <= max2) ^ true ? Integer.valueOf(i3) : null);
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding11 = fragment.binding;
                    if (fragmentMpCreditCardBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout3 = fragmentMpCreditCardBinding11.lytExpirationDateMonth;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout3, "binding.lytExpirationDateMonth");
                    Integer i4 = Integer.valueOf(R.string.invalid_format);
                    // Only months 1 to 12 pass. Example: 13 and 0 both get invalid_format, and 12
                    // clears the error.
                    if (!((1 <= intValue && intValue < 13) ^ true)) {
                        i4 = null;
                    }
                    FragmentUtils.setErrorFromResource(textInputLayout3, i4);
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding12 = fragment.binding;
                    if (fragmentMpCreditCardBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout4 = fragmentMpCreditCardBinding12.lytExpirationDateYear;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout4, "binding.lytExpirationDateYear");
                    int i5 = R.string.invalid_format;
                    // The year is entered with two digits
                    FragmentUtils.setErrorFromResource(textInputLayout4, intValue2 < Calendar.getInstance().get(1) - 2000 ? Integer.valueOf(i5) : null);
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding13 = fragment.binding;
                    if (fragmentMpCreditCardBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout5 = fragmentMpCreditCardBinding13.lytCardholderName;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout5, "binding.lytCardholderName");
                    int i6 = R.string.required;
                    FragmentUtils.setErrorFromResource(textInputLayout5, StringsKt.isBlank(valueOf3) ? Integer.valueOf(i6) : null);
                    Collection value4 = (Collection) fragment.getCreditCardViewModel().identificationTypes.getValue();
                    // Identification fields are checked only when the view model has a non-empty
                    // list of types; otherwise both ID layouts get a null error.
                    boolean z2 = !(value4 == null || value4.isEmpty());
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding14 = fragment.binding;
                    if (fragmentMpCreditCardBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout6 = fragmentMpCreditCardBinding14.lytIdType;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout6, "binding.lytIdType");
                    // With types available, a blank selection gets required first, and a non-blank
                    // name that matched no type gets invalid_format.
                    FragmentUtils.setErrorFromResource(textInputLayout6, !z2 ? null : StringsKt.isBlank(obj) ? Integer.valueOf(R.string.required) : identificationType2 == null ? Integer.valueOf(R.string.invalid_format) : null);
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding15 = fragment.binding;
                    if (fragmentMpCreditCardBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout7 = fragmentMpCreditCardBinding15.lytIdNumber;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout7, "binding.lytIdNumber");
                    // The ID number length must lie between the matched type's minimum and
                    // maximum, inclusive. Example: with bounds 7 and 8, "1234567" passes and
                    // "123456" fails. Without a matched type both bounds are 0, so any non-empty
                    // number is flagged.
                    FragmentUtils.setErrorFromResource(textInputLayout7, !z2 ? null : valueOf4.length() < (identificationType2 != null ? identificationType2.getMinLength() : 0) || valueOf4.length() > (identificationType2 != null ? identificationType2.getMaxLength() : 0) ? Integer.valueOf(R.string.invalid_format) : null);
                    Collection value5 = (Collection) fragment.getCreditCardViewModel().cardIssuers.getValue();
                    boolean z3 = !(value5 == null || value5.isEmpty());
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding16 = fragment.binding;
                    if (fragmentMpCreditCardBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout8 = fragmentMpCreditCardBinding16.lytIssuer;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout8, "binding.lytIssuer");
                    // The issuer follows the same rule as the ID type: checked only when issuers
                    // are loaded, with required for blank input and invalid_format for an
                    // unmatched name.
                    FragmentUtils.setErrorFromResource(textInputLayout8, !z3 ? null : StringsKt.isBlank(obj2) ? Integer.valueOf(R.string.required) : cardIssuer2 == null ? Integer.valueOf(R.string.invalid_format) : null);
                    FragmentMpCreditCardBinding fragmentMpCreditCardBinding17 = fragment.binding;
                    if (fragmentMpCreditCardBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only tokenize the card when no field shows an error
                    if (!fragmentMpCreditCardBinding17.lytCardNumber.isErrorEnabled()) {
                        if (!fragmentMpCreditCardBinding17.lytCvv.isErrorEnabled()) {
                            if (!fragmentMpCreditCardBinding17.lytExpirationDateMonth.isErrorEnabled()) {
                                if (!fragmentMpCreditCardBinding17.lytExpirationDateYear.isErrorEnabled()) {
                                    if (!fragmentMpCreditCardBinding17.lytCardholderName.isErrorEnabled()) {
                                        if (!fragmentMpCreditCardBinding17.lytIdType.isErrorEnabled()) {
                                            if (!fragmentMpCreditCardBinding17.lytIdNumber.isErrorEnabled()) {
                                                if (!fragmentMpCreditCardBinding17.lytIssuer.isErrorEnabled()) {
                                                    // The bin input held by the view model must be
                                                    // non-null at this point; checkNotNull throws a
                                                    // NullPointerException otherwise.
                                                    String value6 = (String) fragment.getViewModel().binInput.getValue();
                                                    Intrinsics.checkNotNull(value6);
                                                    String str = value6;
                                                    MPCreditCardViewModel creditCardViewModel3 = fragment.getCreditCardViewModel();
                                                    // The month is sent as plain digits without padding,
                                                    // so 7 becomes "7", not "07".
                                                    String valueOf5 = String.valueOf(intValue);
                                                    // Adds 2000 to turn the two-digit entry into a
                                                    // four-digit year string for the token request.
                                                    intValue2 += 2000;
                                                    String valueOf6 = String.valueOf(intValue2);
                                                    String str2;
                                                    if (identificationType2 != null) {
                                                        str2 = identificationType2.getId();
                                                    } else {
                                                        str2 = null;
                                                    }
                                                    if (!z2) {
                                                        // When no identification types are loaded, the ID
                                                        // number is dropped. A type id exists only if a type
                                                        // matched from a non-empty list, so a non-null str2
                                                        // always comes with a non-null ID number.
                                                        valueOf4 = null;
                                                    }
                                                    Context requireContext = fragment.requireContext();
                                                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                                    String deviceId = CoroutineUtils.getDeviceId(requireContext);
                                                    Objects.requireNonNull(creditCardViewModel3);
                                                    Intrinsics.checkNotNullParameter(valueOf5, "expMonth");
                                                    Intrinsics.checkNotNullParameter(valueOf6, "expYear");
                                                    CardTokenRepository cardTokenRepository = creditCardViewModel3.repository;
                                                    String value7 = (String) creditCardViewModel3.publicKey.getValue();
                                                    // The view model's public key and uuid must both be
                                                    // set before tokenizing; each checkNotNull throws a
                                                    // NullPointerException if one is missing.
                                                    Intrinsics.checkNotNull(value7);
                                                    MPIdentification identification;
                                                    if (str2 != null) {
                                                        Intrinsics.checkNotNull(valueOf4);
                                                        identification = new MPIdentification(str2, valueOf4);
                                                    } else {
                                                        identification = null;
                                                    }
                                                    String value8 = (String) creditCardViewModel3.uuid.getValue();
                                                    Intrinsics.checkNotNull(value8);
                                                    Objects.requireNonNull(cardTokenRepository);
                                                    RetryTrigger retryTrigger;
                                                    // The same RetryTrigger is given to the token flow
                                                    // and wraps it through retryableFlow. The flow is
                                                    // then turned into LiveData so it can be observed.
                                                    LiveData asLiveData = androidx.lifecycle.FlowLiveDataConversions.asLiveData((retryTrigger = new RetryTrigger())
                                                            .retryableFlow(new CreateCardTokenFlow(retryTrigger, cardTokenRepository, value7, valueOf, valueOf2, valueOf5, valueOf6, valueOf3, identification, deviceId, value8)));
                                                    // The token LiveData is registered with the view
                                                    // model's mediator and is also observed directly.
                                                    // The direct observer uses the view's lifecycle
                                                    // owner, so it stops when the fragment's view is
                                                    // destroyed.
                                                    creditCardViewModel3.mediator.observeSource(asLiveData);
                                                    // The observer receives the card details, bin input,
                                                    // issuer, card number and gateway so it can act on
                                                    // the token result.
                                                    asLiveData.observe(fragment.getViewLifecycleOwner(), new MercadoPagoTokenizeObserver(fragment, cardDetails, str, cardIssuer2, valueOf, mercadoPagoPaymentGateway));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any layout still reports an error; no token request is made,
                    // and the flagged fields show why.
                    return;
                }
                return;
            }
            case 19: {
                PaymentSheetFragment paymentSheetFragment = (PaymentSheetFragment) target;
                Intrinsics.checkNotNullParameter(paymentSheetFragment, "this$0");
                // finishAffinity finishes this activity and the activities below it in the current
                // task that share its affinity.
                paymentSheetFragment.requireActivity().finishAffinity();
                return;
            }
            case 20: {
                PaymentConfirmFragment fragment2 = (PaymentConfirmFragment) target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Each click builds a new sheet instance and shows it through the parent fragment
                // manager, so repeated clicks can show more than one.
                PaymentSheetFragment paymentSheetFragment = new PaymentSheetFragment();
                FragmentManager parentFragmentManager = fragment2.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                FragmentUtils.showFragment(paymentSheetFragment, parentFragmentManager);
                return;
            }
            case 21: {
                QrScannerFragment fragment3 = (QrScannerFragment) target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // requireActivity throws IllegalStateException when the fragment is detached,
                // whereas the getActivity branches above do nothing in that case.
                fragment3.requireActivity().onBackPressed();
                return;
            }
            default: {
                MoneyRequestDialogFragment fragment4 = (MoneyRequestDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // Finishes the hosting activity when there is one; a detached fragment gets null
                // and the click does nothing.
                Activity activity2 = fragment4.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            }
        }
    }
}
