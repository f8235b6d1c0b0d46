/*
 * Sends clicks from many screens through one View.OnClickListener. The constructor fixes a target
 * object and an integer kind, and onClick casts the target to the type that kind expects, then
 * runs that screen's action. The actions take a few forms: dismissing a dialog, going back,
 * logging an analytics event before showing a dialog or starting an activity, and starting a
 * repository request. For those requests, the returned LiveData is registered with the view
 * model's selectionHolder and also observed on the fragment's view lifecycle.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.vm.DiscountsViewModel;
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;
import com.calsalia.cocacolaswarm.databinding.FragmentEnterPhoneBinding;
import com.calsalia.cocacolaswarm.databinding.FragmentValidatePhoneDiscountBinding;
import com.calsalia.cocacolaswarm.db.DeliveryMini;

import java.util.Objects;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import app.browse.observers.NavigationViewModel;
import app.injection.CheckEmailFragment;
import app.injection.AuthFragmentHost;
import app.injection.RequestResetPasswordFragment;
import app.login.ui.EnterPhoneFragment;
import app.login.ui.LoginFragment;
import app.login.ui.RegisterFragment;
import app.observers.ObserverDispatcher;
import app.restriction.ErrorDialogFragment;
import app.restriction.UpdateAppDialogFragment;
import app.ui2.ClearCartDialog;
import app.ui2.ConfirmOrderDialogFragment;
import app.ui2.GroceriesCartFragment;
import app.ui2.GroceriesStatusAdapter;
import app.ui2.MyDeliveriesAdapter;
import app.ui2.OrderProductsDetailsDialog;
import app.ui2.OrderProductsDetailsDialog;
import app.ui2.RestaurantCartFragment;
import app.ui2.RestaurantDeliveryDetailDialog;
import app.ui2.RestaurantPaymentMethodDialog;
import app.cart.CoroutineUtilsKt;
import results.ResultUnwrapper;
import app.util.FragmentUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

// Shared click listener; kind selects which screen's action runs on target.
public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Each case casts this to its own type, so a target that does not match kind throws
     * ClassCastException at click time, not at construction.
     */
    public final Object target;
    /**
     * Values 0 to 21 each have their own case; any other value falls through to the reset-password
     * navigation.
     */
    public final int kind;

    @Override
    public final void onClick(View it) {
        // The clicked view is read only for its context, in cases 5 and 11; every other case works
        // through target alone.
        switch (kind) {
            case 0 -> {
                final var fragment = (ClosedRestaurantCartFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((NavigationViewModel) fragment.getClosedRestaurantViewModel()).navigate(R.id.my_home, false);
                fragment.getCartViewModel().clear();
            }

            case 1 -> {
                final var fragment = (DiscountCongratulationsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Acts as a back press on the host activity. If the fragment is detached,
                // getActivity returns null and the click does nothing.
                ComponentActivity fragmentActivity = (fragment).getActivity();
                if (fragmentActivity != null) {
                    fragmentActivity.onBackPressed();
                }
            }

            case 2 -> {
                final var fragment = (DiscountPhoneFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String phone = fragment.getBinding().phoneEditText.getText().toString();
                // A blank or whitespace-only number, for example "  ", only shows the phone error
                // on the input layout and sends no request.
                if (StringsKt.isBlank(phone)) {
                    fragment.getBinding().phoneInputLayout.setErrorEnabled(true);
                    fragment.getBinding().phoneInputLayout.setError(fragment.getString(R.string.phone_error));
                } else {
                    String country = fragment.getBinding().countryPrefixText.getText().toString();
                    DiscountsViewModel viewModel = fragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(country, "country");
                    // The request is handed to selectionHolder and also observed here on the view
                    // lifecycle, so the observer stops when the fragment's view is destroyed.
                    // MixedStateObserver gets the fragment, country and phone with kind 0.
                    LiveData request = viewModel.repository.phoneValidationLiveData(country, phone, true);
                    viewModel.selectionHolder.observeSource(request);
                    request.observe(fragment.getViewLifecycleOwner(), new MixedStateObserver(fragment, country, phone, 0));
                }
            }

            case 3 -> {
                final var fragment = (ProfileFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The coroutine adds no extra context, so it runs on the lifecycle scope's own
                // dispatcher and is cancelled when the fragment's lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new LogoutNavigationJob(fragment).navigate(continuation));
            }

            case 4 -> {
                final com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment = (PackDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
            }

            case 5 -> {
                final var fragment = (ValidatePhoneDiscountFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Joins the four digit fields in order into the secret, so 1, 2, 3 and 4 give
                // "1234". An empty field adds nothing, so the secret can be shorter than four
                // characters.
                StringBuilder sb = new StringBuilder();
                FragmentValidatePhoneDiscountBinding binding = fragment.binding;
                // Each read of binding here, and of country and phone below, throws
                // UninitializedPropertyAccessException if that property was never set. This click
                // must therefore come after the view and the arguments are initialized.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StringBuilder withDigit1 = sb.append((Object) binding.etxtDigit1.getText());
                FragmentValidatePhoneDiscountBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StringBuilder withDigit2 = withDigit1.append((Object) binding2.etxtDigit2.getText());
                FragmentValidatePhoneDiscountBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StringBuilder withDigit3 = withDigit2.append((Object) binding3.etxtDigit3.getText());
                FragmentValidatePhoneDiscountBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String secret = withDigit3.append((Object) binding4.etxtDigit4.getText()).toString();
                DiscountsViewModel discountsViewModel = (DiscountsViewModel) fragment.getDiscountsViewModel();
                String country = fragment.country;
                if (country == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("country");
                    throw null;
                }
                String phone = fragment.phone;
                if (phone == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phone");
                    throw null;
                }
                Context context = it.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // The device id comes from the clicked view's context and is sent with the login
                // request, along with the fixed channel "SMS".
                String deviceIdOf = app.livedata.CoroutineUtils.getDeviceId(context);
                Objects.requireNonNull(discountsViewModel);
                Intrinsics.checkNotNullParameter(secret, "secret");
                LiveData request = discountsViewModel.repository.customerLoginLiveData(country, phone, secret, deviceIdOf, "SMS");
                discountsViewModel.selectionHolder.observeSource(request);
                // The result goes to ObserverDispatcher kind 12 bound to this fragment, observed
                // on its view lifecycle so it stops with the view.
                request.observe(fragment.getViewLifecycleOwner(), new ObserverDispatcher(fragment, 12));
            }

            case 6 -> {
                final var fragment = (ClearCartDialog) target;
                final int i = ClearCartDialog.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The cart is cleared through the view model before the dialog is dismissed.
                var viewModel = (RestaurantCartViewModel) fragment.getViewModel();
                viewModel.clear();
                fragment.dismiss();
            }

            case 7 -> {
                final var activity = (ConfirmOrderActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                var analytics = activity.getAnalytics();
                // Logs ClickOrderDetails with screen=checkout before showing the order details
                // dialog on the activity's support fragment manager.
                analytics.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "ClickOrderDetails", BundleKt.bundleOf(new Pair<>("screen", "checkout"))));
                var dialog = new OrderProductsDetailsDialog();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                FragmentUtils.showFragment(dialog, supportFragmentManager);
            }

            case 8 -> {
                final androidx.fragment.app.DialogFragment fragment = (ConfirmOrderDialogFragment) target;
                final ConfirmOrderDialogFragment.Companion companion = ConfirmOrderDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Dismisses through getDialog rather than the fragment itself. When getDialog
                // returns null, the click does nothing.
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            case 9 -> {
                final var fragment = (GroceriesCartFragment) target;
                int i = GroceriesCartFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsTracker analyticsTracker = fragment.getAnalyticsHelper();
                // Logs the remove-cart event tagged module=groceries, then shows ClearCartDialog
                // on the child fragment manager so that the dialog belongs to this fragment.
                analyticsTracker.logEvent(new AnalyticsEvent("RemoveCart", BundleKt.bundleOf(new Pair<>("module", "groceries")), "RemoveCart", BundleKt.bundleOf(new Pair<>("module", "groceries")), null, new Bundle(), null, new Bundle(), "EmptyCart", BundleKt.bundleOf(new Pair<>("module", "groceries"))));
                var sheet = new ClearCartDialog();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                FragmentUtils.showFragment(sheet, childFragmentManager);
            }

            case 10 -> {
                var holder = (GroceriesStatusAdapter.CardViewHolder.WabiFlashAndPercentageDiscountCardViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                var analytics = holder.getAnalytics();
                // Only logs ClickWabiFlashCard; no navigation follows this click.
                analytics.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), "ClickWabiFlashCard", new Bundle(), null, new Bundle(), "ClickWabiFlashCard", new Bundle()));
            }

            case 11 -> {
                // Here target is the delivery item bound to the row, not a fragment. Its id goes
                // to DeliveryDetailActivity as the delivery_id extra, and the activity is started
                // from the clicked view's context.
                var delivery = (DeliveryMini) target;
                int index = MyDeliveriesAdapter.DeliveryViewHolder.defaultIndex;
                Intrinsics.checkNotNullParameter(delivery, "$delivery");
                Context context = it.getContext();
                context.startActivity(new Intent(context, DeliveryDetailActivity.class).putExtra("delivery_id", delivery.getId()));
            }

            case 12 -> {
                com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment = (OrderProductsDetailsDialog) target;
                int i = OrderProductsDetailsDialog.styleNone;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Closes the order details sheet with no other effect; case 15 is the other action
                // on the same dialog type.
                fragment.dismiss();
            }

            case 13 -> {
                var fragment = (RestaurantCartFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsTracker analyticsTracker = fragment.getAnalyticsHelper();
                // Same flow as case 9 but tagged module=restaurants, with the dialog again shown
                // on this fragment's child fragment manager.
                analyticsTracker.logEvent(new AnalyticsEvent("RemoveCart", BundleKt.bundleOf(new Pair<>("module", "restaurants")), "RemoveCart", BundleKt.bundleOf(new Pair<>("module", "restaurants")), null, new Bundle(), null, new Bundle(), "EmptyCart", BundleKt.bundleOf(new Pair<>("module", "restaurants"))));
                var dialog = new ClearCartDialog();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                FragmentUtils.showFragment(dialog, childFragmentManager);
            }

            case 14 -> {
                final com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment = (RestaurantDeliveryDetailDialog) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
            }

            case 15 -> {
                var fragment = (OrderProductsDetailsDialog) target;
                int i = OrderProductsDetailsDialog.styleNone;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Throws UninitializedPropertyAccessException if analyticsHelper was never set,
                // before anything is logged or started.
                var analyticsHelper = fragment.analyticsHelper;
                if (analyticsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                    throw null;
                }
                analyticsHelper.logEvent(new AnalyticsEvent("EditCart", new Bundle(), "EditCart", new Bundle(), "EditCart", new Bundle(), null, new Bundle(), null, new Bundle()));
                // The context is read before dismiss, because the Intent needs it. HomeActivity
                // receives the cart destination in extra_destination along with the given flags.
                fragment.startActivity(new Intent(fragment.getContext(), HomeActivity.class).putExtra("extra_destination", R.id.my_cart).setFlags(268468224));
                fragment.dismiss();
            }

            case 16 -> {
                final var fragment = (RestaurantPaymentMethodDialog) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Delegates the whole action to the dialog's onContinueClicked.
                fragment.onContinueClicked();
            }

            case 17 -> {
                final var fragment = (EnterPhoneFragment) target;
                int i = EnterPhoneFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentEnterPhoneBinding fragmentEnterPhoneBinding = fragment.binding;
                if (fragmentEnterPhoneBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reads the country prefix and phone text and passes them to a new LoginFragment
                // as extra_code and extra_phone. Unlike case 2, a blank number is not rejected
                // here.
                String code = fragmentEnterPhoneBinding.txtCountryPrefix.getText().toString();
                FragmentEnterPhoneBinding fragmentEnterPhoneBinding2 = fragment.binding;
                if (fragmentEnterPhoneBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String phoneNumber = fragmentEnterPhoneBinding2.txtPhone.getText().toString();
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                LoginFragment loginFragment = new LoginFragment();
                loginFragment.setArguments(BundleKt.bundleOf(new Pair<>("extra_code", code), new Pair<>("extra_phone", phoneNumber)));
                FragmentUtils.showFragment(loginFragment, childFragmentManager);
            }

            case 18 -> {
                var registerFragment = (RegisterFragment) target;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // Same back-press behaviour as case 1; nothing happens when the fragment has no
                // activity.
                var activity = registerFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            case 19 -> {
                final var dialog = (ErrorDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Dismisses first, then starts the stored intent if one was set; with a null
                // intent the click only closes the dialog.
                dialog.dismiss();
                var pendingIntent = dialog.intent;
                if (pendingIntent != null) {
                    dialog.startActivity(pendingIntent);
                }
            }

            case 20 -> {
                UpdateAppDialogFragment dialog = (UpdateAppDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AnalyticsTracker analyticsHelper2 = dialog.getAnalyticsHelper();
                // Logs ClickUpdateNow, then opens the fixed URI with a VIEW intent. startActivity
                // throws ActivityNotFoundException if no app can handle that URI.
                analyticsHelper2.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "ClickUpdateNow", new Bundle()));
                dialog.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.wabi.customer")));
            }

            case 21 -> {
                androidx.fragment.app.DialogFragment authDialog = (CheckEmailFragment) target;
                Intrinsics.checkNotNullParameter(authDialog, "this$0");
                authDialog.dismiss();
            }

            default -> {
                var authFragmentHost = (AuthFragmentHost) target;
                Intrinsics.checkNotNullParameter(authFragmentHost, "this$0");
                // The reset-password screen replaces the content of R.id.container in the parent
                // fragment manager. Because the transaction is on the back stack, a back press
                // returns to the previous screen.
                FragmentManager supportFragmentManager = authFragmentHost.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "parentFragmentManager");
                FragmentTransaction aVar = supportFragmentManager.beginTransaction();
                aVar.replace(R.id.container, new RequestResetPasswordFragment());
                aVar.addToBackStack(null);
                aVar.commit();
            }

        }
    }

    /**
     * The pair is fixed for the handler's whole life, so the caller must pass a target whose type
     * matches the kind.
     */
    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
