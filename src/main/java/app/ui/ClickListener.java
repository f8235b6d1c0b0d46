/*
 * Handles taps for many screens through one View.OnClickListener: the constructor stores a target
 * object and an integer selector, and onClick casts the target to the class that selector expects
 * and runs that screen's action. Most branches go back, dismiss a dialog or start another screen.
 * Others log analytics first, play a home pager transition, or read form fields and start a
 * registration request through the view model. The pair must match: a target of the wrong class
 * for its type fails the cast on the first tap, and a null target fails the not-null check.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.wabi.customer.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.calsalia.cocacolaswarm.browse.ui.PhoneDiscountActivity;
import com.calsalia.cocacolaswarm.browse.ui.SearchActivity;
import com.calsalia.cocacolaswarm.browse.ui.WelcomeActivity;
import com.calsalia.cocacolaswarm.browse.vo.HomeScreen;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantProductActivity;
import com.calsalia.cocacolaswarm.buy.ui.SelectAddressActivity;
import com.calsalia.cocacolaswarm.buy.vo.RestaurantProductListItem;
import com.calsalia.cocacolaswarm.soltefen.auth.vm.SolteFenAuthViewModel;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentSoltefenRegisterBinding;
import com.calsalia.resto.vo.ProductId;
import com.calsalia.resto.vo.RestaurantId;
import com.calsalia.yopago.auth.vo.FiscalResidenceMini;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import results.ResultUnwrapper;
import app.net.Result;
import app.net.RetryTrigger;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import app.util.FragmentUtils;
import auth.repository.RegisterUserFlowProvider;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.restriction.HomeBindingHolder;
import app.login.ui.LoginFragment2;
import app.login.ui.PhoneValidationFragment;
import app.login.ui.RegisterFragment;
import pay.ui.PayMoneyRequestAmountFragment;
import app.ui2.AdministrativeCostDialog;
import app.ui2.EmptyCartDialog;
import app.ui2.RestaurantPaymentMethodFragment;
import app.ui2.SelectAddressLocationCoroutineKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

// Shared click listener; the type value selects which screen's handler runs.
public final class ClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 15 have their own branches, and every other value,
     * negative ones included, falls through to the default branch.
     */
    public final int type;
    /**
     * Object the chosen branch acts on. Its class must be the one that branch casts to: a list
     * item for type 8, and otherwise a fragment, activity or dialog.
     */
    public final Object target;
    public ClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The home tab acts only when the pager is away from its first page; if page 0 is
                // already showing, the tap does nothing.
                final HomeFragment homeFragment = (HomeFragment)this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The wrapper is read again before each use, and an unset wrapper raises the
                // uninitialized-property exception instead of returning quietly.
                final HomeBindingHolder wrapper = homeFragment.wrapper;
                if (wrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wrapper");
                    throw null;
                }
                if (wrapper.getPager().getCurrentItem() != 0) {
                    final HomeBindingHolder wrapper2 = homeFragment.wrapper;
                    if (wrapper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wrapper");
                        throw null;
                    }
                    // Setting the transition from the end state to the start state and then
                    // running it to its end plays the motion toward the start layout. Only after
                    // that is the view model told that the groceries screen is selected.
                    wrapper2.getMotionLayout().setTransition(R.id.end, R.id.start);
                    final HomeBindingHolder wrapper3 = homeFragment.wrapper;
                    if (wrapper3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wrapper");
                        throw null;
                    }
                    wrapper3.getMotionLayout().transitionToEnd();
                    homeFragment.getViewModel().onHomeScreenSelected(HomeScreen.Groceries.INSTANCE);
                    return;
                }
                return;
            case 1:
                final OutOfCoverFragment outOfCoverFragment = (OutOfCoverFragment)this.target;
                Intrinsics.checkNotNullParameter(outOfCoverFragment, "this$0");
                // The event is logged before the discount screen starts. If analytics was never
                // injected, the branch throws and no screen opens.
                final AnalyticsTracker analytics = outOfCoverFragment.analytics;
                if (analytics != null) {
                    analytics.logEvent(new AnalyticsEvent("OutOfCoverDiscount", new Bundle(), "OutOfCoverDiscount", new Bundle(), null, null, "OutOfCoverDiscount", new Bundle(), null, null));
                    outOfCoverFragment.startActivity(new Intent(outOfCoverFragment.getActivity(), PhoneDiscountActivity.class));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
                throw null;
            case 2:
                final SearchActivity searchActivity = (SearchActivity)this.target;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.onBackPressed();
                return;
            case 3:
                final WelcomeActivity welcomeActivity = (WelcomeActivity)this.target;
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                // Two events are logged before location handling: a manual-location event, then a
                // screen-view event whose bundle carries the current onboarding step under the
                // "screen" key.
                welcomeActivity.getAnalyticsHelper().logEvent(new AnalyticsEvent("WelcomeManualLocation", new Bundle(), "WelcomeManualLocation", new Bundle(), "WelcomeManualLocation", new Bundle(), "WelcomeManualLocation", new Bundle(), "ManualLocation", new Bundle()));
                final AnalyticsTracker analyticsHelper = welcomeActivity.getAnalyticsHelper();
                final String screenName = welcomeActivity.getCurrentStep();
                final Bundle bundle = BundleKt.bundleOf(new Pair<>("screen", screenName));
                analyticsHelper.logEvent(new AnalyticsEvent(null, null, null, null, null, null, null, null, "ViewOnBoarding", bundle));
                // handleLocation receives null, so this tap supplies no location value of its own.
                welcomeActivity.handleLocation(null);
                return;
            case 4:
                final BottomSheetDialogFragment dialog = (AdministrativeCostDialog)this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            case 5:
                // On confirming the cart replacement, the pending replace state is reset before
                // the product is added to the cart. The dialog then closes and the host activity
                // finishes. If the dialog is no longer attached, getActivity returns null and only
                // the finish is skipped.
                final EmptyCartDialog emptyCartDialog = (EmptyCartDialog)this.target;
                        Intrinsics.checkNotNullParameter(emptyCartDialog, "this$0");
                emptyCartDialog.getReplaceCartViewModel().reset();
                emptyCartDialog.getRestaurantProductViewModel().addToCart();
                emptyCartDialog.dismiss();
                final Activity hostActivity = emptyCartDialog.getActivity();
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                return;
            case 6:
                final RestaurantPaymentMethodFragment paymentMethodFragment = (RestaurantPaymentMethodFragment)this.target;
                Intrinsics.checkNotNullParameter(paymentMethodFragment, "this$0");
                // The back press is skipped when the fragment has no host activity.
                final ComponentActivity paymentHost = paymentMethodFragment.getActivity();
                if (paymentHost != null) {
                    paymentHost.onBackPressed();
                    return;
                }
                return;
            case 7:
                final RestaurantProductActivity productActivity = (RestaurantProductActivity)this.target;
                Intrinsics.checkNotNullParameter(productActivity, "this$0");
                productActivity.onBackPressed();
                return;
            case 8:
                // On a product row tap, the item must be the Product variant, since the second
                // cast rejects any other kind of list item. The view's own context launches the
                // product screen with an intent carrying the product's restaurant id and product
                // id.
                final RestaurantProductListItem listItem = (RestaurantProductListItem)this.target;
                final Context context = view.getContext();
                final RestaurantProductListItem.Product product = (RestaurantProductListItem.Product)listItem;
                context.startActivity(RestaurantProductActivity.launcher.createIntent(product.getProduct().getRestaurantId(), product.getProduct().getId()));
                return;
            case 9:
                final SelectAddressActivity selectAddressActivity = (SelectAddressActivity)this.target;
                Intrinsics.checkNotNullParameter(selectAddressActivity, "this$0");
                // A result of 0 is PackageManager.PERMISSION_GRANTED. With fine location granted,
                // the wait for a location runs on the IO dispatcher inside the activity's
                // lifecycle scope, so it is cancelled when the activity is destroyed. Without the
                // permission, the registered launcher asks the user and the tap starts nothing
                // else.
                if (ContextCompat.checkSelfPermission(selectAddressActivity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(selectAddressActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> SelectAddressLocationCoroutineKt.waitForLocationAndStartMapActivity(selectAddressActivity, continuation));
                    return;
                }
                selectAddressActivity.getPermissionLauncher().launch("android.permission.ACCESS_FINE_LOCATION");
                return;
            case 10:
                final LoginFragment2 loginFragment = (LoginFragment2)this.target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                final FragmentManager parentFragmentManager = loginFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                // Swaps the login screen for registration in the same container; back returns to
                // the login screen.
                final FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // Each tap commits a new transaction, so repeated taps stack one more register
                // screen and one more back stack entry each.
                transaction.addToBackStack(null);
                transaction.replace(com.wabi.customer.R.id.container, new RegisterFragment());
                transaction.commit();
                return;
            case 11:
                final PhoneValidationFragment phoneValidationFragment = (PhoneValidationFragment)this.target;
                Intrinsics.checkNotNullParameter(phoneValidationFragment, "this$0");
                final FragmentManager parentFragmentManager2 = phoneValidationFragment.getParentFragmentManager();
                // Pops the parent manager's top back stack entry and returns to the screen shown
                // before it; the pop runs asynchronously, after this method returns.
                parentFragmentManager2.popBackStack();
                return;
            case 12:
                final Fragment resetPasswordFragment = (Fragment)this.target;
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // unlike the null check used for type 6.
                resetPasswordFragment.requireActivity().onBackPressed();
                return;
            case 13:
                final app.injection.RegisterFragment registerFragment = (app.injection.RegisterFragment)this.target;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // On registration submit, the fiscal residence typed by the user must match an
                // entry of the loaded list before any request is sent.
                final Result result = (Result)registerFragment.getViewModel().getDataSource().getValue();
                List list;
                FiscalResidenceMini selected;
                // If no value has loaded yet, or the result carries no data, the selection stays
                // null and the field error is shown.
                if (result != null && (list = (List)ResultUnwrapper.dataOrNull(result)) != null) {
                    final Iterator iterator = list.iterator();
                    Object next;
                    String name;
                    FragmentSoltefenRegisterBinding binding;
                    // Find the fiscal residence whose name matches the entered text
                    do {
                        // The loop stops at the first exact, case-sensitive match against the
                        // trimmed input. For example, a typed " Peru " becomes "Peru" and matches
                        // only an entry named exactly "Peru". Running out of entries leaves next
                        // null.
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                        name = ((FiscalResidenceMini)next).getName();
                        binding = registerFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } while (!Intrinsics.areEqual(name, StringsKt.trim((CharSequence) binding.inputFiscalResidence.getText().toString()).toString()));
                    selected = (FiscalResidenceMini)next;
                }
                else {
                    selected = null;
                }
                // A failed match sets the invalid-format error on the fiscal residence layout and
                // returns without reading the other fields.
                if (selected == null) {
                    final FragmentSoltefenRegisterBinding binding2 = registerFragment.binding;
                    if (binding2 != null) {
                        final TextInputLayout lytFiscalResidence = binding2.lytFiscalResidence;
                        Intrinsics.checkNotNullExpressionValue(lytFiscalResidence, "binding.lytFiscalResidence");
                        FragmentUtils.setErrorFromResource(lytFiscalResidence, com.wabi.customer.R.string.invalid_format);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                else {
                    final SolteFenAuthViewModel viewModel = registerFragment.getViewModel();
                    final FragmentSoltefenRegisterBinding binding3 = registerFragment.binding;
                    if (binding3 != null) {
                        // Username, password and email are trimmed the same way, and the request
                        // carries the matched entry's code rather than the typed name.
                        final String string = StringsKt.trim((CharSequence) String.valueOf(binding3.inputUsername.getText())).toString();
                        final FragmentSoltefenRegisterBinding binding4 = registerFragment.binding;
                        if (binding4 != null) {
                            final String string2 = StringsKt.trim((CharSequence) String.valueOf(binding4.inputPassword.getText())).toString();
                            final FragmentSoltefenRegisterBinding binding5 = registerFragment.binding;
                            if (binding5 != null) {
                                final String string3 = StringsKt.trim((CharSequence) String.valueOf(binding5.inputEmail.getText())).toString();
                                final String code = selected.getCode();
                                Objects.requireNonNull(viewModel);
                                Intrinsics.checkNotNullParameter(string, "username");
                                Intrinsics.checkNotNullParameter(string2, "password");
                                Intrinsics.checkNotNullParameter(string3, "email");
                                Intrinsics.checkNotNullParameter(code, "fiscalResidenceCode");
                                final auth.repository.AuthSessionRepository repository = viewModel.getRepository();
                                Objects.requireNonNull(repository);
                                // Each submit builds a new retry trigger and flow from the
                                // repository and the inputs, turns the flow into LiveData, and
                                // adds it as a source of the view model's mediator. It is observed
                                // through the fragment's view lifecycle, so observation stops when
                                // the view is destroyed, and each repeated tap builds and observes
                                // a request of its own.
                                final RetryTrigger retryTrigger = new RetryTrigger();
                                final LiveData registerData = FlowLiveDataConversions.asLiveData(retryTrigger.retryableFlow(new RegisterUserFlowProvider(retryTrigger, repository, string, string2, string3, code)));
                                viewModel.getMediator().observeSource(registerData);
                                // Results are handled by SharedScreenObserver, with the fragment
                                // as its target and 24 as its selector.
                                registerData.observe(registerFragment.getViewLifecycleOwner(), new androidx.lifecycle.SharedScreenObserver(registerFragment, 24));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            case 14:
                final Fragment ingenicoFragment = (Fragment)this.target;
                Intrinsics.checkNotNullParameter(ingenicoFragment, "this$0");
                ingenicoFragment.requireActivity().onBackPressed();
                return;
            case 15:
                final Fragment mercadoPagoFragment = (Fragment)this.target;
                Intrinsics.checkNotNullParameter(mercadoPagoFragment, "this$0");
                mercadoPagoFragment.requireActivity().onBackPressed();
                return;
            default:
                // Reached for any type above 15 or below 0, so the target must then be the
                // pay-money amount fragment.
                final PayMoneyRequestAmountFragment payMoneyFragment = (PayMoneyRequestAmountFragment)this.target;
                Intrinsics.checkNotNullParameter(payMoneyFragment, "this$0");
                payMoneyFragment.requireActivity().onBackPressed();
                return;
        }
    }
}
