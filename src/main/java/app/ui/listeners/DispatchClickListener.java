/*
 * Routes a view click to one of several screen actions, picked by an integer kind fixed at
 * construction and applied to a target object cast to the type that kind expects. Most branches
 * first null-check the target, then dismiss a dialog, go back, launch or finish an activity, log
 * an analytics event or swap fragments. Two branches pass in-app message clicks on, one to the
 * matching button's lifecycle handler and one to the modal's clickable view. The login and
 * discount branches build a fresh LiveData on each click, register it as a source of a view-model
 * holder, and observe it for the life of the target's view through a dispatching observer.
 */
package app.ui.listeners;

import android.os.Bundle;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.braze.support.BrazeFunctionNotImplemented;
import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.vm.DiscountsViewModel;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.ui.PaymentMethodActivity;
import com.calsalia.cocacolaswarm.databinding.FragmentLoginBinding;
import com.calsalia.cocacolaswarm.databinding.FragmentRegisterBinding;
import com.calsalia.cocacolaswarm.login.vm.WalletLoginViewModel;
import com.calsalia.cocacolaswarm.soltefen.pay.ui.PayMoneyRequestResultActivity;

import app.dialogs.DeleteAddressDialog;

import app.login.data.WalletRepository;
import app.login.data.LoginWalletLambda;

import app.injection.DatePickerFragment;

import app.ui.DiscountCongratulationsFragment;
import app.ui.DispatchingObserver;
import app.ui.ObserverDispatcher2;

import analytics.events.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

import com.braze.support.BrazeLogger;

import app.login.ui.LoginFragment2;
import app.login.ui.RegisterFragment;

import app.browse.observers.DiscountsMapper;

import com.braze.models.inappmessage.IInAppMessageImmersive;
import com.braze.models.inappmessage.MessageButton;

import com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener;
import com.braze.ui.inappmessage.InAppMessageCloser;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import app.net.RetryTrigger;

import app.ui2.GroceriesStatusAdapter;
import app.ui2.OrderProductsDetailsDialog;
import app.ui2.RatingBottomSheetDialog;
import app.ui2.RatingDialogFragment;

import pay.ui.PaymentConfirmFragment;
import pay.ui.PaymentSheetFragment;

import kotlin.reflect.KProperty;

import java.util.List;
import java.util.Objects;

/**
 * Click listener whose behaviour is chosen by {@code kind}.
 */
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: values 0 to 15 have their own case, and any other value,
     * negative included, takes the default branch.
     */
    public final int kind;
    /**
     * Cast inside onClick to the type the kind expects, so a mismatched pair fails with
     * ClassCastException on the first click, not at construction.
     */
    public final Object target;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View _v) {
        switch (kind) {
            case 0:
                DefaultInAppMessageViewWrapper layout = (DefaultInAppMessageViewWrapper) target;
                IInAppMessageImmersive inAppMessage = (IInAppMessageImmersive) layout.getInAppMessage();
                MessageButton button;

                // An empty button list only logs a warning; otherwise the clicked view is matched
                // by id against the wrapper's button views.
                List<MessageButton> buttons = inAppMessage.getMessageButtons();
                if (!buttons.isEmpty()) {
                    for (int l = 0; l < layout.getButtonViews().size(); l++) {
                        if (_v.getId() == layout.getButtonViews().get(l).getId()) {
                            // Index l is reused into the message's button list, so button views
                            // and message buttons are paired by position: the second button view
                            // maps to the second message button.
                            button = buttons.get(l);
                        } else {
                            continue;
                        }

                        IInAppMessageViewLifecycleListener listener = layout.getInAppMessageViewLifecycleListener();
                        InAppMessageCloser closer = layout.getInAppMessageCloser();

                        // The default lifecycle listener logs the click, asks the manager's listener,
                        // and otherwise runs the button's own action.
                        listener.onButtonClicked(closer, button, inAppMessage);

                        // Stops after the first id match; if no button view matches, the loop ends
                        // and the click does nothing.
                        return;
                    }
                } else {
                    BrazeLogger.w(BrazeLogger.getBrazeLogTag(DefaultInAppMessageViewWrapper.class), "Cannot create button click listener since this in-app message does not have message buttons.");
                }
                break;
            case 1:
                // The modal view passes the click on to its clickable message view, if it has one.
                View clickableView = ((InAppMessageModalView) target).getMessageClickableView();
                // A modal without a clickable message view ignores the click.
                if (clickableView != null) {
                    clickableView.performClick();
                }
                break;
            case 2:
                DiscountCongratulationsFragment fragment = (DiscountCongratulationsFragment) target;
                // Kotlin runtime check that throws NullPointerException when the target is null;
                // every later branch repeats it before using the target.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DiscountsViewModel discountsViewModel = fragment.getViewModel();
                // Each click builds a new LiveData that, for every location value, switches to
                // whatever the mapper returns for it.
                LiveData liveData = Transformations.switchMap(discountsViewModel.locationLiveData, (kotlin.jvm.functions.Function1) new DiscountsMapper(discountsViewModel)::apply);
                // Registering the new LiveData as a source lets the view model's selection holder
                // follow it while it is observed.
                discountsViewModel.selectionHolder.observeSource(liveData);
                // Observing with the view lifecycle owner drops this observer when the fragment's
                // view is destroyed; results reach the fragment through dispatcher kind 5.
                liveData.observe(fragment.getViewLifecycleOwner(), new DispatchingObserver(fragment, 5));
                break;
            case 3:
                ConfirmOrderActivity activity = (ConfirmOrderActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Launching through the activity's registered launcher lets the chosen payment
                // method come back as an activity result rather than through a plain
                // startActivity.
                activity.getSecondIntentLauncher().launch(new Intent(activity, PaymentMethodActivity.class));
                break;
            case 4:
                final DeliveryDetailActivity anyActivity = (DeliveryDetailActivity) target;
                Intrinsics.checkNotNullParameter((DeliveryDetailActivity) anyActivity, "this$0");
                // Same path as the system back key, so any back handling the activity defines also
                // runs.
                anyActivity.onBackPressed();
                break;
            case 5:
                GroceriesStatusAdapter.CardViewHolder.CartMinimumNotReachedCardViewHolder viewHolder = (GroceriesStatusAdapter.CardViewHolder.CartMinimumNotReachedCardViewHolder) target;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // The holder does not act itself; it only forwards the click to its listener.
                viewHolder.getListener().onCartClick();
                break;
            case 6:
                GroceriesStatusAdapter.CardViewHolder.WabiFlashAndFullDiscountCardViewHolder holder = (GroceriesStatusAdapter.CardViewHolder.WabiFlashAndFullDiscountCardViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Only logs an analytics event, with the same event name given twice and empty
                // bundles elsewhere; no screen state changes.
                holder.getAnalytics().logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), "ClickWabiFlashCard", new Bundle(), null, new Bundle(), "ClickWabiFlashCard", new Bundle()));
                break;
            case 7:
                RatingBottomSheetDialog dialog = (RatingBottomSheetDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            case 8:
                OrderProductsDetailsDialog dialog2 = (OrderProductsDetailsDialog) target;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                dialog2.dismiss();
                break;
            case 9:
                RatingDialogFragment dialog3 = (RatingDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialog3, "this$0");
                dialog3.dismiss();
                break;
            case 10:
                DeleteAddressDialog deleteAddressDialog = (DeleteAddressDialog) target;
                Intrinsics.checkNotNullParameter(deleteAddressDialog, "this$0");
                Dialog dialog4 = deleteAddressDialog.getDialog();
                // Skips dismissing when the fragment currently has no dialog instead of throwing.
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
                break;
            case 11:
                LoginFragment2 fragment2 = (LoginFragment2) target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                WalletLoginViewModel loginViewModel = (WalletLoginViewModel) fragment2.viewModel.getValue();
                FragmentLoginBinding binding = fragment2.binding;
                // A null binding means the view was never bound, so the branch throws
                // UninitializedPropertyAccessException instead of reading the fields; the throw
                // null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // String.valueOf turns a null getText result into the text "null" rather than
                // failing.
                String email = String.valueOf(binding.emailEditText.getText());
                FragmentLoginBinding binding2 = fragment2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String password = String.valueOf(binding2.passwordEditText.getText());
                Objects.requireNonNull(loginViewModel);
                WalletRepository repository = loginViewModel.getRepository();

                Objects.requireNonNull(repository);
                // A fresh trigger per click ties retries to this login attempt only; the lambda
                // captures the repository and the entered credentials.
                final RetryTrigger trigger = new RetryTrigger();
                final LoginWalletLambda loginFragmentFactory = new LoginWalletLambda(trigger, repository, email, password, email);
                // The retryable flow becomes a LiveData, so the request runs while that LiveData
                // has an active observer.
                LiveData login = androidx.lifecycle.FlowLiveDataConversions.asLiveData(trigger.retryableFlow(loginFragmentFactory));

                // The view model's state follows the login result, and the fragment reacts to it
                // through dispatcher kind 11 until its view is destroyed.
                loginViewModel.getState().observeSource(login);
                login.observe(fragment2.getViewLifecycleOwner(), new ObserverDispatcher2(fragment2, 11));
                break;
            case 12:
                RegisterFragment registerFragment = (RegisterFragment) target;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                FragmentRegisterBinding registerBinding = registerFragment.binding;
                if (registerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clears the terms checkbox before this screen is replaced.
                registerBinding.checkboxTyc.setChecked(false);
                FragmentManager parentFragmentManager = registerFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
                // Adding the transaction to the back stack lets back undo the replace and return
                // to registration; commit schedules the change rather than running it at once.
                backStackRecord.addToBackStack(null);
                backStackRecord.replace(R.id.container, new LoginFragment2());
                backStackRecord.commit();
                break;
            case 13:
                DatePickerFragment datePickerFragment = (DatePickerFragment) target;
                Intrinsics.checkNotNullParameter(datePickerFragment, "this$0");
                DatePickerFragment.Callback callback = datePickerFragment.callBack;
                // When callBack is still null the branch throws
                // UninitializedPropertyAccessException rather than dismissing.
                if (callback != null) {
                    callback.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callBack");
                    throw null;
                }
                break;
            case 14:
                PaymentSheetFragment paymentSheetFragment = (PaymentSheetFragment) target;
                Intrinsics.checkNotNullParameter(paymentSheetFragment, "this$0");
                paymentSheetFragment.dismiss();
                break;
            case 15:
                PayMoneyRequestResultActivity payMoneyRequestResultActivity = (PayMoneyRequestResultActivity) target;
                Intrinsics.checkNotNullParameter(payMoneyRequestResultActivity, "this$0");
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, not just this screen.
                payMoneyRequestResultActivity.finishAffinity();
                break;
            default:
                // Any kind outside 0 to 15 lands here, so the target must then be a
                // PaymentConfirmFragment.
                PaymentConfirmFragment paymentConfirmFragment = (PaymentConfirmFragment) target;
                Intrinsics.checkNotNullParameter(paymentConfirmFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached;
                // otherwise the host activity handles back as if the key were pressed.
                paymentConfirmFragment.requireActivity().onBackPressed();
                break;
        }
    }
}
