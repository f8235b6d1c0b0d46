/*
 * Routes each value delivered to an androidx.lifecycle.Observer to one of 26 branches: cases 0 to
 * 24, plus a default that takes every other kind. The branch is picked by the integer kind fixed
 * at construction and acts on the target object. Each branch casts target and value to the types
 * it expects, so a kind paired with the wrong target or value type fails with ClassCastException
 * on the first emission. The branches update views, adapters, analytics, navigation or listeners.
 * Screen fields that must already be set (bindings, adapters, trackers) are checked for null, and
 * the check throws through Intrinsics.throwUninitializedPropertyAccessException. Nothing persists
 * between calls except the two final fields.
 */
package app.observers;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.AdBannerActivity;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.ui.NearbyStoresActivity;
import com.calsalia.cocacolaswarm.browse.ui.SearchActivity;
import com.calsalia.cocacolaswarm.browse.ui.StockProblemCategoryActivity;
import com.calsalia.cocacolaswarm.browse.vo.CartAdapterItem;
import com.calsalia.cocacolaswarm.browse.vo.Customer;
import com.calsalia.cocacolaswarm.browse.vo.StockProblemItem;
import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;
import com.calsalia.cocacolaswarm.buy.vo.CurrentSelectedAddress;
import com.calsalia.cocacolaswarm.databinding.ActivityAdBannerBinding;
import com.calsalia.cocacolaswarm.databinding.ActivityAddAddressMapBinding;
import com.calsalia.cocacolaswarm.databinding.ActivityAvailableStoresBinding;
import com.calsalia.cocacolaswarm.databinding.ActivitySearchBinding;
import com.calsalia.cocacolaswarm.databinding.ActivityStockProblemCategoryBinding;
import com.calsalia.cocacolaswarm.databinding.DialogPackBinding;
import com.calsalia.cocacolaswarm.databinding.DialogSupportOptionsBinding;
import com.calsalia.cocacolaswarm.databinding.FragmentValidatePhoneDiscountBinding;
import com.calsalia.cocacolaswarm.db.CustomerCredentials;
import com.calsalia.cocacolaswarm.db.Delivery;
import com.calsalia.cocacolaswarm.db.StoreSnapshot;
import com.calsalia.cocacolaswarm.db.TimeRestriction;
import com.calsalia.cocacolaswarm.soltefen.auth.ui.AddNewCardActivity;
import com.calsalia.cocacolaswarm.soltefen.databinding.DialogCardSecurityCodeBinding;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentMpCreditCardBinding;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentSelectMethodBinding;
import com.calsalia.cocacolaswarm.soltefen.databinding.FragmentSoltefenLoginBinding;
import com.calsalia.cocacolaswarm.soltefen.gateways.vm.MPCreditCardViewModel;
import com.calsalia.cocacolaswarm.soltefen.wabi.ui.ValidateMoneyRequestActivity;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.resto.vo.AbortedRestaurantDelivery;
import com.calsalia.resto.vo.ItemStatus;
import com.calsalia.yopago.auth.vo.Credentials;
import com.calsalia.yopago.auth.vo.LoginFailed;
import com.calsalia.yopago.auth.vo.LoginResult;
import com.calsalia.yopago.core.entities.Money;
import com.calsalia.yopago.core.entities.MoneyKtKt;
import com.calsalia.yopago.pay.vo.CardFormField;
import com.calsalia.yopago.pay.vo.CardIssuer;
import com.calsalia.yopago.pay.vo.PaymentConfiguration;
import com.calsalia.yopago.pay.vo.PaymentGateway;

import app.common.ContinueClickListener;
import adapters.ResidenceDropdownAdapter;
import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import app.ui.ActionClickListener;
import app.ui.BrandFragment;
import app.ui.CartFragment;
import app.ui.DiscountCongratulationsFragment;
import app.ui.HomeFragment;
import app.ui.HomeRestaurantsFragment;
import app.ui.PackDialogFragment;
import app.ui.PacksQuantityAdapter;
import app.ui.ProfileFragment;
import app.ui.ValidatePhoneDiscountFragment;
import app.click.ClickActionListener;
import app.click.ScreenActionClickListener;
import payment.ui.MercadoPagoCreditCardFragment;
import app.images.ImageLoader;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import app.injection.AuthFragmentHost;
import app.net.Result;
import app.ui2.CardClickListener;
import app.ui2.CartAdapter;
import app.ui2.GroceriesCartFragment;
import app.ui2.OrderProductAdapter;
import app.ui2.RestaurantDeliveryDetailDialog;
import app.ui2.RestaurantPaymentMethodAdapter;
import app.ui2.RestaurantSupportOptionsDialog;
import app.ui2.SupportOptionsDialog;
import pay.ui.CardPaymentFragment;
import pay.ui.CardSecurityCodeDialog;
import pay.ui.CvvConfirmClickListener;
import pay.ui.HostFragmentB;
import pay.ui.SelectMethodFragment;
import results.ResultUnwrapper;
import results.ResultUnwrapperKt;
import app.util.FragmentUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Shared observer whose behaviour is selected by {@code kind}; {@code target} is the screen or view it updates.
 */
public final class ObserverDispatcher implements Observer {
    /**
     * Chooses the switch branch in onChanged. Values 0 to 24 select their own case, and any other
     * value, negative or larger, falls to the default branch, which expects a SelectMethodFragment
     * target and a Pair of Money values.
     */
    public final int kind;
    /**
     * Receiver every branch casts before use. It is final and set once, so one dispatcher always
     * serves one screen, view or adapter with one behaviour.
     */
    public final Object target;

    /**
     * Stores both arguments without checking them, so a target whose type does not match kind is
     * only detected when onChanged first casts it.
     */
    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called with each new value. Every branch returns or throws, and nothing falls through to the
     * next case.
     */
    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // Starts true and is only ever cleared. Cases 1, 10, 19, 20 and the default set it to
        // false for their negative outcome, so a branch that never touches it reads true.
        boolean condition = true;
        // Stays null unless case 7 receives a non-null Customer, so the contact listener can be
        // built with a null phone.
        Object customerPhone = null;
        // Only case 20 fills it, and only when the fragment's arguments exist. The later null
        // check turns "no arguments" into an IllegalStateException.
        Double amount = null;
        // Case 16 leaves it null when the Pair's first element is null, which hands the adapter a
        // null list.
        List<ItemStatus.RestaurantOrderItem> orderItems = null;
        // 8 is View.GONE and 0 is View.VISIBLE. Cases 1 and 19 switch it to 0 only when their
        // content exists, so the hidden state is the default.
        int visibility = 8;
        switch (kind) {
            case 0:
                // Case 0 expects a Boolean connection flag. A null value throws
                // NullPointerException on unboxing, because booleanValue is called without a
                // check.
                AppCompatActivity appCompatActivity = (AppCompatActivity) this.target;
                Boolean bool = (Boolean) value;
                // Throws if the target is null. The same check opens most branches, so a null
                // target never reaches the view code.
                Intrinsics.checkNotNullParameter(appCompatActivity, "$this_showToastWhenConnectionLost");
                // Only false shows the long toast. True, meaning connected, does nothing, so the
                // same Boolean can be posted repeatedly without effect.
                if (!bool.booleanValue()) {
                    Toast.makeText(appCompatActivity, appCompatActivity.getString(R.string.no_internet_connection), 1).show();
                    return;
                }
                return;
            case 1:
                AdBannerActivity adBannerActivity = (AdBannerActivity) this.target;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(adBannerActivity, "this$0");
                // Case 1 walks a chain of required fields: quantity adapter, list adapter, then
                // the binding four times. The first one that is null throws with that field's
                // name, after any earlier updates have already been applied.
                PacksQuantityAdapter packsQuantityAdapter = adBannerActivity.adapterPacksQuantity;
                if (packsQuantityAdapter != null) {
                    // The quantity follows the list size. For example, three items give 3, an
                    // empty list gives 0, and a null list passes null rather than 0.
                    packsQuantityAdapter.setQuantity(list != null ? Integer.valueOf(list.size()) : null);
                    // The adapter gets the same list object, so the quantity and the displayed
                    // rows come from one emission.
                    ListAdapter adBannerAdapter = adBannerActivity.adapter;
                    if (adBannerAdapter != null) {
                        adBannerAdapter.submitList(list);
                        ActivityAdBannerBinding activityAdBannerBinding = adBannerActivity.binding;
                        if (activityAdBannerBinding != null) {
                            View view = activityAdBannerBinding.swipe;
                            Intrinsics.checkNotNullExpressionValue(view, "binding.swipe");
                            // The swipe container is visible only for a non-empty list. A list of
                            // 3 shows it, while null or empty hides it.
                            view.setVisibility(!(list == null || list.isEmpty()) ? 0 : 8);
                            ActivityAdBannerBinding activityAdBannerBinding2 = adBannerActivity.binding;
                            if (activityAdBannerBinding2 != null) {
                                View view2 = activityAdBannerBinding2.txtNoProductsPromotionTitle;
                                Intrinsics.checkNotNullExpressionValue(view2, "binding.txtNoProductsPromotionTitle");
                                // The no-products title uses the opposite test to the swipe
                                // container, so exactly one of the two is visible at any time.
                                view2.setVisibility(list == null || list.isEmpty() ? 0 : 8);
                                ActivityAdBannerBinding activityAdBannerBinding3 = adBannerActivity.binding;
                                if (activityAdBannerBinding3 != null) {
                                    View view3 = activityAdBannerBinding3.txtNoProductsPromotionSubtitle;
                                    Intrinsics.checkNotNullExpressionValue(view3, "binding.txtNoProductsPromotionSubtitle");
                                    // Reuses the shared visibility local, which starts at 8. The
                                    // subtitle therefore shows only for a null or empty list, the
                                    // same as the title.
                                    if (list == null || list.isEmpty()) {
                                        visibility = 0;
                                    }
                                    view3.setVisibility(visibility);
                                    ActivityAdBannerBinding activityAdBannerBinding4 = adBannerActivity.binding;
                                    if (activityAdBannerBinding4 != null) {
                                        ImageView imageView = activityAdBannerBinding4.imgBanner;
                                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgBanner");
                                        // Condition stays true only for null or empty input. The
                                        // banner image therefore appears with the empty-state
                                        // texts and disappears once any item arrives.
                                        if (list != null && !list.isEmpty()) {
                                            condition = false;
                                        }
                                        imageView.setVisibility(condition ? 0 : 8);
                                        return;
                                    }
                                    // Reached only when the binding is null at this point. The
                                    // call always throws, so the following throw null is never
                                    // executed.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterPacksQuantity");
                throw null;
            case 2:
                // Case 2 repeats case 1's quantity and list steps for a fragment but has no
                // empty-state views. Null fields throw with the names given below.
                BrandFragment brandFragment = (BrandFragment) this.target;
                List list2 = (List) value;
                Intrinsics.checkNotNullParameter(brandFragment, "this$0");
                PacksQuantityAdapter packsQuantityAdapter2 = brandFragment.adapterPacksQuantity;
                if (packsQuantityAdapter2 != null) {
                    // A null list gives a null quantity instead of 0, as in case 1.
                    packsQuantityAdapter2.setQuantity(list2 != null ? Integer.valueOf(list2.size()) : null);
                    ListAdapter carouselAdapter = brandFragment.carouselAdapter;
                    if (carouselAdapter != null) {
                        carouselAdapter.submitList(list2);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPacks");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterPacksQuantity");
                throw null;
            // Case 3 mirrors a Boolean straight into the refresh spinner. True starts it and false
            // stops it, and a null value throws on unboxing.
            case 3:
                ((SwipeRefreshLayout) this.target).setRefreshing(((Boolean) value).booleanValue());
                return;
            case 4:
                View view4 = (View) this.target;
                Boolean bool2 = (Boolean) value;
                Intrinsics.checkNotNullParameter(view4, "$view");
                // The flag is inverted, so true hides the view and false shows it. For example, a
                // loading flag of true hides the view while loading.
                view4.setVisibility(bool2.booleanValue() ^ true ? 0 : 8);
                return;
            case 5:
                HomeFragment homeFragment = (HomeFragment) this.target;
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) value;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // A null event is ignored silently. A non-null one needs the tracker field set, or
                // it throws with the name "analytics".
                if (analyticsEvent != null) {
                    AnalyticsTracker analyticsTracker = homeFragment.analyticsHelper;
                    if (analyticsTracker != null) {
                        analyticsTracker.logEvent(analyticsEvent);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                return;
            case 6:
                HomeRestaurantsFragment homeRestaurantsFragment = (HomeRestaurantsFragment) this.target;
                AnalyticsEvent analyticsEvent2 = (AnalyticsEvent) value;
                Intrinsics.checkNotNullParameter(homeRestaurantsFragment, "this$0");
                if (analyticsEvent2 != null) {
                    // Unlike case 5, the tracker comes from a getter, so this branch performs no
                    // uninitialized-field check of its own.
                    homeRestaurantsFragment.getAnalytics().logEvent(analyticsEvent2);
                    return;
                }
                return;
            case 7:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                Customer customer = (Customer) value;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // A null Customer leaves customerPhone null, and the listener below is still
                // replaced.
                if (customer != null) {
                    customerPhone = customer.getPhoneNumber();
                }
                // Builds a fresh listener on every emission, so the contact button always acts on
                // the most recent phone value.
                profileFragment.getBinding().btnContact.setOnClickListener(new ActionClickListener(profileFragment, customerPhone, 1));
                return;
            case 8:
                NearbyStoresActivity nearbyStoresActivity = (NearbyStoresActivity) this.target;
                Boolean bool3 = (Boolean) value;
                Intrinsics.checkNotNullParameter(nearbyStoresActivity, "this$0");
                // Case 8 colours the screen by a sleeping flag. The window is read first, so the
                // status bar changes even if the binding later turns out to be null and throws.
                Window window = nearbyStoresActivity.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "window");
                Intrinsics.checkNotNullExpressionValue(bool3, "sleeping");
                // True picks one colour pair and false another. The status bar and background are
                // always switched together from the same flag.
                int statusBarColorRes = bool3.booleanValue() ? R.color.blue_271566 : R.color.red_d80000;
                // The resource id is resolved against the window's context before being applied. A
                // null flag fails in the check just above before any colour changes.
                window.setStatusBarColor(ContextCompat.getColor(window.getContext(), statusBarColorRes));
                // The background uses a second resource chosen from the same flag, so both
                // surfaces agree after each emission.
                ActivityAvailableStoresBinding activityAvailableStoresBinding = nearbyStoresActivity.binding;
                if (activityAvailableStoresBinding != null) {
                    activityAvailableStoresBinding.viewBkg.setBackgroundResource(bool3.booleanValue() ? R.color.blue_301a7d : R.color.colorPrimary);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 9:
                PackDialogFragment packDialogFragment = (PackDialogFragment) this.target;
                Boolean bool4 = (Boolean) value;
                Intrinsics.checkNotNullParameter(packDialogFragment, "this$0");
                DialogPackBinding dialogPackBinding = packDialogFragment.binding;
                if (dialogPackBinding != null) {
                    View view5 = dialogPackBinding.txtTaxIncluded;
                    Intrinsics.checkNotNullExpressionValue(view5, "binding.txtTaxIncluded");
                    Intrinsics.checkNotNullExpressionValue(bool4, "it");
                    // The tax-included label is shown for true and hidden for false. A null value
                    // fails the not-null check above.
                    view5.setVisibility(bool4.booleanValue() ? 0 : 8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 10:
                SearchActivity searchActivity = (SearchActivity) this.target;
                TimeRestriction timeRestriction = (TimeRestriction) value;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // Condition survives only when a restriction is present and in effect. A null
                // value or an inactive restriction both hide the banner.
                if (!(timeRestriction != null && timeRestriction.getInEffect())) {
                    condition = false;
                }
                // Active case: the banner card is made visible first, then its text is filled, and
                // both steps need the binding.
                if (condition) {
                    ActivitySearchBinding activitySearchBinding = searchActivity.binding;
                    if (activitySearchBinding != null) {
                        activitySearchBinding.bannerTimeRestriction.cardView.setVisibility(0);
                        ActivitySearchBinding activitySearchBinding2 = searchActivity.binding;
                        if (activitySearchBinding2 != null) {
                            TextView textView = activitySearchBinding2.bannerTimeRestriction.txtTime;
                            String string = searchActivity.getString(R.string.txt_time_restriction);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …ion\n                    )");
                            // Fills the resource's two placeholders with the expiry's formatted
                            // date and time, in that order. Copying into a 2-element array keeps
                            // exactly those two arguments.
                            String format = String.format(string, Arrays.copyOf(new Object[]{timeRestriction.getExpires().getFormattedDate(), timeRestriction.getExpires().getFormattedTime()}, 2));
                            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                            textView.setText(format);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Inactive or missing restriction: only the card is hidden. The old text stays in
                // place until the next active emission overwrites it.
                ActivitySearchBinding activitySearchBinding3 = searchActivity.binding;
                if (activitySearchBinding3 != null) {
                    activitySearchBinding3.bannerTimeRestriction.cardView.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 11:
                StockProblemCategoryActivity stockProblemCategoryActivity = (StockProblemCategoryActivity) this.target;
                List list3 = (List) value;
                Intrinsics.checkNotNullParameter(stockProblemCategoryActivity, "this$0");
                // A null list, or an empty one, leaves the warning exactly as it was, with no text
                // or icon change.
                if (list3 != null) {
                    // Only the first item is shown. Later entries in the list never reach the
                    // warning.
                    StockProblemItem stockProblemItem = (StockProblemItem) CollectionsKt.firstOrNull(list3);
                    if (stockProblemItem != null) {
                        // With an opening time, the item's text resource is formatted with that
                        // time as its argument. Without one, the resource is set unformatted.
                        if (stockProblemItem.getOpensAt() != null) {
                            ActivityStockProblemCategoryBinding activityStockProblemCategoryBinding = stockProblemCategoryActivity.binding;
                            if (activityStockProblemCategoryBinding != null) {
                                // getString with a format argument substitutes opensAt into the
                                // text resource id carried by the item.
                                activityStockProblemCategoryBinding.includedWarning.txt.setText(stockProblemCategoryActivity.getString(stockProblemItem.getText(), stockProblemItem.getOpensAt()));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            ActivityStockProblemCategoryBinding activityStockProblemCategoryBinding2 = stockProblemCategoryActivity.binding;
                            if (activityStockProblemCategoryBinding2 != null) {
                                // setText with an int treats the value as a string resource id, so
                                // the item must carry a valid resource.
                                activityStockProblemCategoryBinding2.includedWarning.txt.setText(stockProblemItem.getText());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // The icon is set after either text path, so text and icon always come
                        // from the same first item.
                        ActivityStockProblemCategoryBinding activityStockProblemCategoryBinding3 = stockProblemCategoryActivity.binding;
                        if (activityStockProblemCategoryBinding3 != null) {
                            activityStockProblemCategoryBinding3.includedWarning.img.setImageResource(stockProblemItem.getIcon());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            case 12:
                ValidatePhoneDiscountFragment validatePhoneDiscountFragment = (ValidatePhoneDiscountFragment) this.target;
                Result validationResult = (Result) value;
                int initialIndex = 0;
                Intrinsics.checkNotNullParameter(validatePhoneDiscountFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(validationResult, "r");
                // Case 12 checks success and error separately, not as if/else. A result with
                // success data navigates, one with an error message shows errors, and a result
                // with neither changes nothing.
                if (((CustomerCredentials) ResultUnwrapperKt.successData(validationResult)) != null) {
                    AnalyticsTracker analyticsHelper2 = validatePhoneDiscountFragment.getAnalyticsTracker();
                    Bundle acceptedParams = BundleKt.bundleOf(new Pair<>("status", "otp_accepted"));
                    Bundle acceptedExtras = BundleKt.bundleOf(new Pair<>("status", "otp_accepted"));
                    // Success is logged under the same event name as failure. Only the status pair
                    // tells the two apart.
                    analyticsHelper2.logEvent(new AnalyticsEvent("ClickContinueOTPValidation", acceptedParams, null, new Bundle(), null, new Bundle(), null, new Bundle(), "ClickContinueOTPValidation", acceptedExtras));
                    // The parent's manager is used because the congratulations screen replaces
                    // this fragment inside the shared container.
                    FragmentManager parentFragmentManager = validatePhoneDiscountFragment.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                    FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
                    // replace removes whatever occupies the container. Without addToBackStack,
                    // back navigation does not return to this screen.
                    backStackRecord.replace(R.id.container, new DiscountCongratulationsFragment());
                    backStackRecord.commit();
                }
                // Error path: the event is logged first, then the view changes need the binding,
                // which throws if it is null.
                if (ResultUnwrapperKt.errorMessage(validationResult) != null) {
                    AnalyticsTracker analyticsHelper3 = validatePhoneDiscountFragment.getAnalyticsTracker();
                    Bundle rejectedParams = BundleKt.bundleOf(new Pair<>("status", "otp_not_accepted"));
                    Bundle rejectedExtras = BundleKt.bundleOf(new Pair<>("status", "otp_not_accepted"));
                    analyticsHelper3.logEvent(new AnalyticsEvent("ClickContinueOTPValidation", rejectedParams, null, new Bundle(), null, new Bundle(), null, new Bundle(), "ClickContinueOTPValidation", rejectedExtras));
                    // Shows the validation error text and marks all four digit inputs with the
                    // error background. The six binding reads each re-check the field before use.
                    FragmentValidatePhoneDiscountBinding fragmentValidatePhoneDiscountBinding = validatePhoneDiscountFragment.binding;
                    if (fragmentValidatePhoneDiscountBinding != null) {
                        fragmentValidatePhoneDiscountBinding.txtError.setText(R.string.validate_error);
                        FragmentValidatePhoneDiscountBinding fragmentValidatePhoneDiscountBinding2 = validatePhoneDiscountFragment.binding;
                        if (fragmentValidatePhoneDiscountBinding2 != null) {
                            fragmentValidatePhoneDiscountBinding2.txtError.setVisibility(0);
                            FragmentValidatePhoneDiscountBinding fragmentValidatePhoneDiscountBinding3 = validatePhoneDiscountFragment.binding;
                            if (fragmentValidatePhoneDiscountBinding3 != null) {
                                // Each digit field gets the same error drawable, so the four
                                // inputs always look the same after a rejection.
                                fragmentValidatePhoneDiscountBinding3.etxtDigit1.setBackgroundResource(R.drawable.bkg_input_rounded_error);
                                FragmentValidatePhoneDiscountBinding fragmentValidatePhoneDiscountBinding4 = validatePhoneDiscountFragment.binding;
                                if (fragmentValidatePhoneDiscountBinding4 != null) {
                                    fragmentValidatePhoneDiscountBinding4.etxtDigit2.setBackgroundResource(R.drawable.bkg_input_rounded_error);
                                    FragmentValidatePhoneDiscountBinding fragmentValidatePhoneDiscountBinding5 = validatePhoneDiscountFragment.binding;
                                    if (fragmentValidatePhoneDiscountBinding5 != null) {
                                        fragmentValidatePhoneDiscountBinding5.etxtDigit3.setBackgroundResource(R.drawable.bkg_input_rounded_error);
                                        FragmentValidatePhoneDiscountBinding fragmentValidatePhoneDiscountBinding6 = validatePhoneDiscountFragment.binding;
                                        if (fragmentValidatePhoneDiscountBinding6 != null) {
                                            fragmentValidatePhoneDiscountBinding6.etxtDigit4.setBackgroundResource(R.drawable.bkg_input_rounded_error);
                                            return;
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
                    return;
                }
            case 13:
                AddAddressMapActivity addAddressMapActivity = (AddAddressMapActivity) this.target;
                CurrentSelectedAddress currentSelectedAddress = (CurrentSelectedAddress) value;
                Intrinsics.checkNotNullParameter(addAddressMapActivity, "this$0");
                // A null address does nothing. A non-null one always refreshes every field below.
                if (currentSelectedAddress != null) {
                    // Without a location, the autocomplete screen is launched with the street
                    // passed in the intent extra. The method then carries on filling the form from
                    // this same address.
                    if (currentSelectedAddress.getLocation() == null) {
                        addAddressMapActivity.autocompleteLauncher.launch(addAddressMapActivity.createAutocompleteIntent(addAddressMapActivity.getIntent().getStringExtra("extra_street1")));
                    }
                    // Street1 is written to both the street label and the address label, so the
                    // two always show the same value.
                    ActivityAddAddressMapBinding activityAddAddressMapBinding = addAddressMapActivity.binding;
                    if (activityAddAddressMapBinding != null) {
                        activityAddAddressMapBinding.txtStreet1.setText(currentSelectedAddress.getStreet1());
                        ActivityAddAddressMapBinding activityAddAddressMapBinding2 = addAddressMapActivity.binding;
                        if (activityAddAddressMapBinding2 != null) {
                            activityAddAddressMapBinding2.txtAddress.setText(currentSelectedAddress.getStreet1());
                            ActivityAddAddressMapBinding activityAddAddressMapBinding3 = addAddressMapActivity.binding;
                            if (activityAddAddressMapBinding3 != null) {
                                // Details are only overwritten when the trimmed field text
                                // differs. For example, a field holding "Apt 4 " with street2 "Apt
                                // 4" is left alone, so an echo of the user's own typing does not
                                // reset the field.
                                if (!Intrinsics.areEqual(StringsKt.trim((CharSequence) String.valueOf(activityAddAddressMapBinding3.etxtAddressDetails.getText())).toString(), currentSelectedAddress.getStreet2())) {
                                    ActivityAddAddressMapBinding activityAddAddressMapBinding4 = addAddressMapActivity.binding;
                                    if (activityAddAddressMapBinding4 != null) {
                                        activityAddAddressMapBinding4.etxtAddressDetails.setText(currentSelectedAddress.getStreet2());
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                ActivityAddAddressMapBinding activityAddAddressMapBinding5 = addAddressMapActivity.binding;
                                if (activityAddAddressMapBinding5 != null) {
                                    // The notes get the same trimmed comparison as the details, so
                                    // only a real change from the model rewrites what the user
                                    // sees.
                                    if (!Intrinsics.areEqual(StringsKt.trim((CharSequence) String.valueOf(activityAddAddressMapBinding5.etxtNotes.getText())).toString(), currentSelectedAddress.getNotes())) {
                                        ActivityAddAddressMapBinding activityAddAddressMapBinding6 = addAddressMapActivity.binding;
                                        if (activityAddAddressMapBinding6 != null) {
                                            activityAddAddressMapBinding6.etxtNotes.setText(currentSelectedAddress.getNotes());
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    ActivityAddAddressMapBinding activityAddAddressMapBinding7 = addAddressMapActivity.binding;
                                    if (activityAddAddressMapBinding7 != null) {
                                        // An address type of exactly "OTHER" picks the
                                        // other-warning text. Every other type, including null,
                                        // gets the standard warning.
                                        activityAddAddressMapBinding7.txtNotesWarning.setText(Intrinsics.areEqual(currentSelectedAddress.getAddressType(), "OTHER") ? R.string.notes_warning_other : R.string.notes_warning);
                                        ActivityAddAddressMapBinding activityAddAddressMapBinding8 = addAddressMapActivity.binding;
                                        if (activityAddAddressMapBinding8 != null) {
                                            // The same "OTHER" test makes the references hint the
                                            // mandatory variant, so the warning and the hint
                                            // switch together.
                                            activityAddAddressMapBinding8.lytTxtNotes.setHint(addAddressMapActivity.getString(Intrinsics.areEqual(currentSelectedAddress.getAddressType(), "OTHER") ? R.string.references_mandatory : R.string.references));
                                            // Called last, after the text fields are synced, and
                                            // given the location as it is, including when the
                                            // autocomplete launch above was triggered by a null
                                            // one.
                                            addAddressMapActivity.updateMapLocation(currentSelectedAddress.getLocation(), true);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 14:
                GroceriesCartFragment groceriesCartFragment = (GroceriesCartFragment) this.target;
                CartAdapterItem cartAdapterItem = (CartAdapterItem) value;
                Intrinsics.checkNotNullParameter(groceriesCartFragment, "this$0");
                // Case 14 needs the cart adapter field, or it throws with the name "mAdapter".
                CartAdapter cartAdapter = groceriesCartFragment.mAdapter;
                if (cartAdapter != null) {
                    // The threshold item is stored before submitItems, so the list that is rebuilt
                    // already includes the new discount threshold.
                    cartAdapter.setDiscountThreshold(cartAdapterItem);
                    cartAdapter.submitItems();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            // Cases 15 and 17 forward the value to an adapter target without a cast check on the
            // list's elements, so element type errors show only when rows bind.
            case 15:
                ((OrderProductAdapter) this.target).submitList((List) value);
                return;
            case 16:
                RestaurantDeliveryDetailDialog restaurantDeliveryDetailDialog = (RestaurantDeliveryDetailDialog) this.target;
                // Case 16 only uses the Pair's first element, and the second is ignored. A null
                // Pair throws at getFirst.
                Pair pair2 = (Pair) value;
                Intrinsics.checkNotNullParameter(restaurantDeliveryDetailDialog, "this$0");
                ListAdapter restaurantOrderItemAdapter = restaurantDeliveryDetailDialog.getAdapter();
                // A null delivery leaves orderItems null, and the adapter receives that null.
                RestaurantDelivery restaurantDelivery = (RestaurantDelivery) pair2.getFirst();
                if (restaurantDelivery != null) {
                    orderItems = restaurantDelivery.getItems();
                }
                // The adapter comes from a getter, so this branch performs no uninitialized-field
                // check of its own.
                restaurantOrderItemAdapter.submitList(orderItems);
                return;
            case 17:
                ((RestaurantPaymentMethodAdapter) this.target).submitList((List) value);
                return;
            case 18:
                RestaurantSupportOptionsDialog restaurantSupportOptionsDialog = (RestaurantSupportOptionsDialog) this.target;
                Result result = (Result) value;
                Intrinsics.checkNotNullParameter(restaurantSupportOptionsDialog, "this$0");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                // Only non-null success data acts here. Results carrying no success data leave the
                // dialog open and unchanged.
                if (((AbortedRestaurantDelivery) ResultUnwrapperKt.successData(result)) != null) {
                    restaurantSupportOptionsDialog.getAnalyticsHelper().logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), "AbortedOrder", new Bundle(), null, new Bundle(), "AbortedOrder", new Bundle()));
                    // Logs the aborted-order event, then opens the home screen with the given
                    // intent flags.
                    restaurantSupportOptionsDialog.startActivity(new Intent(restaurantSupportOptionsDialog.requireActivity(), HomeActivity.class).addFlags(268468224));
                    // Dismissed after startActivity so the dialog does not stay over the new
                    // screen.
                    restaurantSupportOptionsDialog.dismiss();
                    return;
                }
                return;
            case 19:
                SupportOptionsDialog supportOptionsDialog = (SupportOptionsDialog) this.target;
                Result result2 = (Result) value;
                Intrinsics.checkNotNullParameter(supportOptionsDialog, "this$0");
                Intrinsics.checkNotNullExpressionValue(result2, "r");
                // Reads the delivery once for the store phone. The phone is null when either the
                // delivery or its store snapshot is missing.
                Delivery delivery = (Delivery) ResultUnwrapper.dataOrNull(result2);
                StoreSnapshot store2;
                String storePhone;
                if (delivery != null && (store2 = delivery.getStore2()) != null) {
                    storePhone = store2.getPhoneNumber();
                } else {
                    storePhone = null;
                }
                DialogSupportOptionsBinding dialogSupportOptionsBinding = supportOptionsDialog.binding;
                if (dialogSupportOptionsBinding != null) {
                    View view6 = dialogSupportOptionsBinding.txtCallStore;
                    // With a phone, the call-store view gets a listener and becomes visible.
                    // Without one it stays hidden through the shared visibility default of 8, and
                    // no listener is set.
                    if (storePhone != null) {
                        view6.setOnClickListener(new ScreenActionClickListener(supportOptionsDialog, storePhone, 5));
                        visibility = 0;
                    }
                    view6.setVisibility(visibility);
                    DialogSupportOptionsBinding dialogSupportOptionsBinding2 = supportOptionsDialog.binding;
                    if (dialogSupportOptionsBinding2 != null) {
                        View view7 = dialogSupportOptionsBinding2.txtCancelDelivery;
                        // The delivery is read from the result a second time for its status, so a
                        // null result gives a null status.
                        Delivery delivery2 = (Delivery) ResultUnwrapper.dataOrNull(result2);
                        String status = delivery2 != null ? delivery2.getStatus() : null;
                        // Cancel is shown only for the status "FINDING_CARRIER" or
                        // "PREPARING_DELIVERY". For example, "DELIVERED" or a null status both
                        // clear condition and hide it.
                        if (!Intrinsics.areEqual(status, "FINDING_CARRIER") && !Intrinsics.areEqual(status, "PREPARING_DELIVERY")) {
                            condition = false;
                        }
                        int cancelVisibility = 8;
                        if (condition) {
                            cancelVisibility = 0;
                        }
                        view7.setVisibility(cancelVisibility);
                        DialogSupportOptionsBinding dialogSupportOptionsBinding3 = supportOptionsDialog.binding;
                        if (dialogSupportOptionsBinding3 != null) {
                            // The cancel listener is attached whatever the visibility, and it is
                            // given the whole result rather than just the delivery.
                            dialogSupportOptionsBinding3.txtCancelDelivery.setOnClickListener(new ClickActionListener(supportOptionsDialog, result2, 15));
                            DialogSupportOptionsBinding dialogSupportOptionsBinding4 = supportOptionsDialog.binding;
                            if (dialogSupportOptionsBinding4 != null) {
                                // The FAQ listener is set on every emission as well, so all three
                                // actions are rebound each time the result changes.
                                dialogSupportOptionsBinding4.txtFaq.setOnClickListener(new ContinueClickListener(supportOptionsDialog, 20));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 20:
                AuthFragmentHost authFragmentHost = (AuthFragmentHost) this.target;
                Result result3 = (Result) value;
                Intrinsics.checkNotNullParameter(authFragmentHost, "this$0");
                Intrinsics.checkNotNullExpressionValue(result3, "it");
                // Case 20 handles login results. A Credentials result means success and
                // LoginFailed means failure, and any other result, including one without success
                // data, does nothing.
                LoginResult loginResult = (LoginResult) ResultUnwrapperKt.successData(result3);
                if (loginResult instanceof Credentials) {
                    AnalyticsTracker analyticsHelper4 = authFragmentHost.getAnalyticsHelper();
                    Bundle successParams = BundleKt.bundleOf(new Pair<>("status", "successful"));
                    analyticsHelper4.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "ClickSolteFenLogIn", successParams));
                    // A pending money request takes priority. It opens the validation screen with
                    // the request under the extra "mr" and finishes the host activity, so the
                    // add-card path is skipped.
                    if (authFragmentHost.moneyRequest != null) {
                        authFragmentHost.startActivity(new Intent(authFragmentHost.requireContext(), ValidateMoneyRequestActivity.class).putExtra("mr", authFragmentHost.moneyRequest));
                        authFragmentHost.requireActivity().finish();
                        return;
                    }
                    // Missing arguments, or an add_card flag that is absent or false, clear
                    // condition. Only an explicit true leads to the card screen.
                    Bundle arguments = authFragmentHost.getArguments();
                    if (arguments == null || !arguments.getBoolean("add_card", false)) {
                        condition = false;
                    }
                    if (condition) {
                        Intent intent = new Intent(authFragmentHost.requireContext(), AddNewCardActivity.class);
                        Bundle arguments2 = authFragmentHost.getArguments();
                        // The currency is required. When it is missing, the IllegalStateException
                        // further down is thrown instead of opening the card screen.
                        String string2 = arguments2 == null ? null : arguments2.getString("currency");
                        if (string2 != null) {
                            intent.putExtra("currency", string2);
                            // getDouble returns 0.0 for a missing key, so amount is null only when
                            // the arguments are gone. For example, add_card true with a currency
                            // but no amount opens the screen with 0.0.
                            Bundle arguments3 = authFragmentHost.getArguments();
                            if (arguments3 != null) {
                                amount = Double.valueOf(arguments3.getDouble("amount"));
                            }
                            // Starts the card screen without finishing the host. That differs from
                            // the money-request and plain-success paths, which both finish the
                            // activity.
                            if (amount != null) {
                                intent.putExtra("amount", amount.doubleValue());
                                authFragmentHost.startActivity(intent);
                                return;
                            }
                            // Thrown when the arguments exist for the currency read but not for
                            // the amount read.
                            throw new IllegalStateException("Required value was null.".toString());
                        }
                        // Thrown when add_card is true but no currency string is present.
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    // Plain success with neither a money request nor add_card: the host activity
                    // is finished.
                    authFragmentHost.requireActivity().finish();
                    return;
                } else if (loginResult instanceof LoginFailed) {
                    // Failure is logged with an "unsuccessful" status before any field error is
                    // shown, so analytics is recorded even if the binding is missing.
                    AnalyticsTracker analyticsHelper5 = authFragmentHost.getAnalyticsHelper();
                    Bundle failureParams = BundleKt.bundleOf(new Pair<>("status", "unsuccessful"));
                    analyticsHelper5.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), null, new Bundle(), null, new Bundle(), "ClickSolteFenLogIn", failureParams));
                    // The reason picks the field. A password mismatch flags the password field and
                    // an unknown username flags the username field.
                    String reason = ((LoginFailed) loginResult).getReason();
                    if (Intrinsics.areEqual(reason, "PASSWORD_MISMATCH")) {
                        FragmentSoltefenLoginBinding fragmentSoltefenLoginBinding = authFragmentHost.binding;
                        if (fragmentSoltefenLoginBinding != null) {
                            TextInputLayout textInputLayout = fragmentSoltefenLoginBinding.lytPassword;
                            Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.lytPassword");
                            FragmentUtils.setErrorFromResource(textInputLayout, R.string.login_error_password_wrong);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (Intrinsics.areEqual(reason, "USERNAME_DOES_NOT_EXIST")) {
                        FragmentSoltefenLoginBinding fragmentSoltefenLoginBinding2 = authFragmentHost.binding;
                        if (fragmentSoltefenLoginBinding2 != null) {
                            TextInputLayout textInputLayout2 = fragmentSoltefenLoginBinding2.lytUsername;
                            Intrinsics.checkNotNullExpressionValue(textInputLayout2, "binding.lytUsername");
                            FragmentUtils.setErrorFromResource(textInputLayout2, R.string.login_error_username_does_not_exist);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // Any other reason, including null, shows the generic error on the
                        // password field.
                        FragmentSoltefenLoginBinding fragmentSoltefenLoginBinding3 = authFragmentHost.binding;
                        if (fragmentSoltefenLoginBinding3 != null) {
                            TextInputLayout textInputLayout3 = fragmentSoltefenLoginBinding3.lytPassword;
                            Intrinsics.checkNotNullExpressionValue(textInputLayout3, "binding.lytPassword");
                            FragmentUtils.setErrorFromResource(textInputLayout3, R.string.register_generic_error);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Result types that are neither success nor failure fall through silently.
                    return;
                }
            case 21:
                MercadoPagoCreditCardFragment mercadoPagoCreditCardFragment = (MercadoPagoCreditCardFragment) this.target;
                // Case 21 expects the list of card issuers. A null list fails the not-null check
                // before the adapter is touched.
                List<CardIssuer> list4 = (List) value;
                Intrinsics.checkNotNullParameter(mercadoPagoCreditCardFragment, "this$0");
                FragmentMpCreditCardBinding fragmentMpCreditCardBinding = mercadoPagoCreditCardFragment.binding;
                if (fragmentMpCreditCardBinding != null) {
                    View view8 = fragmentMpCreditCardBinding.lytIssuer;
                    Intrinsics.checkNotNullExpressionValue(view8, "binding.lytIssuer");
                    Intrinsics.checkNotNullExpressionValue(list4, "it");
                    // The issuer selector is shown only when at least one issuer exists. For
                    // example, an empty list hides it but still clears the adapter below.
                    view8.setVisibility(!list4.isEmpty() ? 0 : 8);
                    ResidenceDropdownAdapter<CardIssuer> residenceDropdownAdapter = mercadoPagoCreditCardFragment.issuerAdapter;
                    if (residenceDropdownAdapter != null) {
                        // The whole item set is replaced with the new list, including an empty
                        // one.
                        residenceDropdownAdapter.setItems(list4);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("issuerAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 22:
                CardSecurityCodeDialog cardSecurityCodeDialog = (CardSecurityCodeDialog) this.target;
                Result result4 = (Result) value;
                Intrinsics.checkNotNullParameter(cardSecurityCodeDialog, "this$0");
                Intrinsics.checkNotNullExpressionValue(result4, "r");
                // Case 22 needs payment configuration data. Without it, meaning a null data
                // result, the dialog is left unchanged.
                PaymentConfiguration paymentConfiguration = (PaymentConfiguration) ResultUnwrapper.dataOrNull(result4);
                if (paymentConfiguration != null) {
                    DialogCardSecurityCodeBinding dialogCardSecurityCodeBinding = cardSecurityCodeDialog.binding;
                    if (dialogCardSecurityCodeBinding != null) {
                        // The title is the card-ending string formatted with the card's suffix, so
                        // the dialog names the card being confirmed.
                        dialogCardSecurityCodeBinding.txtTitle.setText(cardSecurityCodeDialog.getString(R.string.cards_ends_in, paymentConfiguration.getCard().getSuffix()));
                        DialogCardSecurityCodeBinding dialogCardSecurityCodeBinding2 = cardSecurityCodeDialog.binding;
                        if (dialogCardSecurityCodeBinding2 != null) {
                            ImageView imageView2 = dialogCardSecurityCodeBinding2.imgLogo;
                            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imgLogo");
                            // The card logo is loaded into the image view before the gateway
                            // decides how the security-code field behaves.
                            ImageLoader.loadImage(imageView2, paymentConfiguration.getCard().getLogo());
                            // Only two gateway subtypes configure the security-code input. Any
                            // other gateway gets the title and logo but no counter or accept
                            // listener.
                            PaymentGateway paymentGateway = paymentConfiguration.getPaymentGateway();
                            if (paymentGateway instanceof PaymentGateway.MercadoPagoPaymentGateway) {
                                // The first subtype also hands the gateway to the dialog's
                                // credit-card view model, cast to its concrete type. The second
                                // subtype skips this step.
                                MPCreditCardViewModel mPCreditCardViewModel = (MPCreditCardViewModel) cardSecurityCodeDialog.getCreditCardViewModel();
                                PaymentGateway.MercadoPagoPaymentGateway mercadoPagoPaymentGateway = (PaymentGateway.MercadoPagoPaymentGateway) paymentGateway;
                                mPCreditCardViewModel.setGateway(mercadoPagoPaymentGateway);
                                CardFormField cvv = mercadoPagoPaymentGateway.getCardDetails().getCvv();
                                DialogCardSecurityCodeBinding dialogCardSecurityCodeBinding3 = cardSecurityCodeDialog.binding;
                                if (dialogCardSecurityCodeBinding3 != null) {
                                    // The counter's maximum comes from the gateway's own
                                    // security-code field rules. Enabling the counter afterwards
                                    // makes that maximum visible.
                                    dialogCardSecurityCodeBinding3.lytCvv.setCounterMaxLength(cvv.getMaxLength());
                                    DialogCardSecurityCodeBinding dialogCardSecurityCodeBinding4 = cardSecurityCodeDialog.binding;
                                    if (dialogCardSecurityCodeBinding4 != null) {
                                        dialogCardSecurityCodeBinding4.lytCvv.setCounterEnabled(true);
                                        DialogCardSecurityCodeBinding dialogCardSecurityCodeBinding5 = cardSecurityCodeDialog.binding;
                                        if (dialogCardSecurityCodeBinding5 != null) {
                                            // The accept button is rebound with the field rules,
                                            // the configuration and the gateway, so each emission
                                            // replaces the previous listener.
                                            dialogCardSecurityCodeBinding5.btnAccept.setOnClickListener(new CvvConfirmClickListener(cardSecurityCodeDialog, cvv, paymentConfiguration, paymentGateway));
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (paymentGateway instanceof PaymentGateway.IngenicoPaymentGateway) {
                                // Second subtype: the same counter setup as the first, but its
                                // listener is built from the field and configuration only.
                                CardFormField cvv2 = ((PaymentGateway.IngenicoPaymentGateway) paymentGateway).getCardDetails().getCvv();
                                DialogCardSecurityCodeBinding dialogCardSecurityCodeBinding6 = cardSecurityCodeDialog.binding;
                                if (dialogCardSecurityCodeBinding6 != null) {
                                    dialogCardSecurityCodeBinding6.lytCvv.setCounterMaxLength(cvv2.getMaxLength());
                                    DialogCardSecurityCodeBinding dialogCardSecurityCodeBinding7 = cardSecurityCodeDialog.binding;
                                    if (dialogCardSecurityCodeBinding7 != null) {
                                        dialogCardSecurityCodeBinding7.lytCvv.setCounterEnabled(true);
                                        DialogCardSecurityCodeBinding dialogCardSecurityCodeBinding8 = cardSecurityCodeDialog.binding;
                                        if (dialogCardSecurityCodeBinding8 != null) {
                                            dialogCardSecurityCodeBinding8.btnAccept.setOnClickListener(new CardClickListener(cardSecurityCodeDialog, cvv2, paymentConfiguration, 1));
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                // Any other gateway type stops here, after the title and logo
                                // updates.
                                return;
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
                    // No configuration data, for example while loading or on error, leaves the
                    // dialog untouched.
                    return;
                }
            case 23:
                CardPaymentFragment cardPaymentFragment = (CardPaymentFragment) this.target;
                Money money = (Money) value;
                Intrinsics.checkNotNullParameter(cardPaymentFragment, "this$0");
                // Cases 23 and 24 write the Money's display text into the amount label. A null
                // Money throws NullPointerException at getText.
                cardPaymentFragment.getBinding().txtAmount.setText(money.getText());
                return;
            case 24:
                HostFragmentB hostFragmentB = (HostFragmentB) this.target;
                Money money2 = (Money) value;
                Intrinsics.checkNotNullParameter(hostFragmentB, "this$0");
                // Same as case 23 for a different host fragment. The binding comes from a getter,
                // so no uninitialized-field check happens here.
                hostFragmentB.getBinding().txtAmount.setText(money2.getText());
                return;
            // Default branch: takes every kind outside 0 to 24 and expects a Pair of two Money
            // values.
            default:
                SelectMethodFragment selectMethodFragment = (SelectMethodFragment) this.target;
                Pair pair22 = (Pair) value;
                Intrinsics.checkNotNullParameter(selectMethodFragment, "this$0");
                // The first element decides whether anything is subtracted, and the second is the
                // base amount.
                Money money3 = (Money) pair22.getFirst();
                Money money4 = (Money) pair22.getSecond();
                // Subtraction happens only when the first amount is above zero. A zero or negative
                // first amount leaves the second amount as it is.
                if (money3.getAmount() <= 0.0d) {
                    condition = false;
                }
                // Fills the amount-left string with the text of second minus first when first is
                // positive, otherwise with the second's text. For example, first 30 and second 100
                // give the text for 70, while first 0 gives the text for 100.
                String string3 = selectMethodFragment.getString(R.string.select_method_fragment_amount_left, ((condition ? MoneyKtKt.minus(money4, money3) : money4).getText()));
                FragmentSelectMethodBinding fragmentSelectMethodBinding = selectMethodFragment.binding;
                if (fragmentSelectMethodBinding != null) {
                    fragmentSelectMethodBinding.labelAmountLeft.setText(string3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
