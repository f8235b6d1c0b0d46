/*
 * Routes LiveData emissions from many screens through one Observer class, where an integer kind
 * picks the handler and target is the screen, adapter or source that receives the change.
 * onChanged casts both target and value to the types that kind expects, and most handlers either
 * write into view bindings, build fragments, log analytics events or forward the value to an
 * adapter or view model. Most branches guard lateinit fields (binding, adapter, analytics) with
 * Kotlin checks that throw UninitializedPropertyAccessException when the screen has not set them
 * up. Kinds 0 to 26 have their own branches, and every other number falls through to the wallet
 * balance handler.
 */
package app.observers;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.ui.AdBannerActivity;
import com.calsalia.cocacolaswarm.browse.ui.BrandActivity;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.ui.SearchActivity;
import com.calsalia.cocacolaswarm.browse.vo.CartAdapterItem;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel;
import com.calsalia.cocacolaswarm.databinding.ActivityAdBannerBinding;
import com.calsalia.cocacolaswarm.databinding.ActivityConfirmRestaurantOrderBinding;
import com.calsalia.cocacolaswarm.databinding.ActivityHomeBinding;
import com.calsalia.cocacolaswarm.databinding.ActivityRestaurantDeliveryDetailBinding;
import com.calsalia.cocacolaswarm.databinding.DialogPackBinding;
import com.calsalia.cocacolaswarm.databinding.FragmentGroceriesCartBinding;
import com.calsalia.cocacolaswarm.databinding.FragmentRestaurantCartBinding;
import com.calsalia.cocacolaswarm.db.BrandDetail;
import com.calsalia.cocacolaswarm.db.TimeRestriction;
import com.calsalia.cocacolaswarm.login.vo.PriceListNote;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.resto.db.RestaurantDiscount;
import com.calsalia.wabi.shareddb.Coordinates;
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod;
import com.calsalia.wabi.shareddb.Money;
import com.calsalia.yopago.auth.vo.FiscalResidenceMini;
import com.calsalia.yopago.pay.vo.MoneyRequest;
import com.calsalia.yopago.pay.vo.UserWithWallet;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.util.FragmentUtils;
import app.util.CountFormatKt;

import results.ResultUnwrapper;


import app.ui.CartFragment;
import app.ui.ProfileFragment;
import app.ui.CategoryAdapter;
import app.ui.HomeFragment;
import app.ui.DispatchClickListener;
import app.ui.PackDialogFragment;
import app.ui.ClosedRestaurantCartFragment;
import app.ui.HomeGroceriesStockProblemFragment;
import app.ui.OutOfCoverFragment;
import app.ui.BrandRoomFragment;
import app.ui.HomeScreenPagerAdapter;
import app.ui.EmptyCartFragment;
import app.ui.ViewStateObserver;
import app.ui.BrandFragment;
import app.ui.PacksQuantityAdapter;

import pay.ui.PaymentConfirmFragment;
import pay.ui.CardPaymentFragment;
import pay.ui.HostFragmentB;

import app.browse.observers.PackItem;
import app.browse.observers.CartState2;

import app.net.Result;

import app.ui2.GroceriesCartFragment;
import app.ui2.MultiClickListener;
import app.ui2.RestaurantHeaderAdapter;
import app.ui2.CustomerRatingProblemAdapter;
import app.ui2.RestaurantPaymentMethodFragment;
import app.ui2.RestaurantCartFragment;
import app.ui2.MyDeliveriesFragment;
import app.ui2.MyDeliveriesFragment2;
import app.ui2.CartAdapter;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;

import app.click.ClickActionListener;
import app.click.MultiActionClickListener;


import kotlin.jvm.internal.Intrinsics;



import com.google.android.material.badge.BadgeDrawable;

import app.payment2.WalletBalanceSource;


import app.images.ImageLoader;



import adapters.ResidenceDropdownAdapter;

import kotlin.reflect.KProperty;

import app.cart.CoroutineUtilsKt;


import app.injection.RegisterFragment;

/**
 * Observer that hands every change to the handler selected by {@code kind}, with {@code target} as its receiver.
 */
public final class DispatchingObserver implements Observer {
    /**
     * Selects the branch in onChanged. It is fixed at construction and must match the runtime type
     * of target and of every emitted value, or the casts in that branch throw ClassCastException.
     */
    public final int kind;
    /**
     * The receiver for the selected branch: a fragment, activity, adapter or balance source,
     * depending on kind. It is held strongly for as long as the observer stays registered.
     */
    public final Object target;

    /**
     * Raw Observer, so value arrives as Object. Each case first casts target and value to the pair
     * it handles and then applies the change. A branch reached with the wrong types fails on the
     * first cast, before any view is touched.
     */
    @Override
    public final void onChanged(Object value) {
        // Each case ends in return or throw, so branches never fall through into one another. Any
        // kind outside 0 to 26 runs the default branch.
        switch (kind) {
            case 0: {
                Fragment fragment = (Fragment) target;
                Boolean isConnected = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "$this_showToastWhenConnectionLost");
                // Unboxing the Boolean here means a null emission throws NullPointerException.
                // True emissions do nothing, so the user only sees the long toast when the
                // connection flag turns false.
                if (!isConnected) {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                }
                return;
            }
            // Shows or hides the time restriction card on the ad banner screen. A null restriction
            // counts as not in effect, so the card is hidden.
            case 1: {
                AdBannerActivity activity = (AdBannerActivity) target;
                TimeRestriction timeRestriction = (TimeRestriction) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Null check and flag are combined so that the branch below can call getExpires
                // without another null test. For example, a restriction with getInEffect false
                // hides the card exactly like a null one.
                boolean isInEffect = timeRestriction != null && timeRestriction.getInEffect();
                if (isInEffect) {
                    ActivityAdBannerBinding activityAdBannerBinding = activity.binding;
                    // binding is a lateinit field.
                    // Intrinsics.throwUninitializedPropertyAccessException always throws, and the
                    // throw after it is never reached; it only tells Java that the branch ends.
                    // The same pattern repeats throughout this class.
                    if (activityAdBannerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Visibility 0 is View.VISIBLE; the else branch uses 8, View.GONE, so the
                    // hidden card takes no layout space.
                    activityAdBannerBinding.bannerTimeRestriction.cardView.setVisibility(0);
                    ActivityAdBannerBinding activityAdBannerBinding2 = activity.binding;
                    if (activityAdBannerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = activityAdBannerBinding2.bannerTimeRestriction.txtTime;
                    String string = activity.getString(R.string.txt_time_restriction);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.txt_time_restriction)");
                    // The resource string must hold two format placeholders: the first gets the
                    // expiry date and the second the expiry time, both taken from getExpires.
                    // Arrays.copyOf with length 2 just passes the same two arguments as varargs.
                    String format = String.format(string, Arrays.copyOf(new Object[]{timeRestriction.getExpires().getFormattedDate(), timeRestriction.getExpires().getFormattedTime()}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                } else {
                    ActivityAdBannerBinding activityAdBannerBinding3 = activity.binding;
                    if (activityAdBannerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityAdBannerBinding3.bannerTimeRestriction.cardView.setVisibility(8);
                }
                return;
            }
            // Opens the brand screen once the brand detail arrives. A null detail is ignored, so
            // the observer can fire again later with real data.
            case 2: {
                BrandActivity activity = (BrandActivity) target;
                BrandDetail brandDetail = (BrandDetail) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (brandDetail != null) {
                    // The screen name travels as the from_screen argument of the new fragment.
                    // When the intent carries no brand_from_screen extra, as when the activity is
                    // opened by a link, the value defaults to deep_link.
                    String fragmentFromScreen = activity.getIntent().getStringExtra("brand_from_screen");
                    if (fragmentFromScreen == null) {
                        fragmentFromScreen = "deep_link";
                    }

                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");

                    Fragment fragment;
                    // A brand with a brand room gets BrandRoomFragment, and any other brand gets
                    // BrandFragment. Both receive the same single from_screen argument.
                    if (brandDetail.getBrandRoom() != null) {
                        // requireNonNull on the companion only checks it is present; its result is
                        // discarded and the fragment is built with its plain constructor.
                        Objects.requireNonNull(BrandRoomFragment.Companion);
                        BrandRoomFragment brandRoomFragment = new BrandRoomFragment();
                        brandRoomFragment.setArguments(BundleKt.bundleOf(new Pair<>("from_screen", fragmentFromScreen)));
                        fragment = brandRoomFragment;
                    } else {
                        Objects.requireNonNull(BrandFragment.Companion);
                        BrandFragment brandFragment = new BrandFragment();
                        brandFragment.setArguments(BundleKt.bundleOf(new Pair<>("from_screen", fragmentFromScreen)));
                        fragment = brandFragment;
                    }
                    // The fragment goes to FragmentUtils.addFragmentIfAbsent on the activity's
                    // support fragment manager. A repeated emission builds a new fragment instance
                    // each time and leaves the decision to that helper.
                    FragmentUtils.addFragmentIfAbsent(fragmentManager, fragment);
                }
                return;
            }
            // Forwards the tax flag unchanged to the packs quantity adapter. The local is named
            // excludeTax, but the value is passed straight into setTaxIncluded with no inversion.
            case 3: {
                PacksQuantityAdapter packsQuantityView = (PacksQuantityAdapter) target;
                Boolean excludeTax = (Boolean) value;

                packsQuantityView.setTaxIncluded(excludeTax);
                return;
            }
            // Swaps the cart screen's child fragment to match the emitted cart state. Each
            // emission builds a new fragment, even when the state type has not changed.
            case 4: {
                CartFragment cartFragment = (CartFragment) target;
                CartState2 cartState = (CartState2) value;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                FragmentManager childFragmentManager = cartFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // The transaction comes from the child fragment manager, so the swapped fragment
                // lives inside the cart fragment's own container and not in the activity's back
                // stack.
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                Fragment fragment;
                // Every CartState2 subtype maps to exactly one child fragment; an unlisted subtype
                // throws NoWhenBranchMatchedException, so a new state must get its own branch
                // here.
                if (cartState instanceof CartState2.Loading) {
                    fragment = new GroceriesCartFragment();
                } else if (cartState instanceof CartState2.Idle) {
                    fragment = new ClosedRestaurantCartFragment();
                } else if (cartState instanceof CartState2.RestaurantCart) {
                    // The restaurant id is checked for null before it is stored, so a
                    // RestaurantCart state without an id throws NullPointerException here instead
                    // of reaching RestaurantCartFragment.
                    String restaurantId = ((CartState2.RestaurantCart) cartState).getRestaurantId();
                    Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
                    RestaurantCartFragment restaurantCartFragment = new RestaurantCartFragment();
                    restaurantCartFragment.setArguments(BundleKt.bundleOf(new Pair<>("restaurant_id", restaurantId)));
                    fragment = restaurantCartFragment;
                } else if (cartState instanceof CartState2.EmptyCart) {
                    // The delivery id from the empty cart state is passed on as the delivery_id
                    // argument and may be null; bundleOf accepts a null value.
                    String currentDelivery = ((CartState2.EmptyCart) cartState).getCurrentDelivery();
                    fragment = new EmptyCartFragment();
                    fragment.setArguments(BundleKt.bundleOf(new Pair<>("delivery_id", currentDelivery)));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // replace removes whatever fragment is in R.id.container and adds the new one, so
                // only one cart child exists at a time.
                transaction.replace(R.id.container, fragment);
                // commit schedules the transaction instead of running it at once, and it throws
                // IllegalStateException if the host's state has already been saved.
                transaction.commit();
                return;
            }
            // Keeps the cart badge on the bottom navigation in step with the cart item count.
            case 5: {
                HomeActivity activity = (HomeActivity) target;
                Integer count = (Integer) value;
                int noDestination = HomeActivity.noDestination;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null count and a count of 0 are treated alike: both remove the badge. For
                // example, a count of 3 shows 3 on the badge, and a later 0 hides it.
                if (count != null && count.intValue() != 0) {
                    ActivityHomeBinding activityHomeBinding = activity.binding;
                    if (activityHomeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The badge is created once per cart item and cached by the navigation view, so
                    // later counts reuse the same drawable.
                    BadgeDrawable drawable = activityHomeBinding.bottomNavigation.getOrCreateBadge(R.id.my_cart);
                    // setNumber receives the unboxed count; the badge drawable decides how to
                    // render large numbers.
                    drawable.setNumber(count);
                } else {
                    ActivityHomeBinding activityHomeBinding2 = activity.binding;
                    if (activityHomeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Dropping the badge means the next non-zero count builds a fresh one.
                    activityHomeBinding2.bottomNavigation.removeBadge(R.id.my_cart);
                }
                return;
            }
            // Replaces the home pager's screen list with the emitted list.
            case 6: {
                HomeScreenPagerAdapter adapter = (HomeScreenPagerAdapter) target;
                List it = (List) value;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                // A null list fails this check with NullPointerException before the adapter is
                // touched.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The list is assigned directly, not copied, so later changes made to the same
                // list object by the emitter are visible to the adapter.
                adapter.screens = it;
                // notifyDataSetChanged makes the pager rebind every page, because no finer change
                // information is given.
                adapter.notifyDataSetChanged();
                return;
            }
            // Passes the category list straight to the category adapter's submitList.
            case 7: {
                CategoryAdapter categoryAdapter = (CategoryAdapter) target;
                List t = (List) value;

                categoryAdapter.submitList(t);
                return;
            }
            // Logs analytics events emitted for the stock problem screen. A null event is skipped,
            // so emitting null is a valid way to clear the stream.
            case 8: {
                HomeGroceriesStockProblemFragment fragment = (HomeGroceriesStockProblemFragment) target;
                AnalyticsEvent event = (AnalyticsEvent) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (event != null) {
                    fragment.getAnalytics().logEvent(event);
                }
                return;
            }
            // Logs an out-of-cover event with the coordinates the user tried. Missing coordinates
            // still log the event, only without location keys.
            case 9: {
                OutOfCoverFragment fragment = (OutOfCoverFragment) target;
                Coordinates coordinates = (Coordinates) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsTracker analytics = fragment.analytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                // Latitude and longitude are each read only when coordinates are present, so each
                // can be null independently. Null values are left out of the bundles instead of
                // being stored as 0.
                Number latitude = coordinates != null ? coordinates.getLatitude() : null;
                Number longitude = coordinates != null ? coordinates.getLongitude() : null;

                // Four bundles are built with the same values. bundle, bundle1 and bundle3 use the
                // keys lat and lon, while bundle2 uses af_lat and af_long.
                Bundle bundle = new Bundle();
                if (latitude != null) {
                    bundle.putDouble("lat", latitude.doubleValue());
                }
                if (longitude != null) {
                    bundle.putDouble("lon", longitude.doubleValue());
                }
                Bundle bundle1 = new Bundle();
                if (latitude != null) {
                    bundle1.putDouble("lat", latitude.doubleValue());
                }
                if (longitude != null) {
                    bundle1.putDouble("lon", longitude.doubleValue());
                }
                Bundle bundle2 = new Bundle();
                if (latitude != null) {
                    bundle2.putDouble("af_lat", latitude.doubleValue());
                }
                if (longitude != null) {
                    bundle2.putDouble("af_long", longitude.doubleValue());
                }
                Bundle bundle3 = new Bundle();
                if (latitude != null) {
                    bundle3.putDouble("lat", latitude.doubleValue());
                }
                if (longitude != null) {
                    bundle3.putDouble("lon", longitude.doubleValue());
                }
                // The event takes five name and bundle pairs in a fixed order, all named
                // OutOfCoverFull. The second slot gets an empty bundle, so that slot carries no
                // coordinates.
                AnalyticsEvent event = new AnalyticsEvent("OutOfCoverFull", bundle, "OutOfCoverFull", new Bundle(), "OutOfCoverFull", bundle1, "OutOfCoverFull", bundle2, "OutOfCoverFull", bundle3);

                // analytics was checked above, so this call cannot hit the lateinit failure.
                analytics.logEvent(event);
                return;
            }
            // Fills the consumer defense text on the profile screen from a price list note result.
            case 10: {
                ProfileFragment fragment = (ProfileFragment) target;
                Result result = (Result) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(result, "r");
                // dataOrNull extracts the note from the result. When it yields null, the view
                // keeps its previous text and click listener.
                PriceListNote priceListNote = (PriceListNote) ResultUnwrapper.dataOrNull(result);
                if (priceListNote != null) {
                    // The click listener is built with the fragment and the note, so a later
                    // emission replaces it with one bound to the newer note.
                    fragment.getBinding().txtConsumerDefense.setOnClickListener(new ClickActionListener(fragment, priceListNote, 3));
                    fragment.getBinding().txtConsumerDefense.setText(priceListNote.getLegalRequirements());
                }
                return;
            }
            // Rebinds the pack dialog each time a pack item is emitted. A null item leaves the
            // dialog as it was.
            case 11: {
                PackDialogFragment dialog = (PackDialogFragment) target;
                PackItem item2 = (PackItem) value;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (item2 != null) {
                    // One listener instance serves both the increase button and the buy button, so
                    // both act the same way on this item. The decrease button gets its own
                    // listener.
                    ClickActionListener listener = new ClickActionListener(item2, dialog, 4);
                    DialogPackBinding dialogPackBinding = dialog.binding;
                    if (dialogPackBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogPackBinding.btnIncreaseProductUnit.setOnClickListener(listener);
                    DialogPackBinding dialogPackBinding2 = dialog.binding;
                    if (dialogPackBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogPackBinding2.btnBuy.setOnClickListener(listener);
                    DialogPackBinding dialogPackBinding3 = dialog.binding;
                    if (dialogPackBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogPackBinding3.btnDecreaseProductUnit.setOnClickListener(new DispatchClickListener(dialog, item2, 0));
                    DialogPackBinding dialogPackBinding4 = dialog.binding;
                    if (dialogPackBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The buy button shows only while the item count is 0, and the count text
                    // below takes over once the pack is in the cart. For example, a count of 2
                    // hides the button and the count label shows the value returned by
                    // formatCount(2).
                    dialogPackBinding4.btnBuy.setVisibility(item2.getCount() == 0 ? 0 : 8);
                    DialogPackBinding dialogPackBinding5 = dialog.binding;
                    if (dialogPackBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialogPackBinding5.txtCountCart.setText(CountFormatKt.formatCount(item2.getCount()));
                    // The expression reduces to: groups empty, or not available, or in effect. A
                    // pack with no groups is therefore treated as an error even when it is
                    // available, and one with groups, available and not in effect is the only
                    // normal case.
                    boolean isErrorState = !(item2.getPack().getGroups().isEmpty() ^ true) || !item2.isAvailable() || item2.isInEffect();
                    DialogPackBinding dialogPackBinding6 = dialog.binding;
                    if (dialogPackBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView txtDiscount = dialogPackBinding6.txtDiscount;
                    Intrinsics.checkNotNullExpressionValue(txtDiscount, "binding.txtDiscount");
                    // In the error state every text field is dimmed through setDimmed, and the
                    // product image is greyed out further down, so the whole pack reads as
                    // unavailable.
                    CoroutineUtilsKt.setDimmed(txtDiscount, isErrorState);
                    DialogPackBinding dialogPackBinding7 = dialog.binding;
                    if (dialogPackBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Group groupContentButtons = dialogPackBinding7.groupContentButtons;
                    Intrinsics.checkNotNullExpressionValue(groupContentButtons, "binding.groupContentButtons");
                    // The content buttons are shown only when the pack is not in the error state,
                    // so an unavailable pack cannot be changed from this dialog.
                    groupContentButtons.setVisibility(!isErrorState ? 0 : 8);
                    DialogPackBinding dialogPackBinding8 = dialog.binding;
                    if (dialogPackBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView txtProductDescription = dialogPackBinding8.txtProductDescription;
                    Intrinsics.checkNotNullExpressionValue(txtProductDescription, "binding.txtProductDescription");
                    CoroutineUtilsKt.setDimmed(txtProductDescription, isErrorState);
                    DialogPackBinding dialogPackBinding9 = dialog.binding;
                    if (dialogPackBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView txtProductTitle = dialogPackBinding9.txtProductTitle;
                    Intrinsics.checkNotNullExpressionValue(txtProductTitle, "binding.txtProductTitle");
                    CoroutineUtilsKt.setDimmed(txtProductTitle, isErrorState);
                    DialogPackBinding dialogPackBinding10 = dialog.binding;
                    if (dialogPackBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView txtPacksAmount = dialogPackBinding10.txtPacksAmount;
                    Intrinsics.checkNotNullExpressionValue(txtPacksAmount, "binding.txtPacksAmount");
                    CoroutineUtilsKt.setDimmed(txtPacksAmount, isErrorState);
                    DialogPackBinding dialogPackBinding11 = dialog.binding;
                    if (dialogPackBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView txtDiscount2 = dialogPackBinding11.txtDiscount;
                    Intrinsics.checkNotNullExpressionValue(txtDiscount2, "binding.txtDiscount");
                    CoroutineUtilsKt.setDimmed(txtDiscount2, isErrorState);
                    DialogPackBinding dialogPackBinding12 = dialog.binding;
                    if (dialogPackBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView txtProductPrice = dialogPackBinding12.txtProductPrice;
                    Intrinsics.checkNotNullExpressionValue(txtProductPrice, "binding.txtProductPrice");
                    CoroutineUtilsKt.setDimmed(txtProductPrice, isErrorState);
                    DialogPackBinding dialogPackBinding13 = dialog.binding;
                    if (dialogPackBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView txtProductDescription2 = dialogPackBinding13.txtProductDescription;
                    Intrinsics.checkNotNullExpressionValue(txtProductDescription2, "binding.txtProductDescription");
                    CoroutineUtilsKt.setDimmed(txtProductDescription2, isErrorState);
                    DialogPackBinding dialogPackBinding14 = dialog.binding;
                    if (dialogPackBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView txtPreviousProductPrice = dialogPackBinding14.txtPreviousProductPrice;
                    Intrinsics.checkNotNullExpressionValue(txtPreviousProductPrice, "binding.txtPreviousProductPrice");
                    CoroutineUtilsKt.setDimmed(txtPreviousProductPrice, isErrorState);
                    DialogPackBinding dialogPackBinding15 = dialog.binding;
                    if (dialogPackBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imgProduct = dialogPackBinding15.imgProduct;
                    Intrinsics.checkNotNullExpressionValue(imgProduct, "binding.imgProduct");
                    FragmentUtils.setGrayscale(imgProduct, isErrorState);
                    DialogPackBinding dialogPackBinding16 = dialog.binding;
                    if (dialogPackBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Enabling the buy button depends only on the dialog's withStockProblem
                    // argument, not on isErrorState. requireArguments throws IllegalStateException
                    // if the dialog was created without arguments.
                    dialogPackBinding16.btnBuy.setEnabled(!dialog.requireArguments().getBoolean("withStockProblem"));
                    // The discount label changes both text color and background tint with the
                    // state: grey on light grey for the error state, and the primary color on a
                    // light red tint otherwise.
                    if (isErrorState) {
                        DialogPackBinding dialogPackBinding17 = dialog.binding;
                        if (dialogPackBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView txtDiscount3 = dialogPackBinding17.txtDiscount;
                        Intrinsics.checkNotNullExpressionValue(txtDiscount3, "binding.txtDiscount");
                        FragmentUtils.setTextColorRes(txtDiscount3, R.color.gray_424763);
                        DialogPackBinding dialogPackBinding18 = dialog.binding;
                        if (dialogPackBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View textView2 = dialogPackBinding18.txtDiscount;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtDiscount");
                        textView2.setBackgroundTintList(ContextCompat.getColorStateList(textView2.getContext(), R.color.gray_eaecf2));
                    } else {
                        DialogPackBinding dialogPackBinding19 = dialog.binding;
                        if (dialogPackBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView txtDiscount4 = dialogPackBinding19.txtDiscount;
                        Intrinsics.checkNotNullExpressionValue(txtDiscount4, "binding.txtDiscount");
                        FragmentUtils.setTextColorRes(txtDiscount4, R.color.colorPrimary);
                        DialogPackBinding dialogPackBinding20 = dialog.binding;
                        if (dialogPackBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View textView3 = dialogPackBinding20.txtDiscount;
                        Intrinsics.checkNotNullExpressionValue(textView3, "binding.txtDiscount");
                        textView3.setBackgroundTintList(ContextCompat.getColorStateList(textView3.getContext(), R.color.gray_ffe6e6));
                    }
                }
                return;
            }
            // Passes the tax flag to the search screen's packs adapter. Unlike case 3, the adapter
            // is read from a lateinit field on the activity and fails if it is not yet set.
            case 12: {

                SearchActivity activity = (SearchActivity) target;
                Boolean excludeTax = (Boolean) value;

                int requestCodeDefault = SearchActivity.requestCodeDefault;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PacksQuantityAdapter packsQuantityView = activity.adapterPacksQuantity;
                if (packsQuantityView != null) {
                    packsQuantityView.setTaxIncluded(excludeTax);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterPacksQuantity");
                    throw null;
                }
            }
            // Binds the confirm button to the latest cart data. Each emission replaces the
            // listener, so a click always uses the most recent cart data.
            case 13: {
                ConfirmRestaurantOrderActivity activity = (ConfirmRestaurantOrderActivity) target;
                ConfirmRestaurantOrderViewModel.CartData cartData = (ConfirmRestaurantOrderViewModel.CartData) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityConfirmRestaurantOrderBinding activityConfirmRestaurantOrderBinding = activity.binding;
                if (activityConfirmRestaurantOrderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityConfirmRestaurantOrderBinding.confirmButton.setOnClickListener(new ClickActionListener(cartData, activity, 7));
                return;
            }
            // Logs the order screen event with the current order status. A null status skips
            // logging.
            case 14: {
                DeliveryDetailActivity activity = (DeliveryDetailActivity) target;
                String orderStatus = (String) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (orderStatus != null) {
                    AnalyticsTracker tracker = activity.getAnalyticsHelper();
                    // Five name and bundle slots in order: three YourOrderScreen slots each
                    // carrying status_order, a fourth slot with a null name and empty bundle, and
                    // a fifth named OngoingOrderScreen with an empty bundle.
                    AnalyticsEvent event = new AnalyticsEvent("YourOrderScreen", BundleKt.bundleOf(new Pair<>("status_order", orderStatus)), "YourOrderScreen", BundleKt.bundleOf(new Pair<>("status_order", orderStatus)), "YourOrderScreen", BundleKt.bundleOf(new Pair<>("status_order", orderStatus)), null, new Bundle(), "OngoingOrderScreen", new Bundle());
                    tracker.logEvent(event);
                }
                return;
            }
            // Rebinds the groceries cart confirm button to the latest result. The FLAG_NONE value
            // read above is not used by this branch.
            case 15: {
                GroceriesCartFragment fragment = (GroceriesCartFragment) target;
                Result result2 = (Result) value;
                int flagNone = GroceriesCartFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentGroceriesCartBinding fragmentGroceriesCartBinding = fragment.binding;
                if (fragmentGroceriesCartBinding != null) {
                    // The listener captures result2 as it is now, so the button acts on whichever
                    // result was emitted last.
                    fragmentGroceriesCartBinding.confirmButton.setOnClickListener(new MultiClickListener(fragment, result2, 5));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Applies the time limit error item to the cart adapter and then resubmits its items.
            case 16: {
                CartAdapter adapter2 = (CartAdapter) target;
                CartAdapterItem cartAdapterItem = (CartAdapterItem) value;

                // The error item must be set before submitItems, so the rebuilt list already
                // includes it.
                adapter2.setTimeLimitError(cartAdapterItem);
                adapter2.submitItems();
                return;
            }
            // Switches the deliveries screen between search mode and normal mode.
            case 17: {
                MyDeliveriesFragment2 fragment = (MyDeliveriesFragment2) target;
                Boolean isSearchModeEnabled = (Boolean) value;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View tabLayout = fragment.getBinding().tabLayout;
                Intrinsics.checkNotNullExpressionValue(tabLayout, "binding.tabLayout");
                Intrinsics.checkNotNullExpressionValue(isSearchModeEnabled, "it");
                // A null Boolean fails the check above. When true, the tab layout and the divider
                // line are visible (0); when false both are gone (8).
                tabLayout.setVisibility(isSearchModeEnabled.booleanValue() ? 0 : 8);
                View view2 = fragment.getBinding().viewLine;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.viewLine");
                view2.setVisibility(isSearchModeEnabled.booleanValue() ? 0 : 8);
                // The container background follows the same flag: plain white in search mode, and
                // otherwise the rounded top drawable.
                fragment.getBinding().container.setBackgroundResource(isSearchModeEnabled.booleanValue() ? R.color.white : R.drawable.bkg_ffffff_rounded_top_12);
                return;
            }
            // Marks the chosen rating problem on the adapter and redraws all rows, so the old and
            // new selections are both refreshed. A null value is passed through as is.
            case 18: {

                CustomerRatingProblemAdapter adapter3 = (CustomerRatingProblemAdapter) target;
                String selectedValue = (String) value;
                adapter3.setSelectedValue(selectedValue);
                adapter3.notifyDataSetChanged();
                return;
            }
            // Passes the restaurant header items straight to the adapter's submitList.
            case 19: {
                RestaurantHeaderAdapter adapter4 = (RestaurantHeaderAdapter) target;
                List items = (List) value;

                adapter4.submitList(items);
                return;
            }
            // Fills the restaurant cart header from a restaurant result: name, logo, closed label,
            // minimum purchase and shipping cost, and the discount info listener.
            case 20: {
                RestaurantCartFragment fragment = (RestaurantCartFragment) target;
                Result restaurantResult = (Result) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(restaurantResult, "r");
                // When the result holds no restaurant, nothing in the header changes.
                Restaurant restaurant = (Restaurant) ResultUnwrapper.dataOrNull(restaurantResult);
                if (restaurant != null) {
                    FragmentRestaurantCartBinding fragmentRestaurantCartBinding = fragment.binding;
                    if (fragmentRestaurantCartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Each later step reads fragment.binding again and checks it; a missing
                    // binding at any point throws UninitializedPropertyAccessException and leaves
                    // the header partly filled.
                    fragmentRestaurantCartBinding.txtRestaurantTitle.setText(restaurant.getName());
                    FragmentRestaurantCartBinding fragmentRestaurantCartBinding2 = fragment.binding;
                    if (fragmentRestaurantCartBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = fragmentRestaurantCartBinding2.imgLogo;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgLogo");
                    ImageLoader.loadImage(imageView, restaurant.getLogo());
                    FragmentRestaurantCartBinding fragmentRestaurantCartBinding3 = fragment.binding;
                    if (fragmentRestaurantCartBinding3 != null) {
                        View view3 = fragmentRestaurantCartBinding3.txtClosed;
                        Intrinsics.checkNotNullExpressionValue(view3, "binding.txtClosed");
                        // The closed label shows only when the restaurant is not open.
                        view3.setVisibility(!restaurant.isOpen() ? 0 : 8);
                        FragmentRestaurantCartBinding fragmentRestaurantCartBinding4 = fragment.binding;
                        if (fragmentRestaurantCartBinding4 != null) {
                            // Both price fields are first set to their plain money text and then
                            // overwritten below by either a fixed string or a formatted message.
                            fragmentRestaurantCartBinding4.txtMinimumAmount.setText(restaurant.getMinimumPurchasePrice().getText());
                            FragmentRestaurantCartBinding fragmentRestaurantCartBinding5 = fragment.binding;
                            if (fragmentRestaurantCartBinding5 != null) {
                                fragmentRestaurantCartBinding5.txtDeliveryPrice.setText(restaurant.getShippingCost().getText());
                                // The amount is cast to double and compared with 0.0. For example,
                                // an amount of 0 shows the no minimum price text, while any other
                                // amount, such as 150, shows the restaurant_minimum_amount message
                                // with the price text inserted.
                                if (((double) restaurant.getMinimumPurchasePrice().getAmount()) == 0.0d) {
                                    FragmentRestaurantCartBinding fragmentRestaurantCartBinding6 = fragment.binding;
                                    if (fragmentRestaurantCartBinding6 != null) {
                                        fragmentRestaurantCartBinding6.txtMinimumAmount.setText(fragment.getString(R.string.no_minimum_price));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    // The price text is put into the message by the string
                                    // resource, and the same text is then searched for in the
                                    // message to place the medium font span.
                                    SpannableString message = new SpannableString(fragment.getString(R.string.restaurant_minimum_amount, new Object[]{restaurant.getMinimumPurchasePrice().getText()}));
                                    FragmentRestaurantCartBinding fragmentRestaurantCartBinding7 = fragment.binding;
                                    if (fragmentRestaurantCartBinding7 != null) {
                                        TextView txtMinimumPrice = fragmentRestaurantCartBinding7.txtMinimumAmount;
                                        // Loading the font may throw; any exception falls back to
                                        // the platform sans-serif-medium family with the normal
                                        // style (0). If getFont returns null, no span is applied
                                        // and the plain message is shown.
                                        Typeface mediumTypeface;
                                        try {
                                            mediumTypeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.rubik_medium);
                                        } catch (Exception unused) {
                                            mediumTypeface = Typeface.create("sans-serif-medium", 0);
                                        }
                                        if (mediumTypeface != null) {
                                            // The span runs from the first match of the price text
                                            // to the end of the string. If the price is not found
                                            // the start index depends on StringsKt.indexOf.
                                            SpanUtils.INSTANCE.setTypefaceSpan(message, mediumTypeface, kotlin.text.StringsKt.indexOf(message, restaurant.getMinimumPurchasePrice().getText(), 0, false), message.length());
                                        }
                                        txtMinimumPrice.setText(message);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // Shipping follows the same rule as the minimum amount: a zero
                                // amount shows the free shipping text, and anything else shows the
                                // formatted shipping message with the cost in the medium font.
                                if (((double) restaurant.getShippingCost().getAmount()) == 0.0d) {
                                    FragmentRestaurantCartBinding fragmentRestaurantCartBinding8 = fragment.binding;
                                    if (fragmentRestaurantCartBinding8 != null) {
                                        fragmentRestaurantCartBinding8.txtDeliveryPrice.setText(fragment.getString(R.string.free_shipping));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    SpannableString message2 = new SpannableString(fragment.getString(R.string.restaurant_shipping_cost, new Object[]{restaurant.getShippingCost().getText()}));
                                    FragmentRestaurantCartBinding fragmentRestaurantCartBinding9 = fragment.binding;
                                    if (fragmentRestaurantCartBinding9 != null) {
                                        TextView txtShippingCost = fragmentRestaurantCartBinding9.txtDeliveryPrice;
                                        Typeface typeface2;
                                        try {
                                            typeface2 = ResourcesCompat.getFont(fragment.requireContext(), R.font.rubik_medium);
                                        } catch (Exception unused2) {
                                            typeface2 = Typeface.create("sans-serif-medium", 0);
                                        }
                                        if (typeface2 != null) {
                                            // As with the minimum amount, the span runs from the
                                            // first match of the cost text to the end of the
                                            // message.
                                            SpanUtils.INSTANCE.setTypefaceSpan(message2, typeface2, kotlin.text.StringsKt.indexOf(message2, restaurant.getShippingCost().getText(), 0, false), message2.length());
                                        }
                                        txtShippingCost.setText(message2);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                // The discount info icon gets a click listener only when the
                                // restaurant has a discount. Without one, any listener set by an
                                // earlier emission stays in place.
                                RestaurantDiscount discound = restaurant.getDiscount();
                                if (discound != null) {
                                    FragmentRestaurantCartBinding fragmentRestaurantCartBinding10 = fragment.binding;
                                    if (fragmentRestaurantCartBinding10 != null) {
                                        fragmentRestaurantCartBinding10.imgInfoDiscountSoltefen.setOnClickListener(new MultiActionClickListener(discound, fragment, 4));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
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
                return;
            }
            // Mirrors the loading flag on the swipe refresh spinner. A null flag fails the check
            // before the spinner is touched.
            case 21: {
                RestaurantDeliveryDetailActivity activity = (RestaurantDeliveryDetailActivity) target;
                Boolean isLoading = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityRestaurantDeliveryDetailBinding activityRestaurantDeliveryDetailBinding = activity.binding;
                if (activityRestaurantDeliveryDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwipeRefreshLayout swipe = activityRestaurantDeliveryDetailBinding.swipe;
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                swipe.setRefreshing(isLoading.booleanValue());
                return;
            }
            // Handles a chosen payment method. Nothing happens until a selection exists.
            case 22: {
                RestaurantPaymentMethodFragment fragment2 = (RestaurantPaymentMethodFragment) target;
                RestaurantPaymentMethodViewModel.DeliveryWithSelection it = (RestaurantPaymentMethodViewModel.DeliveryWithSelection) value;

                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                RestaurantPaymentMethodViewModel.PaymentMethodOption methodOption = it.selection;
                if (methodOption != null) {
                    RestaurantDelivery restaurantDelivery = it.delivery;
                    String paymentId = restaurantDelivery != null ? restaurantDelivery.getId() : null;
                    RestaurantDelivery restaurantDelivery2 = it.delivery;
                    // total is taken only when the delivery and its payment are both present, so a
                    // delivery without payment data counts as missing here.
                    Money total = (restaurantDelivery2 != null ? restaurantDelivery2.getPayment() : null) != null ? restaurantDelivery2.getPayment().getTotal() : null;
                    // Without a delivery id or total, the choice is sent back to the parent as a
                    // fragment result under result_key, with the method and the customer amount.
                    // With both present, the order payment is updated through the repository
                    // instead.
                    if (paymentId == null || total == null) {
                        Pair[] pairArr = new Pair[2];
                        DeliveryPaymentMethod paymentMethod = methodOption.method;
                        pairArr[0] = new Pair<>("payment_method", paymentMethod);
                        Double paymentAmount = methodOption.amount;
                        pairArr[1] = new Pair<>("customer_payment", paymentAmount);
                        Bundle bundle = BundleKt.bundleOf(pairArr);
                        fragment2.getParentFragmentManager().setFragmentResult("result_key", bundle);
                    } else {
                        RestaurantPaymentMethodViewModel viewModel = fragment2.getViewModel();
                        String paymentMethodType = methodOption.method.getType();
                        Double d = methodOption.amount;
                        // The customer amount is narrowed from Double to Float for the repository
                        // call, and a null amount stays null.
                        Float customerPayment = d != null ? Float.valueOf((float) d.doubleValue()) : null;
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(paymentMethodType, "paymentMethod");
                        // The update's result is observed on the view lifecycle owner, so
                        // observation stops when the fragment's view is destroyed. The id is
                        // passed on to the result observer.
                        viewModel.repository.updateOrderPayment(paymentId, paymentMethodType, customerPayment).observe(fragment2.getViewLifecycleOwner(), new ViewStateObserver(fragment2, paymentId, 8));
                    }
                }
                return;
            }
            // Loads the fiscal residence list into the registration dropdown. A result without
            // data leaves the dropdown unchanged.
            case 23: {
                RegisterFragment registerFragment = (RegisterFragment) target;
                Result t2 = (Result) value;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(t2, "it");
                List list = (List) ResultUnwrapper.dataOrNull(t2);
                if (list != null) {
                    ResidenceDropdownAdapter<FiscalResidenceMini> residenceDropdownAdapter = registerFragment.adapter;
                    if (residenceDropdownAdapter != null) {
                        residenceDropdownAdapter.setItems(list);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            // Shows the requesting user's avatar and username on the payment confirmation screen.
            // The FLAG_NONE value read above is not used here.
            case 24: {
                PaymentConfirmFragment fragment = (PaymentConfirmFragment) target;
                Result result3 = (Result) value;
                int flagNone = PaymentConfirmFragment.FLAG_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(result3, "r");
                MoneyRequest moneyRequest = (MoneyRequest) ResultUnwrapper.dataOrNull(result3);
                // Both the money request and its user must be present; otherwise the avatar and
                // name keep their current content.
                if (moneyRequest != null) {
                    UserWithWallet user = moneyRequest.getUser();
                    if (user != null) {
                        ImageView imageView2 = fragment.getBinding().imgUserAvatar;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imgUserAvatar");
                        // ic_avatar is the fallback image passed to the loader for this avatar.
                        ImageLoader.loadImage(imageView2, user.getAvatar(), R.drawable.ic_avatar, true);
                        fragment.getBinding().txtUsername.setText(user.getUsername());
                    }
                }
                return;
            }
            // Shows the amount from the emitted pair on the card payment screen.
            case 25: {
                CardPaymentFragment fragment = (CardPaymentFragment) target;
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the pair's second element is used, and it must be the core entities Money
                // type, or the cast throws ClassCastException; the first element is ignored.
                fragment.getBinding().txtAmount.setText(((com.calsalia.yopago.core.entities.Money) pair.getSecond()).getText());
                return;
            }
            // Shows or hides the payment group from the emitted flag. A null flag fails the check.
            case 26: {
                HostFragmentB fragment = (HostFragmentB) target;
                Boolean isVisible = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Group group = fragment.getBinding().groupPayment;
                Intrinsics.checkNotNullExpressionValue(group, "binding.groupPayment");
                Intrinsics.checkNotNullExpressionValue(isVisible, "it");
                // A constraint layout Group applies this visibility to every view it references.
                group.setVisibility(isVisible.booleanValue() ? 0 : 8);
                return;
            }
            // Handles every kind not listed above, not only one number, so a wrong kind reaches
            // this branch and fails on the WalletBalanceSource cast.
            default: {
                WalletBalanceSource balanceSource = (WalletBalanceSource) target;
                List it2 = (List) value;
                Intrinsics.checkNotNullParameter(balanceSource, "this$0");
                // The emitted list, null included, becomes the new value of balancesToBeBilled
                // without any change.
                balanceSource.balancesToBeBilled.setValue(it2);
                return;
            }
        }
    }

    /**
     * The parameters come in the order target then kind, the opposite of the field order, so
     * callers must pass the receiver first and the branch number second.
     */
    public DispatchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
