/*
 * Routes one view click to one of nine handlers, chosen by the integer action given at
 * construction; target and payload hold the two objects that each handler casts to its own types.
 * Most handlers log an AnalyticsEvent and then open HomeActivity, show a dialog fragment, update a
 * view model or forward to a callback. Actions 0 to 7 each have a case, and any other value runs
 * the credit-card branch. That branch reads the fragment's bound inputs and marks each invalid
 * field. Only when every field passes does it start a payment-item fetch observed by
 * IngenicoTokenizeObserver.
 */
package app.click;

import kotlin.text.StringsKt;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.FlowLiveDataConversions;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;


import app.ui.CashAmountDialogFragment;


import com.braze.models.cards.ImageOnlyCard;
import com.braze.ui.widget.ImageOnlyCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.vo.CartInfo;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantActivity;
import com.calsalia.cocacolaswarm.buy.vo.CustomerPayment;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductItemContainer;
import com.calsalia.cocacolaswarm.buy.vo.SimulatedDelivery;
import com.calsalia.cocacolaswarm.databinding.FragmentRestaurantCartBinding;
import com.calsalia.cocacolaswarm.db.Delivery;
import com.calsalia.cocacolaswarm.db.DeliveryMini;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentIngenicoCreditCardBinding;
import com.calsalia.cocacolaswarm.soltefen.gateways.vm.IngenicoCreditCardViewModel;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.vo.RestaurantChain;
import com.calsalia.wabi.shareddb.Money;
import com.calsalia.yopago.gateways.ingenico.repos.graphql.BasicPaymentItemInput;
import com.calsalia.yopago.gateways.ingenico.sdk.PublicKeyResponse;
import com.calsalia.yopago.gateways.ingenico.vo.ClientSession;
import com.calsalia.yopago.pay.vo.IngenicoCardDetails;
import com.calsalia.yopago.pay.vo.PaymentGateway;

import results.ResultUnwrapper;


import ingenico.IngenicoRepository;
import ingenico.BasicPaymentItemFetchFlow;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import app.net.RetryTrigger;
import app.net.Result;

import payment.ui.IngenicoCreditCardFragment;
import payment.ui.IngenicoTokenizeObserver;

import app.ui2.CartAdapter;
import app.ui2.MyDeliveriesAdapter;
import app.ui2.ProductItemAdapter;
import app.ui2.RestaurantCartFragment;
import app.ui2.SupportOptionsDialog;



import app.util.FragmentUtils;

// Click listener shared by several screens; action selects which handler runs.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 7 each have a case, and every other value, negatives
     * included, runs the credit-card branch.
     */
    public final int action;
    /**
     * Object the chosen branch casts to its receiver type, such as an activity, fragment, view
     * holder or callback; if it does not match the action, the cast throws ClassCastException at
     * click time.
     */
    public final Object target;
    /**
     * Second object the branch needs, such as a Delivery, a product list or a Long amount; it is
     * cast the same way as target.
     */
    public final Object payload;

    /**
     * The argument order (target, payload, action) differs from the field order, so callers must
     * pass the action last.
     */
    public ActionClickListener(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Only case 4 uses the view argument, taking its context to start an activity; the other
     * branches get their context from target or payload.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            // Re-dispatches the click by calling performClick on the ImageOnlyCardView held in
            // target.
            case 0: {
                ImageOnlyCard card = (ImageOnlyCard) payload;
                ((ImageOnlyCardView) target).performClick();
                break;
            }
            case 1: {
                // Logs CartAddProducts with module=groceries, then returns to HomeActivity using
                // the context of the item view passed as payload.
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) target;
                View itemView = (View) payload;
                int defaultPosition = 0;
                // checkNotNullParameter throws NullPointerException when target or payload is
                // null, before anything is logged.
                Intrinsics.checkNotNullParameter(analyticsTracker, "$analyticsHelper");
                Intrinsics.checkNotNullParameter(itemView, "$view");
                // Each of the three bundles carries module=groceries: params is filled with
                // putString, the other two are built with bundleOf, and each goes into a different
                // slot of the event.
                Bundle params = new Bundle();
                params.putString("module", "groceries");
                Bundle googleParams = BundleKt.bundleOf(new Pair<>("module", "groceries"));
                Bundle braze = BundleKt.bundleOf(new Pair<>("module", "groceries"));
                analyticsTracker.logEvent(new AnalyticsEvent("CartAddProducts", braze, null, new Bundle(), "CartAddProducts", googleParams, null, new Bundle(), "CartAddProducts", params));
                Intent intent = new Intent(itemView.getContext(), HomeActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if HomeActivity is already in the
                // task, the activities above it are finished and it is brought forward instead of
                // being stacked again; setFlags also replaces any earlier flags on the intent.
                intent.setFlags(67108864);
                itemView.getContext().startActivity(intent);
                break;
            }
            case 2: {
                // Edits the cash amount on the confirm-order screen: logs one of two events, then
                // opens CashAmountDialogFragment when the cart total is known.
                CustomerPayment customerPayment = (CustomerPayment) target;
                ConfirmOrderActivity confirmOrderActivity = (ConfirmOrderActivity) payload;
                Intrinsics.checkNotNullParameter(confirmOrderActivity, "this$0");
                // An amount above zero logs ClickEditPaymentAmount; zero or below logs
                // PaymentAmountAsked instead.
                if (customerPayment.getAmount() > 0.0) {
                    confirmOrderActivity.getAnalytics().logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "ClickEditPaymentAmount", new Bundle()));
                } else {
                    AnalyticsTracker analytics = confirmOrderActivity.getAnalytics();
                    Boolean bool = Boolean.FALSE;
                    // bool is always FALSE, so the areEqual test fails and "where" is always
                    // "checkout".
                    Bundle params = BundleKt.bundleOf(new Pair<>("module", "groceries"), new Pair<>("where", Intrinsics.areEqual(bool, Boolean.TRUE) ? "payment_method" : "checkout"));
                    analytics.logEvent(new AnalyticsEvent("PaymentAmountAsked", new Bundle(), "PaymentAmountAsked", new Bundle(), null, new Bundle(), "PaymentAmountAsked", new Bundle(), "PaymentAmountAsked", params));
                }
                // The dialog opens only if cart info holds a Result that unwraps to data, with a
                // non-null delivery and total; if any of these is missing, the click ends after
                // logging.
                Result result = (Result) confirmOrderActivity.getViewModel().getCartInfo().getValue();
                if (result != null) {
                    CartInfo cartInfo = (CartInfo) ResultUnwrapper.dataOrNull(result);
                    if (cartInfo != null) {
                        SimulatedDelivery delivery = cartInfo.getDelivery();
                        if (delivery != null) {
                            Money total = delivery.getTotal();
                            if (total != null) {
                                // Example: a payment amount of 0 and a delivery total of 150.0
                                // start the dialog at 150.0, while a payment of 200.0 starts it at
                                // 200.0; the total itself is passed as the second argument either
                                // way.
                                double amount = customerPayment.getAmount() > 0.0 ? customerPayment.getAmount() : total.getAmount();
                                CashAmountDialogFragment fragment = CashAmountDialogFragment.CashAmountDialogFactory.newInstance(amount, total, false);
                                FragmentManager supportFragmentManager = confirmOrderActivity.getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                                FragmentUtils.showFragment(fragment, supportFragmentManager);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // Logs ClickHeadSet, then opens the support options dialog for the delivery given
                // in payload.
                DeliveryDetailActivity deliveryDetailActivity = (DeliveryDetailActivity) target;
                Delivery delivery2 = (Delivery) payload;
                Intrinsics.checkNotNullParameter(deliveryDetailActivity, "this$0");
                AnalyticsTracker analytics2 = deliveryDetailActivity.getAnalyticsHelper();
                analytics2.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "ClickHeadSet", new Bundle()));
                String id = delivery2.getId();
                FragmentManager supportFragmentManager2 = deliveryDetailActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                // Throws if the delivery's id is null, before the dialog is built.
                Intrinsics.checkNotNullParameter(id, "deliveryId");
                SupportOptionsDialog SuppOptsDialog = new SupportOptionsDialog();
                Bundle bundle = new Bundle();
                // Passing the id and screen_parameter=order_in_progress through setArguments keeps
                // them with the fragment when the system recreates it.
                bundle.putString("extra_id", id);
                bundle.putString("screen_parameter", "order_in_progress");
                SuppOptsDialog.setArguments(bundle);
                FragmentUtils.showFragment(SuppOptsDialog, supportFragmentManager2);
                break;
            }
            case 4: {
                // Repeat-order click from the delivery history list.
                MyDeliveriesAdapter.DeliveryViewHolder deliveryViewHolder = (MyDeliveriesAdapter.DeliveryViewHolder) target;
                DeliveryMini deliveryMini = (DeliveryMini) payload;
                int defaultIndex = MyDeliveriesAdapter.DeliveryViewHolder.defaultIndex;
                Intrinsics.checkNotNullParameter(deliveryViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(deliveryMini, "$delivery");
                AnalyticsTracker analyticsTracker3 = deliveryViewHolder.getAnalyticsHelper();
                // The same screen=order_history bundle instance fills three slots of the event.
                Bundle screenParams = BundleKt.bundleOf(new Pair<>("screen", "order_history"));
                analyticsTracker3.logEvent(new AnalyticsEvent("ClickRepeatOrder", screenParams, null, new Bundle(), "ClickRepeatOrder", screenParams, null, new Bundle(), "ClickRepeatOrder", screenParams));
                // Starts HomeActivity from the clicked view's context with the my_cart destination
                // and the delivery id from payload; unlike case 1, no intent flags are set.
                view.getContext().startActivity(new Intent(view.getContext(), HomeActivity.class).putExtra("extra_destination", R.id.my_cart).putExtra("extra_delivery_id", deliveryMini.getId()));
                break;
            }
            case 5: {
                // Go-to-cart click from a restaurant screen.
                RestaurantActivity restaurantActivity = (RestaurantActivity) target;
                Restaurant restaurant = (Restaurant) payload;
                Intrinsics.checkNotNullParameter(restaurantActivity, "this$0");
                Intrinsics.checkNotNullParameter(restaurant, "$it");
                AnalyticsTracker analytics3 = restaurantActivity.analyticsHelper;
                // A null analyticsHelper means the lateinit property was never assigned;
                // throwUninitializedPropertyAccessException throws, so the throw null after it is
                // never reached.
                if (analytics3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                    throw null;
                }
                // Chain id and name are each added only when present; for a restaurant with no
                // chain, googleParams2 stays empty and braze2 holds only module=restaurants.
                RestaurantChain chain = restaurant.getChain();
                String id2 = chain != null ? chain.getId() : null;
                RestaurantChain chain2 = restaurant.getChain();
                String name = chain2 != null ? chain2.getName() : null;
                Bundle googleParams2 = new Bundle();
                if (id2 != null) {
                    googleParams2.putString("chain_id", id2);
                }
                if (name != null) {
                    googleParams2.putString("chain_name", name);
                }
                Bundle braze2 = BundleKt.bundleOf(new Pair<>("module", "restaurants"));
                if (id2 != null) {
                    braze2.putString("chain_id", id2);
                }
                if (name != null) {
                    braze2.putString("chain_name", name);
                }
                // The slot names differ: the last slot uses GoToCart, while the others use
                // ViewRestaurantGoToCart or null.
                analytics3.logEvent(new AnalyticsEvent("ViewRestaurantGoToCart", new Bundle(), null, new Bundle(), "ViewRestaurantGoToCart", googleParams2, "ViewRestaurantGoToCart", new Bundle(), "GoToCart", braze2));
                // Unlike case 4, no delivery id is added, so HomeActivity only receives the
                // my_cart destination.
                Intent intent = new Intent(restaurantActivity, HomeActivity.class).putExtra("extra_destination", R.id.my_cart);
                restaurantActivity.startActivity(intent);
                break;
            }
            case 6: {
                // Removes in one action every cart item passed in payload.
                RestaurantCartFragment restaurantCartFragment = (RestaurantCartFragment) target;
                List itemsWithProblems = (List) payload;
                Intrinsics.checkNotNullParameter(restaurantCartFragment, "this$0");
                Intrinsics.checkNotNullParameter(itemsWithProblems, "$itemsWithProblems");
                // The removal runs before the binding check, so if binding is null the products
                // are already gone when the exception is thrown.
                restaurantCartFragment.getViewModel().removeProducts(itemsWithProblems);
                FragmentRestaurantCartBinding fragmentRestaurantCartBinding = restaurantCartFragment.binding;
                if (fragmentRestaurantCartBinding != null) {
                    // 8 is View.GONE, so the unavailable-products layout is hidden and takes no
                    // space in the layout.
                    fragmentRestaurantCartBinding.lytUnavailableProducts.setVisibility(8);
                    restaurantCartFragment.getAnalyticsHelper().logEvent(new AnalyticsEvent("DeleteAllItemsNotAvailable", new Bundle(), "DeleteAllItemsNotAvailable", new Bundle(), null, new Bundle(), null, new Bundle(), "DeleteAllItemsNotAvailable", new Bundle()));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 7: {
                // Forwards the selected modifier from payload to the callback in target; no
                // analytics event is logged.
                ProductItemAdapter.ProductActionListener callback = (ProductItemAdapter.ProductActionListener) target;
                RestaurantProductItemContainer.SelectableModifier modifier = (RestaurantProductItemContainer.SelectableModifier) payload;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(modifier, "$modifier");
                callback.onModifierSelected(modifier);
                break;
            }
            default: {
                // Runs for every action outside 0 to 7: it validates the card form and, if every
                // check passes, starts the payment-item fetch; payload is the amount as a Long.
                IngenicoCreditCardFragment ingenicoCreditCardFragment = (IngenicoCreditCardFragment) target;
                Long amount = (Long) payload;
                Intrinsics.checkNotNullParameter(ingenicoCreditCardFragment, "this$0");
                // Keeps the gateway only when it is an IngenicoPaymentGateway, so a missing
                // Result, missing data or any other gateway type all become null.
                Result result2 = (Result) ingenicoCreditCardFragment.getPaymentViewModel().binDetails.getValue();
                PaymentGateway ingenicoPaymentGateway = result2 != null ? (PaymentGateway) ResultUnwrapper.dataOrNull(result2) : null;
                PaymentGateway.IngenicoPaymentGateway ingenicoPaymentGateway2 = (PaymentGateway.IngenicoPaymentGateway) (ingenicoPaymentGateway instanceof PaymentGateway.IngenicoPaymentGateway ? ingenicoPaymentGateway : null);
                Result result3 = (Result) ingenicoCreditCardFragment.getViewModel().creditCardSession.getValue();
                // The public key is null while the credit card session Result is absent or holds
                // no data.
                PublicKeyResponse publicKeyResponse = result3 != null ? (PublicKeyResponse) ResultUnwrapper.dataOrNull(result3) : null;
                FragmentIngenicoCreditCardBinding fragmentIngenicoCreditCardBinding = ingenicoCreditCardFragment.binding;
                if (fragmentIngenicoCreditCardBinding != null) {
                    TextInputLayout lytCardNumber = fragmentIngenicoCreditCardBinding.lytCardNumber;
                    Intrinsics.checkNotNullExpressionValue(lytCardNumber, "binding.lytCardNumber");
                    // The card number field gets invalid_format whenever no Ingenico gateway is
                    // available; when one is available, null is passed.
                    FragmentUtils.setErrorFromResource(lytCardNumber, ingenicoPaymentGateway2 == null ? Integer.valueOf(R.string.invalid_format) : null);
                    // If either the gateway or the public key is missing, only the card number
                    // field has been checked and the click ends here.
                    if (ingenicoPaymentGateway2 != null && publicKeyResponse != null) {
                        IngenicoCardDetails cardDetails = ingenicoPaymentGateway2.getCardDetails();
                        ClientSession clientSession = ingenicoPaymentGateway2.getSession();
                        // binding is read again before each field access, and each read throws if
                        // binding is null at that point.
                        FragmentIngenicoCreditCardBinding fragmentIngenicoCreditCardBinding2 = ingenicoCreditCardFragment.binding;
                        if (fragmentIngenicoCreditCardBinding2 != null) {
                            String number = String.valueOf(fragmentIngenicoCreditCardBinding2.inputCardNumber.getText());
                            FragmentIngenicoCreditCardBinding fragmentIngenicoCreditCardBinding3 = ingenicoCreditCardFragment.binding;
                            if (fragmentIngenicoCreditCardBinding3 != null) {
                                String cvv = String.valueOf(fragmentIngenicoCreditCardBinding3.inputCvv.getText());
                                FragmentIngenicoCreditCardBinding fragmentIngenicoCreditCardBinding4 = ingenicoCreditCardFragment.binding;
                                if (fragmentIngenicoCreditCardBinding4 != null) {
                                    // The month text is trimmed and parsed as an int; for example
                                    // " 07 " gives 7, while empty or non-numeric text gives 0,
                                    // which then fails the month range check.
                                    Integer parsedMonth = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) String.valueOf(fragmentIngenicoCreditCardBinding4.inputExpiry.getText())).toString());
                                    int year = 0;
                                    int month = parsedMonth != null ? parsedMonth.intValue() : 0;
                                    FragmentIngenicoCreditCardBinding fragmentIngenicoCreditCardBinding5 = ingenicoCreditCardFragment.binding;
                                    if (fragmentIngenicoCreditCardBinding5 != null) {
                                        // The year is parsed the same way; if parsing fails, year
                                        // stays 0, which is below the current two-digit year and
                                        // gets invalid_format.
                                        Integer parsedYear = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) String.valueOf(fragmentIngenicoCreditCardBinding5.inputExpiryYear.getText())).toString());
                                        if (parsedYear != null) {
                                            year = parsedYear.intValue();
                                        }
                                        FragmentIngenicoCreditCardBinding fragmentIngenicoCreditCardBinding6 = ingenicoCreditCardFragment.binding;
                                        if (fragmentIngenicoCreditCardBinding6 != null) {
                                            Editable text = fragmentIngenicoCreditCardBinding6.inputCardHolder.getText();
                                            // The holder name is trimmed before the blank check
                                            // and is passed on to the observer in that trimmed
                                            // form.
                                            String cardholderName = String.valueOf(text != null ? StringsKt.trim((CharSequence) text) : null);
                                            FragmentIngenicoCreditCardBinding fragmentIngenicoCreditCardBinding7 = ingenicoCreditCardFragment.binding;
                                            if (fragmentIngenicoCreditCardBinding7 != null) {
                                                TextInputLayout lytCvv = fragmentIngenicoCreditCardBinding7.lytCvv;
                                                Intrinsics.checkNotNullExpressionValue(lytCvv, "binding.lytCvv");
                                                // The CVV length must lie within the card details'
                                                // inclusive range; with min 3 and max 4, "12" and
                                                // "12345" get mp_credit_card_invalid_length, while
                                                // "123" and "1234" pass.
                                                FragmentUtils.setErrorFromResource(lytCvv, (cardDetails.getCvv().getMinLength() <= cvv.length() && cvv.length() <= cardDetails.getCvv().getMaxLength()) ^ true ? Integer.valueOf(R.string.mp_credit_card_invalid_length) : null);
                                                FragmentIngenicoCreditCardBinding fragmentIngenicoCreditCardBinding8 = ingenicoCreditCardFragment.binding;
                                                if (fragmentIngenicoCreditCardBinding8 != null) {
                                                    TextInputLayout lytExpirationDateMonth = fragmentIngenicoCreditCardBinding8.lytExpiry;
                                                    Intrinsics.checkNotNullExpressionValue(lytExpirationDateMonth, "binding.lytExpirationDateMonth");
                                                    // Only months 1 to 12 pass; 0, for example from
                                                    // blank input, and 13 both get invalid_format.
                                                    FragmentUtils.setErrorFromResource(lytExpirationDateMonth, (1 <= month && month < 13) ^ true ? Integer.valueOf(R.string.invalid_format) : null);
                                                    FragmentIngenicoCreditCardBinding fragmentIngenicoCreditCardBinding9 = ingenicoCreditCardFragment.binding;
                                                    if (fragmentIngenicoCreditCardBinding9 != null) {
                                                        TextInputLayout lytExpirationDateYear = fragmentIngenicoCreditCardBinding9.lytExpiryYear;
                                                        Intrinsics.checkNotNullExpressionValue(lytExpirationDateYear, "binding.lytExpirationDateYear");
                                                        // The year field holds two digits, so it is compared against the current year minus 2000.
                                                        FragmentUtils.setErrorFromResource(lytExpirationDateYear, year < Calendar.getInstance().get(1) - 2000 ? Integer.valueOf(R.string.invalid_format) : null);
                                                        FragmentIngenicoCreditCardBinding fragmentIngenicoCreditCardBinding10 = ingenicoCreditCardFragment.binding;
                                                        if (fragmentIngenicoCreditCardBinding10 != null) {
                                                            TextInputLayout lytCardholderName = fragmentIngenicoCreditCardBinding10.lytCardHolder;
                                                            Intrinsics.checkNotNullExpressionValue(lytCardholderName, "binding.lytCardholderName");
                                                            // A holder name that is blank after trimming gets
                                                            // the required error.
                                                            FragmentUtils.setErrorFromResource(lytCardholderName, StringsKt.isBlank(cardholderName) ? Integer.valueOf(R.string.required) : null);
                                                            FragmentIngenicoCreditCardBinding fragmentIngenicoCreditCardBinding11 = ingenicoCreditCardFragment.binding;
                                                            if (fragmentIngenicoCreditCardBinding11 != null) {
                                                                // Every field check above runs before this test, so
                                                                // all invalid fields show their errors in one click;
                                                                // the fetch starts only when none of the five
                                                                // layouts has error enabled.
                                                                if (!fragmentIngenicoCreditCardBinding11.lytCardNumber.isErrorEnabled() && !fragmentIngenicoCreditCardBinding11.lytCvv.isErrorEnabled() && !fragmentIngenicoCreditCardBinding11.lytExpiry.isErrorEnabled() && !fragmentIngenicoCreditCardBinding11.lytExpiryYear.isErrorEnabled() && !fragmentIngenicoCreditCardBinding11.lytCardHolder.isErrorEnabled()) {
                                                                    Object value = ingenicoCreditCardFragment.getPaymentViewModel().binInput.getValue();
                                                                    // checkNotNull throws NullPointerException if
                                                                    // binInput has no value; that value is then passed
                                                                    // on as currencyCode.
                                                                    Intrinsics.checkNotNull(value);
                                                                    String currencyCode = (String) value;
                                                                    // The Long amount from payload goes into the input
                                                                    // unchanged, together with the session, currencyCode
                                                                    // and the gateway's country code.
                                                                    BasicPaymentItemInput basicPaymentItemInput = new BasicPaymentItemInput(clientSession, currencyCode, amount, ingenicoPaymentGateway2.getCountryCode(), false);
                                                                    IngenicoCreditCardViewModel ingenicoViewModel = ingenicoCreditCardFragment.getViewModel();
                                                                    String paymentProductId = cardDetails.getId();
                                                                    // requireNonNull throws if the view model, or below
                                                                    // it the repository, is null.
                                                                    Objects.requireNonNull(ingenicoViewModel);
                                                                    Intrinsics.checkNotNullParameter(paymentProductId, "paymentProductId");
                                                                    IngenicoRepository repository = ingenicoViewModel.repository;
                                                                    Objects.requireNonNull(repository);
                                                                    // A new RetryTrigger is created on each click and is
                                                                    // used both inside the fetch flow and as the
                                                                    // receiver of retryableFlow.
                                                                    RetryTrigger loader = new RetryTrigger();
                                                                    // The flow becomes LiveData observed with the
                                                                    // fragment's view lifecycle owner, so observation
                                                                    // stops when the view is destroyed; each click that
                                                                    // passes validation adds a new observer carrying the
                                                                    // entered fields, session, public key, currency code
                                                                    // and card details.
                                                                    FlowLiveDataConversions.asLiveData(loader.retryableFlow(new BasicPaymentItemFetchFlow(loader, repository, basicPaymentItemInput, paymentProductId))).observe(ingenicoCreditCardFragment.getViewLifecycleOwner(), new IngenicoTokenizeObserver(ingenicoCreditCardFragment, ingenicoPaymentGateway2, number, cvv, month, year, cardholderName, clientSession, publicKeyResponse, currencyCode, cardDetails));
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    // Reached when binding is null at the first read, before any field is
                    // validated.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
