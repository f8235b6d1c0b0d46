/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor pairs a target
 * object with an integer action, and onClick switches on that action, casts the target to the type
 * that branch expects and runs that screen's step, such as going back, dismissing a dialog,
 * logging an analytics event or opening another screen or dialog. Codes 0 to 21 have their own
 * branches and any other value falls to the default branch. The pairing must match, since a target
 * of the wrong type for its action fails with ClassCastException at click time.
 */
package app.ui;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.AdBannerActivity;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.ui.StockProblemCategoryActivity;
import com.calsalia.cocacolaswarm.browse.vm.RestaurantCartViewModel;
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.SelectAddressActivity;
import com.calsalia.cocacolaswarm.buy.vm.GroceriesCartViewModel;
import com.calsalia.cocacolaswarm.databinding.FragmentEnterPhoneBinding;
import com.calsalia.cocacolaswarm.login.vm.UserLoginViewModel;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import app.ui2.ClearCartDialog;
import app.ui2.ReplaceCartDialog;
import app.ui2.ConfirmOrderDialogFragment;
import app.ui2.FirstBuyWithQrDialog;
import app.ui2.GroceriesStatusAdapter;
import app.ui2.MissingItemsDialogFragment;
import app.ui2.OrderProductsDetailsDialog;
import app.ui2.RestaurantDeliveryDetailDialog;
import app.ui2.RestaurantOrderAdapter;
import app.ui2.RestaurantDeliveryDetailDialog;
import app.dialogs.AskDateOfBirthDialog;
import app.dialogs.ResendPhoneValidationDialog;
import app.dialogs.RemoveProductsDialog;
import app.injection.AuthFragmentHost;
import app.login.ui.EnterPhoneFragment;
import app.login.ui.ResetPasswordFragment;
import app.browse.observers.DispatchingObserver;
import pay.ui.CardSecurityCodeDialog;
import pay.ui.HiltBottomSheetFragment;
import app.restriction.UpdateAppDialogFragment;
import kotlin.text.StringsKt;
import app.util.FragmentUtils;

/**
 * Shared click listener; {@code action} selects which screen's handler runs on {@code target}.
 */
public final class ClickHandler implements View.OnClickListener {
  /**
   * Chooses the branch in onClick; it is fixed at construction, so one instance always runs the
   * same step.
   */
  public final int action;
  /**
   * The screen, dialog, adapter or view holder the chosen branch acts on; it is cast without a
   * check, so its runtime type must be the one that branch casts to.
   */
  public final Object target;

  public ClickHandler(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        {
          ComponentActivity activity = (AdBannerActivity) target;
          activity.onBackPressed();
          return;
        }
      case 1:
        {
          // The restaurant cart is cleared through the dialog's view model before the dismiss, so
          // the cart is emptied on the same click that closes the dialog.
          ClearCartDialog dialog = (ClearCartDialog) target;
          ((RestaurantCartViewModel) dialog.getViewModel()).clear();
          dialog.dismiss();
          return;
        }
      case 2:
        {
          ProfileFragment fragment = (ProfileFragment) target;
          // The event constructor takes five name and Bundle slots; this share click fills the
          // third and fifth name slots and gives every slot its own empty Bundle.
          fragment.getAnalyticsHelper().logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), "ClickShareVendly", new Bundle(),
                  null, new Bundle(), "ClickShareVendly", new Bundle()));
          Intent intent = new Intent("android.intent.action.SEND");
          intent.setType("text/plain");
          // Limiting the intent to one package hands the share text straight to that app rather
          // than offering every SEND handler.
          intent.setPackage("com.whatsapp");
          intent.putExtra("android.intent.extra.TEXT", fragment.getString(R.string.share_wabi_wpp_message));
          fragment.startActivity(intent);
          return;
        }
      case 3:
        {
          Fragment fragment = (StockProblemBrandFragment) target;
          ComponentActivity activity = fragment.getActivity();
          // getActivity returns null once the fragment is detached, so a click arriving then does
          // nothing instead of failing.
          if (activity != null) {
            activity.onBackPressed();
          }
          return;
        }
      case 4:
        {
          ComponentActivity activity = (StockProblemCategoryActivity) target;
          activity.onBackPressed();
          return;
        }
      case 5:
        {
          ValidatePhoneDiscountFragment fragment = (ValidatePhoneDiscountFragment) target;
          fragment.getAnalyticsTracker().logEvent(new AnalyticsEvent("PINClickResendCode", new Bundle(), "PINClickResendCode",
                  new Bundle(), null, new Bundle(), null, new Bundle(), "PINClickResendCode", new Bundle()));
          // The resend dialog is shown on the parent manager and gets the country and phone as
          // fragment arguments rather than through a constructor.
          FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
          String country = fragment.country;
          String phone = fragment.phone;
          ResendPhoneValidationDialog dialog = new ResendPhoneValidationDialog();
          Bundle bundle = new Bundle();
          bundle.putString("country", country);
          bundle.putString("phone", phone);
          dialog.setArguments(bundle);
          dialog.show(parentFragmentManager, ResendPhoneValidationDialog.class.getName());
          return;
        }
      case 6:
        {
          BottomSheetDialogFragment dialog = (MissingItemsDialogFragment) target;
          dialog.dismiss();
          return;
        }
      case 7:
        {
          // Only dismisses the clear-cart dialog, leaving the cart untouched, unlike action 1,
          // which clears it first.
          DialogFragment dialog = (ClearCartDialog) target;
          dialog.dismiss();
          return;
        }
      case 8:
        {
          ComponentActivity activity = (ConfirmOrderActivity) target;
          activity.onBackPressed();
          return;
        }
      case 9:
        {
          FragmentActivity activity = (ConfirmRestaurantOrderActivity) target;
          // A new detail dialog is built on each click and handed with the activity's support
          // manager to FragmentUtils.showFragment; action 14 shows the same dialog from an
          // adapter.
          RestaurantDeliveryDetailDialog dialog = new RestaurantDeliveryDetailDialog();
          FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
          FragmentUtils.showFragment(dialog, supportFragmentManager);
          return;
        }
      case 10:
        {
          ConfirmOrderDialogFragment dialog = (ConfirmOrderDialogFragment) target;
          dialog.initializeOrder();
          return;
        }
      case 11:
        {
          FirstBuyWithQrDialog dialog = (FirstBuyWithQrDialog) target;
          dialog.getAnalyticsHelper().logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(),
                  "ClickAddCardLater", new Bundle()));
          dialog.dismiss();
          return;
        }
      case 12:
        {
          GroceriesStatusAdapter.CardViewHolder.PercentageDiscountCardViewHolder holder =
                  (GroceriesStatusAdapter.CardViewHolder.PercentageDiscountCardViewHolder) target;
          holder.getAnalytics().logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(),
                  "ClickDiscountSmartcard", new Bundle()));
          return;
        }
      case 13:
        {
          OrderProductsDetailsDialog dialog = (OrderProductsDetailsDialog) target;
          AnalyticsTracker analyticsHelper = dialog.analyticsHelper;
          analyticsHelper.logEvent(new AnalyticsEvent("EditCart", new Bundle(), "EditCart", new Bundle(), "EditCart", new Bundle(), null, new Bundle(),
                  null, new Bundle()));
          // Starts the home screen on the cart destination in a fresh task, then dismisses this
          // dialog, so back does not lead to the screens that were open before.
          Intent intent = new Intent(dialog.getContext(), HomeActivity.class);
          intent.putExtra("extra_destination", R.id.my_cart);
          // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
          intent.setFlags(268468224);
          dialog.startActivity(intent);
          dialog.dismiss();
          return;
        }
      case 14:
        {
          RestaurantOrderAdapter adapter = (RestaurantOrderAdapter) target;
          FragmentUtils.showFragment(new RestaurantDeliveryDetailDialog(), adapter.getFragmentManager());
          return;
        }
      case 15:
        {
          Context context = (SelectAddressActivity) target;
          // Opens the add-address map with every createIntent argument null except the ninth,
          // which is Boolean.TRUE.
          context.startActivity(AddAddressMapActivity.Companion.createIntent(null, null, null, null, null, null, null,
                  null, Boolean.TRUE, null));
          return;
        }
      case 16:
        {
          // Chooses between saving the birth date and continuing with the pack, or showing the
          // under-age dialog. With an age restriction of 18, a birth date giving 18 years
          // continues, while 17 years shows RemoveProductsDialog with years set to 18.
          AskDateOfBirthDialog dialog = (AskDateOfBirthDialog) target;
          boolean isNotUnderAge;
          // An age equal to ageRestriction counts as old enough.
          if (dialog.ageInYears(dialog.birthDate) >= dialog.getAgeRestriction()) {
            isNotUnderAge = true;
          } else {
            isNotUnderAge = false;
          }
          AnalyticsTracker analytics = dialog.getCallback();
          Bundle bundle = new Bundle();
          bundle.putBoolean("is_not_under_age", isNotUnderAge);
          // Two separate Bundles carry the same is_not_under_age flag, one for each
          // ClickConfirmAge name slot, so no Bundle is shared between slots.
          Bundle bundle1 = new Bundle();
          bundle1.putBoolean("is_not_under_age", isNotUnderAge);
          analytics.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), "ClickConfirmAge", bundle, null, new Bundle(),
                  "ClickConfirmAge", bundle1));
          if (isNotUnderAge) {
            GroceriesCartViewModel viewModel = dialog.getViewModel();
            int year = dialog.birthDate.getYear();
            int month = dialog.birthDate.getMonth();
            int day = dialog.birthDate.getDay();
            // The date is saved only on the passing branch, so an under-age answer leaves the
            // stored birth date unchanged.
            viewModel.getCustomerData().saveBirthDate(year, month, day);
            String packId = dialog.packId;
            AnalyticsEvent event = dialog.event;
            ReplaceCartDialog packDialog = new ReplaceCartDialog();
            // ReplaceCartDialog receives the pack id under product_id and the pending event under
            // event, both carried over from this dialog.
            packDialog.setArguments(BundleKt.bundleOf(new Pair<>("product_id", packId),
                    new Pair<>("event", event)));
            FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
            FragmentUtils.showFragment(packDialog, parentFragmentManager);
          } else {
            FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
            int years = dialog.getAgeRestriction();
            RemoveProductsDialog underAgeDialog = new RemoveProductsDialog();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("years", years);
            underAgeDialog.setArguments(bundle2);
            underAgeDialog.show(parentFragmentManager, RemoveProductsDialog.class.getName());
          }
          // Reached on both branches, after the next dialog has already been handed to the parent
          // manager.
          dialog.dismiss();
          return;
        }
      case 17:
        {
          EnterPhoneFragment fragment = (EnterPhoneFragment) target;
          FragmentEnterPhoneBinding binding = fragment.binding;
          String phone = binding.txtPhone.getText().toString();
          // isBlank is true for empty or whitespace-only text, so an entry of three spaces shows
          // the phone error and sends no request.
          if (StringsKt.isBlank(phone)) {
            fragment.binding.lytTxtPhone.setErrorEnabled(true);
            fragment.binding.lytTxtPhone.setError(fragment.getString(R.string.phone_error));
          } else {
            fragment.binding.lytTxtPhone.setErrorEnabled(false);
            fragment.binding.lytTxtPhone.setError(null);
            String country = fragment.binding.txtCountryPrefix.getText().toString();
            UserLoginViewModel viewModel = fragment.getViewModel();
            // Validation is requested with the typed phone, the country prefix text and a true
            // flag; the returned LiveData carries the outcome.
            LiveData data = viewModel.getRepository().phoneValidationLiveData(country, phone, true);
            // The request is tracked by the view model's source merger before anything observes it.
            viewModel.getSourceMerger().observeSource(data);
            // Observing with the view lifecycle owner stops delivery once the fragment's view is
            // destroyed; DispatchingObserver kind 3 gets the fragment, country and phone to handle
            // the result.
            data.observe(fragment.getViewLifecycleOwner(), new DispatchingObserver(fragment, country, phone, 3));
          }
          return;
        }
      case 18:
        {
          Fragment fragment = (ResetPasswordFragment) target;
          ComponentActivity activity = fragment.getActivity();
          // As with action 3, a detached fragment has no activity, so the click is ignored.
          if (activity != null) {
            activity.onBackPressed();
          }
          return;
        }
      case 19:
        {
          UpdateAppDialogFragment dialog = (UpdateAppDialogFragment) target;
          dialog.getAnalyticsHelper().logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(),
                  "ClickUpdateLater", new Bundle()));
          dialog.dismiss();
          return;
        }
      case 20:
        {
          Fragment fragment = (AuthFragmentHost) target;
          // requireActivity throws IllegalStateException when the fragment is detached, unlike the
          // null checks in actions 3 and 18.
          fragment.requireActivity().onBackPressed();
          return;
        }
      case 21:
        {
          DialogFragment dialog = (CardSecurityCodeDialog) target;
          dialog.dismiss();
          return;
        }
      default:
        {
          // Every action outside 0 to 21, negative values included, lands here and expects a
          // HiltBottomSheetFragment target.
          BottomSheetDialogFragment dialog = (HiltBottomSheetFragment) target;
          dialog.dismiss();
          return;
        }
    }
  }
}
