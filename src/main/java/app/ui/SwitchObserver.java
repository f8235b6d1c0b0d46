/*
 * Serves many screens with one lifecycle observer. The constructor pairs a target object with an
 * integer kind. onChanged switches on that kind, casts the target and the value to the types that
 * case expects, and then updates views, adapters, analytics, navigation or background work. Kinds
 * 0 to 16 each have their own case, and any other kind falls to the payment-delegate case. Every
 * case returns or throws, so no case runs into the next. A mismatch between kind, target type and
 * value type only shows up as a ClassCastException when the first value arrives, not at
 * construction.
 */
package app.ui;

import android.os.Bundle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Group;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.CategoryActivity;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.ui.PhoneDiscountActivity;
import com.calsalia.cocacolaswarm.browse.ui.StockProblemBrandActivity;
import com.calsalia.cocacolaswarm.browse.vo.CartInfo;
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.PaymentMethodActivity;
import com.calsalia.cocacolaswarm.buy.vo.DeliveryPaymentMethodExtensionsKt;
import com.calsalia.cocacolaswarm.buy.vo.SelectableAddressType;
import com.calsalia.cocacolaswarm.buy.vo.SimulatedDelivery;
import com.calsalia.cocacolaswarm.databinding.ActivityAddAddressMapBinding;
import com.calsalia.cocacolaswarm.databinding.ActivityCategoryBinding;
import com.calsalia.cocacolaswarm.databinding.ActivityConfirmOrderBinding;
import com.calsalia.cocacolaswarm.databinding.ActivityConfirmRestaurantOrderBinding;
import com.calsalia.cocacolaswarm.databinding.DialogRatingBinding;
import com.calsalia.cocacolaswarm.db.AddressType;
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentScanCardBinding;
import com.calsalia.cocacolaswarm.soltefen.wabi.ui.ValidateMoneyRequestActivity;
import com.calsalia.cocacolaswarm.worker.WalletUpdaterWorker;
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod;
import com.calsalia.yopago.pay.vo.PaymentGateway;
import com.calsalia.yopago.pay.vo.PaymentInfo;

import java.util.Iterator;
import java.util.List;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import app.browse.observers.ButtonInfo;
import app.browse.observers.NavigationState;
import app.login.ui.RegisterFragment;
import app.net.Result;
import app.observers.ClickDispatcher;
import app.payment2.WPPaymentViewModelDelegate;
import app.restriction.ErrorDialogFragment;
import app.ui2.RatingBottomSheetDialog;
import app.ui2.RestaurantCartFragment;
import app.ui2.RestaurantProductAdapter;
import app.ui2.RetryRequestDialog;
import app.util.FragmentUtils;
import app.images.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import moneyrequest.MoneyRequestDialogFragment;
import pay.ui.MoneyRequestPresenter;
import pay.ui.CardPaymentFragment;
import pay.ui.PayWithSolteFenFragment;
import pay.ui.ScanCardFragment;
import results.ResultUnwrapper;
import results.ResultUnwrapperKt;

/**
 * Routes each observed value to the handler selected by {@code kind}, acting on {@code target}.
 */
public final class SwitchObserver implements androidx.lifecycle.Observer {
    /**
     * Fixed at construction and selects the case in onChanged. Values 0 to 16 have their own
     * cases; every other value, negative ones included, reaches the default case.
     */
    public final int kind;
    /**
     * Cast without any check in each case, so it must be exactly the screen, adapter or delegate
     * type that the chosen kind expects.
     */
    public final Object target;

    /**
     * Called with each new value, which each case also casts unchecked. Cases that call
     * checkNotNullExpressionValue throw on a null value. Cases 0, 5 and 11 branch on null
     * explicitly. Cases 7 and 16 let null pass with no effect.
     */
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
            {
                // A null ButtonInfo means no confirm action. The button is hidden and the weight
                // banner is left as it was.
                CategoryActivity categoryActivity = (CategoryActivity) target;
                ButtonInfo info = (ButtonInfo) value;
                if (info == null) {
                    final ActivityCategoryBinding binding2 = categoryActivity.binding;
                    if (binding2 != null) {
                        binding2.btnConfirm.setVisibility(View.GONE);
                    } else {
                        // A null binding means the lateinit property was read before assignment.
                        // The Kotlin helper throws, so the throw null after it is never reached.
                        // The same pattern guards every binding, adapter, analyticsHelper and
                        // workManager read below.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                } else {
                    // The event is logged on every value whose flag is set, so a repeated emission
                    // with the flag on logs MaxWeightPopUp again.
                    if (info.getMaxWeightReached()) {
                        categoryActivity.getAnalyticsHelper().logEvent(new AnalyticsEvent("MaxWeightPopUp", new Bundle(), "MaxWeightPopUp", new Bundle(), null, new Bundle(), null, new Bundle(), "MaxWeightPopUp", new Bundle()));
                    }
                    final ActivityCategoryBinding bannerBinding = categoryActivity.binding;
                    if (bannerBinding != null) {
                        // The banner follows the flag both ways, so it hides again on a later
                        // value whose flag is false.
                        bannerBinding.bannerWeightLimit.txtWeightLimit.setVisibility(((info.getMaxWeightReached()) ? View.VISIBLE : View.GONE));
                        final ActivityCategoryBinding binding3 = categoryActivity.binding;
                        if (binding3 != null) {
                            final Button btnConfirm = binding3.btnConfirm;
                            // Text, visibility and click listener are all reset from the latest
                            // ButtonInfo, so no listener from an earlier value remains attached.
                            btnConfirm.setText(info.getText());
                            btnConfirm.setVisibility(View.VISIBLE);
                            btnConfirm.setOnClickListener(info.getClickListener());
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
            case 1:
            {
                final HomeActivity homeActivity = (HomeActivity) target;
                NavigationState state = (NavigationState) value;
                // Idle and Failure both navigate to the my_home destination, with false as the
                // second argument. Success does not navigate; it only records restaurant as the
                // delivery id. Any other state is ignored.
                if (Intrinsics.areEqual(state, NavigationState.Idle.INSTANCE) || Intrinsics.areEqual(state, NavigationState.Failure.INSTANCE)) {
                    homeActivity.getNavViewModel().navigate(R.id.my_home, false);
                } else if (Intrinsics.areEqual(state, NavigationState.Success.INSTANCE)) {
                    homeActivity.getNavViewModel().setDeliveryId("restaurant");
                }
                return;
            }
            case 2:
            {
                final PhoneDiscountActivity phoneDiscountActivity = (PhoneDiscountActivity) target;
                Result result = (Result) value;
                // A null Result throws here before any logging or finishing.
                Intrinsics.checkNotNullExpressionValue(result, "it");
                // Any non-null success payload logs the acceptance event, even a Boolean false.
                Boolean accepted = (Boolean) ResultUnwrapperKt.successData(result);
                if (accepted != null) {
                    final AnalyticsTracker analyticsHelper = phoneDiscountActivity.analyticsHelper;
                    if (analyticsHelper != null) {
                        analyticsHelper.logEvent(new AnalyticsEvent("OutOfCoverSuccessAccept", new Bundle(), "OutOfCoverSuccessAccept", new Bundle(), null, new Bundle(), "OutOfCoverSuccessAccept", new Bundle(), "OutOfCoverSuccessAccept", new Bundle()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                        throw null;
                    }
                }
                // The activity closes on every result except Loading. For example, an Error result
                // logs nothing but still finishes the screen.
                if (!(result instanceof Result.Loading)) {
                    phoneDiscountActivity.finish();
                }
                return;
            }
            case 3:
            {
                final StockProblemBrandActivity stockProblemBrandActivity = (StockProblemBrandActivity) target;
                final Boolean b2 = (Boolean) value;
                Intrinsics.checkNotNullExpressionValue(b2, "it");
                // Only true starts HomeActivity with the given intent flags; false values do
                // nothing, and this screen is not finished here.
                if (b2) {
                    stockProblemBrandActivity.startActivity(new Intent((Context) stockProblemBrandActivity, HomeActivity.class).addFlags(268468224));
                }
                return;
            }
            case 4:
            {
                final AddAddressMapActivity addAddressMapActivity = (AddAddressMapActivity) target;
                final Pair pair = (Pair) value;
                // Unboxing the first component throws if it is null. The second component may be
                // null and is then handled like an empty list.
                final boolean withoutDetail = (Boolean) pair.getFirst();
                final List addressTypes = (List) pair.getSecond();
                final ActivityAddAddressMapBinding binding4 = addAddressMapActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.motionLayout.setTransitionDuration(500);
                // Picks one of three transitions. (true, empty or null list) picks the variant
                // without detail and without building selector. (true, list whose selected entry
                // is HOUSE) and (false, that same list) both pick the without-detail variant.
                // Anything else, including a list with no selected entry, picks the full card.
                if (withoutDetail && (addressTypes == null || addressTypes.isEmpty())) {
                    final ActivityAddAddressMapBinding binding6 = addAddressMapActivity.binding;
                    if (binding6 != null) {
                        binding6.motionLayout.setTransition(R.id.show_card_input_address_without_detail_and_building_selector, R.id.hide_card_input_address_without_detail_and_building_selector);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    SelectableAddressType selectableAddressType = null;
                    if (addressTypes != null) {
                        // Takes the first entry whose selected flag is set; later selected entries
                        // are ignored, and no match leaves the type null.
                        final Iterator iterator2 = addressTypes.iterator();
                        while (true) {
                            if (!iterator2.hasNext()) {
                                break;
                            }
                            final Object next = iterator2.next();
                            if (((SelectableAddressType) next).getSelected()) {
                                selectableAddressType = (SelectableAddressType) next;
                                break;
                            }
                        }
                    }
                    final SelectableAddressType selectableAddressType2 = selectableAddressType;
                    String addressType = null;
                    if (selectableAddressType2 != null) {
                        final AddressType addressType2 = selectableAddressType2.getAddressType();
                        if (addressType2 != null) {
                            addressType = addressType2.getAddressType();
                        }
                    }
                    // The comparison is exact and accepts null, so a missing type or any other
                    // string, a lowercase house included, falls to the full card.
                    if (Intrinsics.areEqual(addressType, "HOUSE")) {
                        final ActivityAddAddressMapBinding binding8 = addAddressMapActivity.binding;
                        if (binding8 != null) {
                            binding8.motionLayout.setTransition(R.id.show_card_input_address_without_detail, R.id.hide_card_input_address_without_detail);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        final ActivityAddAddressMapBinding binding10 = addAddressMapActivity.binding;
                        if (binding10 != null) {
                            binding10.motionLayout.setTransition(R.id.show_card_input_address, R.id.hide_card_input_address);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // Every branch ends by animating the chosen transition to its end state.
                final ActivityAddAddressMapBinding binding7 = addAddressMapActivity.binding;
                if (binding7 != null) {
                    binding7.motionLayout.transitionToEnd();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 5:
            {
                final ConfirmOrderActivity confirmOrderActivity = (ConfirmOrderActivity) target;
                final DeliveryPaymentMethod deliveryPaymentMethod = (DeliveryPaymentMethod) value;
                // No method chosen yet, so the method picker is opened through the activity's
                // launcher and the row is left unchanged.
                if (deliveryPaymentMethod == null) {
                    confirmOrderActivity.getIntentLauncher().launch(new Intent((Context) confirmOrderActivity, PaymentMethodActivity.class));
                } else {
                    final ActivityConfirmOrderBinding binding12 = confirmOrderActivity.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Label, icon and description are all refreshed on each non-null value, so
                    // switching methods updates the whole row.
                    binding12.txtPaymentMethod.setText(deliveryPaymentMethod.getLabel());
                    final ActivityConfirmOrderBinding binding13 = confirmOrderActivity.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding13.imgPaymentMethod.setImageResource(DeliveryPaymentMethodExtensionsKt.getIcon(deliveryPaymentMethod, false));
                    final ActivityConfirmOrderBinding binding14 = confirmOrderActivity.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The description is shown only for the two SolteFen types and hidden for every
                    // other type.
                    binding14.txtDescription.setVisibility(((!Intrinsics.areEqual(deliveryPaymentMethod.getType(), "SolteFenPayment") && !Intrinsics.areEqual(deliveryPaymentMethod.getType(), "WABI_PAY_QR")) ? View.GONE : View.VISIBLE));
                }
                return;
            }
            case 6:
            {
                final ConfirmRestaurantOrderActivity confirmRestaurantOrderActivity = (ConfirmRestaurantOrderActivity) target;
                final Boolean b3 = (Boolean) value;
                Intrinsics.checkNotNullExpressionValue(b3, "it");
                // True makes the payment row clickable, dispatching through ClickDispatcher with
                // kind 4, and shows the icon. False hides the icon and removes the listener, so
                // taps do nothing.
                if (b3) {
                    final ActivityConfirmRestaurantOrderBinding binding15 = confirmRestaurantOrderActivity.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding15.lytPayment.setOnClickListener(new ClickDispatcher(confirmRestaurantOrderActivity, 4));
                    final ActivityConfirmRestaurantOrderBinding binding16 = confirmRestaurantOrderActivity.binding;
                    if (binding16 != null) {
                        binding16.imgPaymentMethod.setVisibility(View.VISIBLE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    final ActivityConfirmRestaurantOrderBinding binding17 = confirmRestaurantOrderActivity.binding;
                    if (binding17 != null) {
                        binding17.imgPaymentMethod.setVisibility(View.GONE);
                        final ActivityConfirmRestaurantOrderBinding binding18 = confirmRestaurantOrderActivity.binding;
                        if (binding18 != null) {
                            binding18.lytPayment.setOnClickListener(null);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
            case 7:
            {
                final PaymentMethodActivity paymentMethodActivity = (PaymentMethodActivity) target;
                final Result result2 = (Result) value;
                // Error and Offline both show a new retry dialog, Unauthorized opens login, and
                // Success fills the list. Loading, any other result and a null value fall through
                // with no change.
                if (!(result2 instanceof Result.Error)) {
                    if (result2 instanceof Result.Offline) {
                        final RetryRequestDialog retryRequestDialog = new RetryRequestDialog();
                        final FragmentManager supportFragmentManager = paymentMethodActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        FragmentUtils.showFragment(retryRequestDialog, supportFragmentManager);
                        return;
                    }
                    if (result2 instanceof Result.Unauthorized) {
                        // Login is started on top of this screen without finishing it.
                        paymentMethodActivity.startActivity(new Intent((Context) paymentMethodActivity, UserLoginActivity.class));
                        return;
                    }
                    if (result2 instanceof Result.Success) {
                        final androidx.recyclerview.widget.ListAdapter adapter4 = paymentMethodActivity.adapter;
                        if (adapter4 != null) {
                            // The success payload is cast to CartInfo and throws if it is anything
                            // else. A cart without delivery submits null, which a ListAdapter
                            // treats as clearing its list.
                            final SimulatedDelivery delivery = ((CartInfo) ((Result.Success) result2).getData()).getDelivery();
                            List availablePaymentMethods;
                            if (delivery != null) {
                                availablePaymentMethods = delivery.getAvailablePaymentMethods();
                            } else {
                                availablePaymentMethods = null;
                            }
                            adapter4.submitList(availablePaymentMethods);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    return;
                } else {
                    final RetryRequestDialog retryRequestDialog2 = new RetryRequestDialog();
                    final FragmentManager supportFragmentManager2 = paymentMethodActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                    FragmentUtils.showFragment(retryRequestDialog2, supportFragmentManager2);
                    return;
                }
            }
            case 8:
            {
                final RatingBottomSheetDialog ratingBottomSheetDialog = (RatingBottomSheetDialog) target;
                final Boolean b4 = (Boolean) value;
                final DialogRatingBinding binding19 = ratingBottomSheetDialog.binding;
                if (binding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding is checked first, so an unset binding throws before a null value
                // does. The button's enabled state then mirrors each boolean.
                Intrinsics.checkNotNullExpressionValue(b4, "it");
                binding19.btnRating.setEnabled(b4);
                return;
            }
            case 9:
            {
                ((RestaurantProductAdapter) target).submitList((List) value);
                return;
            }
            case 10:
            {
                final RestaurantCartFragment restaurantCartFragment = (RestaurantCartFragment) target;
                final List items = (List) value;
                // Here the target is the fragment rather than the adapter, so its adapter field
                // must already be set when values arrive.
                final androidx.recyclerview.widget.ListAdapter cartAdapter = restaurantCartFragment.adapter;
                if (cartAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                cartAdapter.submitList(items);
                return;
            }
            case 11:
            {
                final RegisterFragment registerFragment = (RegisterFragment) target;
                final Result result3 = (Result) value;
                // Success and error are handled by two independent checks on the same result, and
                // a null result skips both.
                if (result3 != null) {
                    if (ResultUnwrapperKt.successData(result3) != null) {
                        final AnalyticsTracker analyticsHelper2 = registerFragment.analyticsHelper;
                        if (analyticsHelper2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                            throw null;
                        }
                        // The steps run in this order: log the registration, queue the wallet
                        // refresh, set the activity result, then finish. WorkManager runs the
                        // request on its own, so finishing the activity afterwards does not cancel
                        // it.
                        analyticsHelper2.logEvent(new AnalyticsEvent("UserFinishRegister", new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle()));
                        final WorkManager workManager = registerFragment.workManager;
                        if (workManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("workManager");
                            throw null;
                        }
                        final WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> requestBuilder = new OneTimeWorkRequest.Builder(WalletUpdaterWorker.class);
                        final Constraints.Builder constraints = new Constraints.Builder();
                        // The one-time worker waits until a connected network is available.
                        constraints.setRequiredNetworkType(NetworkType.CONNECTED);
                        workManager.enqueue(requestBuilder.setConstraints(constraints.build()).build());
                        // getActivity can return null once the fragment is detached, so each call
                        // is checked separately.
                        final Activity activity = registerFragment.getActivity();
                        if (activity != null) {
                            activity.setResult(-1);
                        }
                        final Activity activity2 = registerFragment.getActivity();
                        if (activity2 != null) {
                            activity2.finish();
                        }
                    }
                }
                // Needs an attached activity before showing anything. The dialog title is always
                // the credentials error string, whatever message the result carries.
                if (result3 != null && ResultUnwrapperKt.errorMessage(result3) != null && registerFragment.getActivity() != null) {
                    final FragmentManager parentFragmentManager = registerFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    final ErrorDialogFragment errorDialogFragment2 = new ErrorDialogFragment();
                    // Only a title resource under extra_title_res is passed; the result's own
                    // error text never reaches the dialog.
                    errorDialogFragment2.setArguments(BundleKt.bundleOf(new Pair<String, Integer>("extra_title_res", Integer.valueOf(R.string.login_error_credentials))));
                    errorDialogFragment2.show(parentFragmentManager, "java");
                }
                return;
            }
            case 12:
            {
                ((PayWithSolteFenFragment) target).handlePaymentResult((Result) value);
                return;
            }
            case 13:
            {
                final CardPaymentFragment cardPaymentFragment = (CardPaymentFragment) target;
                final Boolean b5 = (Boolean) value;
                final Group groupPayment = cardPaymentFragment.getBinding().groupPayment;
                Intrinsics.checkNotNullExpressionValue(groupPayment, "binding.groupPayment");
                Intrinsics.checkNotNullExpressionValue(b5, "it");
                // The payment group is visible only for true, and a null value has already thrown
                // above.
                groupPayment.setVisibility(((!b5) ? View.GONE : View.VISIBLE));
                return;
            }
            case 14:
            {
                final MoneyRequestPresenter availableBalanceFragment = (MoneyRequestPresenter) target;
                final Result result4 = (Result) value;
                Intrinsics.checkNotNullExpressionValue(result4, "it");
                // dataOrNull gives null for any result that is not a success. For example, a
                // success whose PaymentInfo has limited wallet support shows available_benefits,
                // while Loading or Error shows available_amount.
                final PaymentInfo paymentInfo = (PaymentInfo) ResultUnwrapper.dataOrNull(result4);
                // Used as a boolean: 1 only when the info exists and reports limited wallet
                // support.
                int b6 = 0;
                if (paymentInfo != null && paymentInfo.getLimitedWalletSupport()) {
                    b6 = 1;
                }
                availableBalanceFragment.getBinding().paymentTitle.setText(availableBalanceFragment.getString((b6 != 0) ? R.string.available_benefits : R.string.available_amount));
                return;
            }
            case 15:
            {
                final ScanCardFragment scanCardFragment = (ScanCardFragment) target;
                final Result result5 = (Result) value;
                // On success, Continue is enabled only for the two matched gateway types, each
                // with its own listener and card logo. Any other gateway disables Continue and
                // marks the card field as unsupported. The checks after this block run for every
                // result.
                if (result5 instanceof Result.Success) {
                    final PaymentGateway paymentGateway = (PaymentGateway) ((Result.Success) result5).getData();
                    if (paymentGateway instanceof PaymentGateway.MercadoPagoPaymentGateway) {
                        final FragmentScanCardBinding binding21 = scanCardFragment.binding;
                        if (binding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding21.btnContinue.setEnabled(true);
                        final FragmentScanCardBinding binding22 = scanCardFragment.binding;
                        if (binding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The listener captures this gateway; a later success replaces the
                        // listener with one holding the new gateway.
                        binding22.btnContinue.setOnClickListener(new ActionClickListener(scanCardFragment, paymentGateway, 13));
                        final ImageRequest drawableTarget = scanCardFragment.getDrawableTarget();
                        final Context requireContext = scanCardFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // The logo comes from the card details of the matched gateway subtype and
                        // is loaded into the fragment's drawable target.
                        ImageLoader.loadInto(drawableTarget, requireContext, ((PaymentGateway.MercadoPagoPaymentGateway) paymentGateway).getCardDetails().getLogo());
                    } else if (paymentGateway instanceof PaymentGateway.IngenicoPaymentGateway) {
                        final FragmentScanCardBinding binding23 = scanCardFragment.binding;
                        if (binding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding23.btnContinue.setEnabled(true);
                        final FragmentScanCardBinding binding24 = scanCardFragment.binding;
                        if (binding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // This path uses ClickDispatcher2 with kind 8, where the other path uses
                        // ActionClickListener with kind 13.
                        binding24.btnContinue.setOnClickListener(new ClickDispatcher2(scanCardFragment, paymentGateway, 8));
                        final ImageRequest drawableTarget2 = scanCardFragment.getDrawableTarget();
                        final Context requireContext2 = scanCardFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        ImageLoader.loadInto(drawableTarget2, requireContext2, ((PaymentGateway.IngenicoPaymentGateway) paymentGateway).getCardDetails().getLogo());
                    } else {
                        final FragmentScanCardBinding binding25 = scanCardFragment.binding;
                        if (binding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding25.btnContinue.setEnabled(false);
                        final FragmentScanCardBinding binding26 = scanCardFragment.binding;
                        if (binding26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding26.btnContinue.setOnClickListener(null);
                        // binding25 and binding26 are reads of the same field, so the error is set
                        // on the current binding.
                        final TextInputLayout lytCreditCard = binding25.lytCreditCard;
                        Intrinsics.checkNotNullExpressionValue(lytCreditCard, "lytCreditCard");
                        FragmentUtils.setErrorFromResource(lytCreditCard, Integer.valueOf(R.string.bin_not_supported));
                    }
                }
                // A null result passes the success test as false and then throws here.
                Intrinsics.checkNotNullExpressionValue(result5, "r");
                // Any result carrying an error message disables Continue and shows the same
                // unsupported-card error on the card field.
                if (ResultUnwrapperKt.errorMessage(result5) != null) {
                    final FragmentScanCardBinding binding28 = scanCardFragment.binding;
                    if (binding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding28.btnContinue.setEnabled(false);
                    final FragmentScanCardBinding binding29 = scanCardFragment.binding;
                    if (binding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final TextInputLayout lytCreditCard2 = binding29.lytCreditCard;
                    Intrinsics.checkNotNullExpressionValue(lytCreditCard2, "binding.lytCreditCard");
                    FragmentUtils.setErrorFromResource(lytCreditCard2, Integer.valueOf(R.string.bin_not_supported));
                }
                // Offline only disables Continue and leaves any field error as it was.
                if (result5 instanceof Result.Offline) {
                    final FragmentScanCardBinding binding30 = scanCardFragment.binding;
                    if (binding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding30.btnContinue.setEnabled(false);
                }
                return;
            }
            case 16:
            {
                final androidx.fragment.app.FragmentActivity activity = (ValidateMoneyRequestActivity) target;
                final Result result7 = (Result) value;
                // Only Error opens a new money request dialog. Success, Loading, Offline and null
                // values are ignored.
                if (result7 instanceof Result.Error) {
                    final MoneyRequestDialogFragment moneyRequestDialogFragment = new MoneyRequestDialogFragment();
                    final FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
                    FragmentUtils.showFragment(moneyRequestDialogFragment, supportFragmentManager3);
                }
                return;
            }
            default:
            {
                // Reached by every kind outside 0 to 16. A null value throws at the check below,
                // before the flag is combined.
                final WPPaymentViewModelDelegate paymentDelegate = (WPPaymentViewModelDelegate) target;
                final Boolean b7 = (Boolean) value;
                Intrinsics.checkNotNullExpressionValue(b7, "it");
                // Only the first flag is passed, so the other four take their defaults (their
                // current values), and the answer goes to isPaying.
                paymentDelegate.isPaying().setValue(WPPaymentViewModelDelegate.Companion.isAnyPaying(paymentDelegate, b7));
                return;
            }
        }
    }

    /**
     * The arguments come as target then kind, the reverse of the field order. Nothing here checks
     * that the target matches what the kind's case expects.
     */
    public SwitchObserver(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
