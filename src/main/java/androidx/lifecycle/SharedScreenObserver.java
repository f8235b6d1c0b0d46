/*
 * Routes each emission of an observed value to one screen-specific handler, picked by the kind
 * fixed at construction; target is the activity, fragment, dialog, adapter, layout manager or
 * delegate that the handler updates. Every handler casts target and value, without checks, to the
 * types it expects. It then changes views, submits lists, logs analytics events, enqueues
 * WorkManager jobs or starts and finishes activities. Nothing is kept between emissions except the
 * two final fields, so each call works only from the new value and from what the target already
 * holds. Cases 1 and 22 work together across screens through the extra_when_ends_go_to_home flag,
 * which the first sets and the second reads.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.MainActivity;
import com.calsalia.cocacolaswarm.base.util.FragmentViewDataBindingDelegate;
import com.calsalia.cocacolaswarm.browse.ui.AdBannerActivity;
import com.calsalia.cocacolaswarm.browse.ui.HomeActivity;
import com.calsalia.cocacolaswarm.browse.ui.SearchActivity;
import com.calsalia.cocacolaswarm.browse.ui.WelcomeActivity;
import com.calsalia.cocacolaswarm.browse.vm.HomeDataViewModel;
import com.calsalia.cocacolaswarm.browse.vo.Customer;
import com.calsalia.cocacolaswarm.browse.vo.RemainingToMinPurchasePriceInfo;
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;
import com.calsalia.cocacolaswarm.buy.ui.DeliveryItemsActivity;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantProductActivity;
import com.calsalia.cocacolaswarm.databinding.DialogFirstBuyWithQrBinding;
import com.calsalia.cocacolaswarm.db.AssignedCarrier;
import com.calsalia.cocacolaswarm.db.CustomerCredentials;
import com.calsalia.cocacolaswarm.db.Delivery;
import com.calsalia.cocacolaswarm.db.Item;
import com.calsalia.cocacolaswarm.db.StoreSnapshot;
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity;
import com.calsalia.cocacolaswarm.login.vm.UserLoginViewModel;
import com.calsalia.cocacolaswarm.push.InstanceIDSubscriberWorker;
import com.calsalia.cocacolaswarm.soltefen.auth.ui.AddNewCardActivity;
import com.calsalia.cocacolaswarm.soltefen.wabi.ui.ValidateMoneyRequestActivity;
import com.calsalia.cocacolaswarm.worker.UserLocationWorker;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.db.RestaurantLocation;
import com.calsalia.resto.db.RestaurantProduct;
import com.calsalia.resto.vo.RestaurantChain;
import com.calsalia.wabi.shareddb.TimestampOutput;
import com.calsalia.yopago.auth.vo.Credentials;
import com.calsalia.yopago.auth.vo.RegisterUserFailure;
import com.calsalia.yopago.auth.vo.RegisterUserResult;
import com.calsalia.yopago.core.entities.Money;

import java.text.DateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import analytics.events.BaseEvent;
import analytics.events.EventFactory;

import app.ui.BrandFragment;
import app.ui.BrandRoomFragment;
import app.ui.HomeRestaurantsFragment;
import app.ui.StockProblemAdapter;

import app.ui2.CustomerProblemAdapter;
import app.ui2.DeliveriesFragment;
import app.ui2.FirstBuyWithQrDialog;
import app.ui2.MultiClickListener;
import app.ui2.ProductScrollListener;
import app.ui2.RatingBottomSheetDialog;
import app.ui2.RestaurantInfoDialogFragment;
import app.ui2.RestaurantOffsetListener;
import app.ui2.RestaurantSupportOptionsDialog;

import app.click.ScreenActionClickListener;

import app.restriction.RemainingMinToPurchaseAdapter;

import results.ResultUnwrapper;

import app.browse.observers.ButtonInfo;
import app.browse.observers.DeleteHomeDataCoroutineKt;

import app.images.ImageLoader;

import app.login.ui.EnterPhoneFragment;
import app.login.ui.PhoneValidationFragment;

import pay.ui.PayWithSolteFenFragment;
import pay.ui.RedeemerPaymentFragment;

import phone.MessageResult;

import app.injection.RegisterFragment;

import app.net.Result;

import app.util.FragmentUtils;

import app.payment2.WPPaymentViewModelDelegate;

/**
 * Observer shared by many screens; {@link #kind} selects which handler receives the observed value.
 */
public final class SharedScreenObserver implements Observer {
    /**
     * Index of the handler run by onChanged; values 0 to 27 but 6 and 23 map to the listed cases and any other
     * value falls through to the WPPaymentViewModelDelegate branch, so a new kind must get its own case
     * before default.
     */
    public final int kind;
    /**
     * Receiver of the observed value; its runtime type must match what the chosen kind casts it
     * to, or onChanged throws ClassCastException on the first emission.
     */
    public final Object target;

    /**
     * Pairs a target with the handler index; nothing is checked here, so a mismatched pair only
     * fails when a value arrives.
     */
    public SharedScreenObserver(Object target, int kind) {
        // Both fields are final and set only here, so an instance keeps one handler and one target
        // for its whole life; observing with another handler needs a new instance.
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every case ends in break, so exactly one handler runs per emission. The handler is chosen
     * from kind on each call, never from the runtime type of the value.
     */
    @Override
    public final void onChanged(Object localValue) {
        // Network constraint shared by the two background jobs scheduled in cases 1 and 22.
        NetworkType connected = NetworkType.CONNECTED;
        switch (this.kind) {
            // Passes the value straight to the target's handler without inspecting it.
            case 0:
                ((kotlin.jvm.functions.Function1) this.target).invoke(localValue);
                break;
            case 1: {
                // Routes the launcher screen: with no selected address the user goes to the
                // welcome flow, otherwise to login or home depending on the logged-in flag.
                MainActivity activity = (MainActivity) this.target;
                // Unboxed without a null check, so the observed value must never be null.
                Boolean isLogged = (Boolean) localValue;
                // The route depends on the view model's stored address, read fresh on each
                // emission, and on the observed flag. For example, no address sends both a
                // logged-in and a logged-out user to WelcomeActivity, while an address with false
                // opens login.
                SelectedAddress addr = activity.getHomeDataViewModel().getSelectedAddress();
                if (addr == null) {
                    Intent intent = new Intent(activity, WelcomeActivity.class);
                    // The welcome screen receives the observed flag under the extra isLogged;
                    // without an address the flag has no effect on which screen opens.
                    intent.putExtra("isLogged", isLogged.booleanValue());
                    activity.startActivity(intent);
                    // Finishing here keeps the launcher screen off the back stack.
                    activity.finish();
                } else {
                    Intent intentLocal;
                    // With an address and a false flag, the user reaches UserLoginActivity with
                    // the go-to-home extra. After a successful PIN check, case 22 then opens
                    // HomeActivity as a new task instead of returning a result.
                    if (!isLogged) {
                        intentLocal = new Intent(activity, UserLoginActivity.class);
                        // Tells the login flow to open home when it completes; case 22 reads this
                        // same extra.
                        intentLocal.putExtra("extra_when_ends_go_to_home", true);
                    } else {
                        HomeDataViewModel viewModel = activity.getHomeDataViewModel();
                        // Clears cached home data in the view model's scope before home opens.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(),
                                kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> DeleteHomeDataCoroutineKt.deleteHomeData(viewModel, continuation));

                        // Schedule a location upload for the selected address once a network is available
                        WorkManager workManager = activity.getWorkManager();
                        // This is a one-time request, not a periodic one, so the location is sent
                        // once each time a logged-in user with an address is routed to home.
                        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(UserLocationWorker.class);
                        // getLocation is dereferenced twice without a check, so a selected address
                        // must always carry a location here.
                        HashMap<String, Object> map = new HashMap<>();
                        // Key spelled "location_longitud" below must match what UserLocationWorker
                        // reads; renaming one side silently drops the value.
                        map.put("location_latitude", addr.getLocation().getLatitude());
                        map.put("location_longitud", addr.getLocation().getLongitude());
                        Data data = new Data(map);
                        Data.toByteArrayInternalV1(data);
                        // setInputData attaches the latitude and longitude map to the request that
                        // UserLocationWorker receives.
                        OneTimeWorkRequest.Builder withData = requestBuilder.setInputData(data);
                        Constraints.Builder constraintsBuilder = new Constraints.Builder();
                        // The upload waits until a connected network exists instead of failing
                        // offline.
                        constraintsBuilder.setRequiredNetworkType(connected);
                        // enqueue adds a new, non-unique request each time, so every true emission
                        // with an address schedules another location upload.
                        workManager.enqueue(withData.setConstraints(constraintsBuilder.build()).build());
                        intentLocal = new Intent(activity, HomeActivity.class);
                    }
                    // Both branches finish, so back never returns to this screen.
                    activity.startActivity(intentLocal);
                    activity.finish();
                }
                break;
            }
            case 2: {
                FragmentViewDataBindingDelegate delegate = (FragmentViewDataBindingDelegate) this.target;
                // The observed value is a view lifecycle owner; a fresh observer is attached for
                // each new view lifecycle so the binding follows that view's lifetime.
                LifecycleOwner owner = (LifecycleOwner) localValue;
                // DefaultLifecycleObserver's onDestroy runs once, when that view lifecycle is
                // destroyed, and then sets the delegate's binding to null so it does not outlive
                // the view it was created for. Each emitted owner gets its own observer.
                owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(LifecycleOwner viewOwner) {
                        delegate.setBinding(null);
                    }
                });
                break;
            }
            case 3: {
                AdBannerActivity adBannerActivity = (AdBannerActivity) this.target;
                // The value is a ButtonInfo or null. A null value skips the analytics and banner
                // steps and leaves the banner's visibility as it was.
                ButtonInfo buttonInfo = (ButtonInfo) localValue;
                // A null value hides the action button entirely; 8 is View.GONE and 0 is
                // View.VISIBLE throughout.
                if (buttonInfo == null) {
                    adBannerActivity.binding.btnConfirm.setVisibility(8);
                } else {
                    // The flag drives two things: the analytics event here and the weight banner
                    // below. The confirm button is shown with the new text either way; for
                    // example, a flag of false hides the banner but still shows the button.
                    if (buttonInfo.getMaxWeightReached()) {
                        // Logged each time a value with the max-weight flag arrives, so repeated
                        // emissions log repeatedly.
                        adBannerActivity.getAnalyticsHelper().logEvent(new AnalyticsEvent("MaxWeightPopUp", new Bundle(),
                                "MaxWeightPopUp", new Bundle(), null, null, null, null, "MaxWeightPopUp", new Bundle()));
                    }
                    View textView = adBannerActivity.binding.bannerWeightLimit.txtWeightLimit;
                    // getMaxWeightReached is read again here, so within one emission the banner
                    // and the analytics event above always agree.
                    textView.setVisibility(buttonInfo.getMaxWeightReached() ? 0 : 8);

                    // Text, visibility and listener are all reapplied on each non-null emission,
                    // so a button hidden by an earlier null value reappears with the new content.
                    Button button = adBannerActivity.binding.btnConfirm;
                    button.setText(buttonInfo.getText());
                    button.setVisibility(0);
                    // The previous click listener is replaced on every non-null emission, so taps
                    // run only the latest ButtonInfo's action.
                    button.setOnClickListener(buttonInfo.getClickListener());
                }
                break;
            }
            case 4: {
                BrandFragment brandFragment = (BrandFragment) this.target;
                RemainingToMinPurchasePriceInfo remainingToMinPurchasePriceInfo = (RemainingToMinPurchasePriceInfo) localValue;
                // A null value leaves the current header message untouched instead of clearing it.
                if (remainingToMinPurchasePriceInfo != null) {
                    // The fragment's view lifecycle owner is passed, not the fragment itself.
                    // getViewLifecycleOwner throws IllegalStateException when no view exists, so
                    // this handler must only receive values while the fragment's view is alive.
                    RemainingMinToPurchaseAdapter remainingMinPurchaseAdapter = brandFragment.productLimitAmountDecorator;
                    LifecycleOwner viewLifecycleOwner = brandFragment.getViewLifecycleOwner();
                    remainingMinPurchaseAdapter.setHeaderMessage(remainingToMinPurchasePriceInfo, viewLifecycleOwner, true);
                }
                break;
            }
            // The Boolean is unboxed into setRefreshing(boolean), so a null value throws
            // NullPointerException. Cases 8 and 11 follow the same rule for the swipe layouts of
            // other screens.
            case 5:
                ((SwipeRefreshLayout) this.target).setRefreshing((Boolean) localValue);
                break;
            case 7:
                ((StockProblemAdapter) this.target).submitList((List) localValue);
                break;
            case 8: {
                HomeRestaurantsFragment homeRestaurantsFragment = (HomeRestaurantsFragment) this.target;
                // The same unboxing rule as case 5 applies. The swipe layout is looked up through
                // the fragment's binding on each emission.
                Boolean refreshing = (Boolean) localValue;
                SwipeRefreshLayout swipeRefresh = homeRestaurantsFragment.getBinding().swipeRefreshLayout;
                swipeRefresh.setRefreshing(refreshing);
                break;
            }
            case 9: {
                // Three independent steps follow, each deciding from the same count: event logging
                // for a non-blank term, the generic Search event, and the empty-state views.
                SearchActivity searchActivity = (SearchActivity) this.target;
                // The value is a pair of result count and search term; a null count means no
                // search result yet.
                Pair pair = (Pair) localValue;
                // Both casts are unchecked, so the pair must hold an Integer and then a String.
                // The term must not be null either, because StringsKt.isBlank takes a non-null
                // CharSequence.
                Integer num = (Integer) pair.getFirst();
                String str = (String) pair.getSecond();
                // An event is sent only when the term is not blank and a count exists;
                // a count of 0 logs SearchFailed, any other count logs ViewSearchResults with the
                // count.
                if (!StringsKt.isBlank(str) && num != null) {
                    AnalyticsTracker analyticsHelper = searchActivity.getAnalyticsHelper();
                    // num is known to be non-null here, so unboxing it cannot throw.
                    int intValue = num;
                    AnalyticsEvent event;
                    // A count of 0 builds SearchFailed with the term in three slots; none of its
                    // bundles has a count key.
                    if (intValue == 0) {
                        Bundle bundle = BundleKt.bundleOf(new Pair<>("search_term", str));
                        Bundle bundle1 = BundleKt.bundleOf(new Pair<>("search_term", str));
                        Bundle bundle2 = BundleKt.bundleOf(new Pair<>("search_term", str));
                        event = new AnalyticsEvent("SearchFailed", bundle, "SearchFailed", bundle1, "SearchFailed",
                                bundle2, null, null, null, null);
                    } else {
                        // The ViewSearchResults event gets three Bundle instances. Only the third
                        // also carries number_of_results; the first two hold just the search term.
                        Bundle bundle = BundleKt.bundleOf(new Pair<>("search_term", str));
                        Bundle bundle1 = BundleKt.bundleOf(new Pair<>("search_term", str));
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("search_term", str);
                        bundle2.putInt("number_of_results", intValue);
                        event = new AnalyticsEvent("ViewSearchResults", bundle, "ViewSearchResults", bundle1,
                                "ViewSearchResults", bundle2, null, null, null, null);
                    }
                    analyticsHelper.logEvent(event);
                }
                // The generic Search event is logged for every known count, including 0, in
                // addition to the events above.
                if (num != null) {
                    num.intValue();
                    AnalyticsTracker analyticsHelper = searchActivity.getAnalyticsHelper();
                    int resultCount = num;
                    // Four separate bundles with identical search_term and number_of_results fill
                    // the four named slots of the Search event. The null pair between them leaves
                    // one slot empty.
                    Bundle bundle = new Bundle();
                    bundle.putString("search_term", str);
                    bundle.putInt("number_of_results", resultCount);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("search_term", str);
                    bundle1.putInt("number_of_results", resultCount);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("search_term", str);
                    bundle2.putInt("number_of_results", resultCount);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("search_term", str);
                    bundle3.putInt("number_of_results", resultCount);
                    analyticsHelper.logEvent(new AnalyticsEvent("Search", bundle, "Search", bundle1, "Search", bundle2,
                            null, null, "Search", bundle3));
                }
                // Empty state applies only when the count is exactly 0; a null count counts as
                // having results.
                boolean noResults = true;
                // Worked cases: (3, "cola") logs ViewSearchResults and Search, leaves noResults
                // false, hides the stub if it was ever inflated and shows the top background. (0,
                // "cola") logs SearchFailed and Search and shows the empty view. (null, "cola")
                // logs nothing and lays out as if there were results.
                if (num == null || num.intValue() != 0) {
                    noResults = false;
                }
                if (noResults) {
                    ViewStubProxy stubEmptyResults = searchActivity.binding.stubEmptyResults;
                    // Inflate the empty-results stub only once
                    if (stubEmptyResults.getRoot() == null) {
                        // Inflating a ViewStub twice throws, so inflation is skipped once the
                        // inflated view is set.
                        ViewStub viewStub = stubEmptyResults.getViewStub();
                        if (viewStub != null) {
                            viewStub.inflate();
                        }
                    }
                }
                // The stub view stays null until first inflation, so the visibility toggle is
                // skipped for searches that never returned 0.
                View view = searchActivity.binding.stubEmptyResults.getRoot();
                if (view != null) {
                    view.setVisibility(noResults ? 0 : 8);
                }
                View view2 = searchActivity.binding.viewBkgTop;
                // The top background is shown exactly when the empty view is hidden.
                view2.setVisibility(!noResults ? 0 : 8);
                break;
            }
            case 10: {
                ConfirmRestaurantOrderActivity confirmRestaurantOrderActivity = (ConfirmRestaurantOrderActivity) this.target;
                SelectedAddress selectedAddress = (SelectedAddress) localValue;
                // A null address leaves the previous text and click listener in place.
                if (selectedAddress != null) {
                    // setText replaces the whole text first, so the append below starts from the
                    // new first street line and never stacks onto the previous address.
                    confirmRestaurantOrderActivity.binding.txtAddress.setText(selectedAddress.getStreet1());
                    String street2 = selectedAddress.getStreet2();
                    // The second street line is appended after a comma only when it is non-null
                    // and not blank, e.g. "Main St 1" plus "Apt 2" shows "Main St 1,
                    // Apt 2".
                    if (street2 != null && !StringsKt.isBlank(street2)) {
                        confirmRestaurantOrderActivity.binding.txtAddress.append(
                                ", " + selectedAddress.getStreet2());
                    }
                    TextView textView2 = confirmRestaurantOrderActivity.binding.txtNotes;
                    FragmentUtils.setTextOrHide(textView2, selectedAddress.getNotes());
                    // The listener is rebuilt with action 3 and this address on each non-null
                    // emission, so a tap on the address row acts on the latest address, not one
                    // captured earlier.
                    confirmRestaurantOrderActivity.binding.lytAddress.setOnClickListener(
                            new ScreenActionClickListener(confirmRestaurantOrderActivity, selectedAddress, 3));
                }
                break;
            }
            case 11: {
                DeliveryDetailActivity deliveryDetailActivity = (DeliveryDetailActivity) this.target;
                Boolean refreshing = (Boolean) localValue;
                // Unboxed like case 5, so a null refreshing value throws.
                SwipeRefreshLayout swipeRefresh = deliveryDetailActivity.binding.swipe;
                swipeRefresh.setRefreshing(refreshing);
                break;
            }
            case 12: {
                DeliveryItemsActivity deliveryItems = (DeliveryItemsActivity) this.target;
                Result dataResult = (Result) localValue;
                ListAdapter itemsAdapter = deliveryItems.getItemsAdapter();
                Delivery delivery;
                List<Item> packs;
                // A null result or a result without data clears the list by submitting null.
                if (dataResult != null && (delivery = (Delivery) ResultUnwrapper.dataOrNull(dataResult)) != null) {
                    // getPacks is submitted as returned, so a delivery whose pack list is null
                    // also empties the adapter.
                    packs = delivery.getPacks();
                } else {
                    packs = null;
                }
                itemsAdapter.submitList(packs);
                break;
            }
            case 13: {
                FirstBuyWithQrDialog firstBuyWithQrDialog = (FirstBuyWithQrDialog) this.target;
                Boolean firstBuy = (Boolean) localValue;
                // The listener captures this emission's flag with action 4 and is replaced on each
                // change, so a click always sees the newest first-buy value.
                firstBuyWithQrDialog.getBinding().btnAddCard
                        .setOnClickListener(new MultiClickListener(firstBuyWithQrDialog, firstBuy, 4));
                break;
            }
            case 14: {
                DeliveriesFragment deliveriesFragment = (DeliveriesFragment) this.target;
                Boolean rounded = (Boolean) localValue;
                ImageView imageView = deliveriesFragment.getBinding().imgNoDeliveries;
                Context context = deliveriesFragment.requireContext();
                // A true value selects img_orders_empty and false the rounded variant.
                int drawableRes = rounded.booleanValue() ? R.drawable.img_orders_empty : R.drawable.img_orders_empty_rounded;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this handler must only run while it is attached.
                imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
                break;
            }
            case 15: {
                // The value is always treated as a Result. No analytics or navigation happen in
                // this case, only view updates.
                RatingBottomSheetDialog ratingBottomSheetDialog = (RatingBottomSheetDialog) this.target;
                // A result without data leaves every view unchanged.
                Delivery delivery = (Delivery) ResultUnwrapper.dataOrNull((Result) localValue);
                if (delivery != null) {
                    AssignedCarrier carrier = delivery.getCarrier();
                    // Carrier name and avatar update only when a carrier is assigned; otherwise
                    // the previous values remain.
                    if (carrier != null) {
                        ratingBottomSheetDialog.binding.txtCarrierName.setText(carrier.getName());
                        ImageView imageView = ratingBottomSheetDialog.binding.imgCarrierAvatar;
                        ImageLoader.loadImage(imageView, carrier.getAvatar(), null, true);
                    }
                    TextView textView3 = ratingBottomSheetDialog.binding.txtStoreName;
                    Object[] formatArgs = new Object[1];
                    StoreSnapshot store = delivery.getStore2();
                    // A missing store passes null into the format string.
                    formatArgs[0] = store != null ? store.getName() : null;
                    textView3.setText(ratingBottomSheetDialog.getString(R.string.preparing_delivery_card_store_name, formatArgs));
                    // getPacks is used without a null check, so a delivery must always carry a
                    // pack list.
                    int size = delivery.getPacks().size();
                    ratingBottomSheetDialog.binding.txtCartCount.setText(
                            ratingBottomSheetDialog.getString(R.string.items_count, Integer.valueOf(size)));
                    ListAdapter productsAdapter = ratingBottomSheetDialog.deliveryDetailProductsAdapter;
                    productsAdapter.submitList(delivery.getPacks());
                    TextView textView4 = ratingBottomSheetDialog.binding.txtDateOrderDelivered;
                    TimestampOutput deliveredAt = delivery.getDeliveredAt();
                    Date date;
                    String deliveredTime;
                    // Both the timestamp and its date must be present. A timestamp whose getDate
                    // returns null empties the text just like a missing timestamp, since
                    // setText(null) shows nothing.
                    if (deliveredAt != null && (date = deliveredAt.getDate()) != null) {
                        // Style 2 is DateFormat.MEDIUM, a time of day in the device locale; no
                        // delivery date clears the text.
                        DateFormat timeInstance = DateFormat.getTimeInstance(2, Locale.getDefault());
                        deliveredTime = timeInstance.format(date);
                    } else {
                        deliveredTime = null;
                    }
                    textView4.setText(deliveredTime);
                }
                break;
            }
            case 16: {
                LinearLayoutManager layoutManager = (LinearLayoutManager) this.target;
                Integer position = (Integer) localValue;
                // Scrolls so the item at the position sits at offset 0 from the top; the Integer
                // is unboxed, so null throws.
                layoutManager.scrollToPositionWithOffset(position, 0);
                break;
            }
            case 17: {
                RestaurantInfoDialogFragment restaurantInfoDialogFragment = (RestaurantInfoDialogFragment) this.target;
                // Two lists and one text come from the same restaurant result. Any missing piece
                // falls back to null or to an empty list instead of keeping old data.
                Restaurant restaurant = (Restaurant) ResultUnwrapper.dataOrNull((Result) localValue);
                Collection foodTags;
                if (restaurant != null) {
                    foodTags = restaurant.getFoodTags();
                } else {
                    foodTags = null;
                }
                // Falls back to an empty list when there is no restaurant or no tags, so foodTags is
                // never null below.
                if (foodTags == null) {
                    foodTags = Collections.emptyList();
                }
                TextView txtAddress = restaurantInfoDialogFragment.addressText;
                RestaurantLocation location;
                String address;
                // The address is null when the restaurant or its location is missing, and
                // setText(null) leaves the view empty rather than keeping the old address.
                if (restaurant != null && (location = restaurant.getLocation()) != null) {
                    address = location.getAddress();
                } else {
                    address = null;
                }
                txtAddress.setText(address);
                ListAdapter adapter = restaurantInfoDialogFragment.adapter;
                // Payment methods follow the same rule: with no restaurant, null is submitted and
                // the list empties.
                adapter.submitList(restaurant != null ? restaurant.getPaymentMethods() : null);
                ListAdapter adapterFoodTags = restaurantInfoDialogFragment.adapterFoodTags;
                // The list passed to the tags adapter comes from vh.q_2.Q0 with 2, while
                // visibility below depends on the full tag collection.
                adapterFoodTags.submitList(CollectionsKt.take(foodTags, 2));
                // Example: five tags submit the first two and keep the title and recycler visible,
                // while no restaurant or no tags submit an empty list and hide both.
                if (!foodTags.isEmpty()) {
                    restaurantInfoDialogFragment.foodTagsText.setVisibility(0);
                    restaurantInfoDialogFragment.foodTagsRecycler.setVisibility(0);
                } else {
                    restaurantInfoDialogFragment.foodTagsText.setVisibility(8);
                    restaurantInfoDialogFragment.foodTagsRecycler.setVisibility(8);
                }
                break;
            }
            case 18: {
                RestaurantProductActivity restaurantProductActivity = (RestaurantProductActivity) this.target;
                Pair pair2 = (Pair) localValue;
                // The pair holds the product result and the restaurant; analytics need both, while
                // the image and title need only the product.
                Result productResult = (Result) pair2.getFirst();
                Restaurant restaurant2 = (Restaurant) pair2.getSecond();
                // restaurantProduct is null whenever dataOrNull gives nothing for the first
                // element, and every step below depends on it. The analytics need it and the
                // restaurant, the views need only it, and navigation needs it absent.
                RestaurantProduct restaurantProduct = (RestaurantProduct) ResultUnwrapper.dataOrNull(productResult);
                // These five events are built and logged on every emission that carries both
                // values, so repeated emissions repeat the analytics.
                if (restaurantProduct != null && restaurant2 != null) {
                    AnalyticsTracker analyticsHelper2 = restaurantProductActivity.getAnalyticsHelper();
                    // All product fields are read once, up front, so the five event bundles below
                    // use the same values.
                    String categoryId = restaurantProduct.getCategoryId();
                    String restaurantId = restaurantProduct.getRestaurantId();
                    String name = restaurantProduct.getName();
                    String id = restaurantProduct.getId();
                    // getPrice is dereferenced twice without a check, so a product with data must
                    // always carry a price.
                    double amount = restaurantProduct.getPrice().getAmount();
                    String currency = restaurantProduct.getPrice().getCurrency();
                    boolean hasImage = restaurantProduct.getImage() != null;
                    String description = restaurantProduct.getDescription();
                    // Null and whitespace-only descriptions count alike; for example, "  " gives
                    // false.
                    boolean hasDescription = !(description == null || StringsKt.isBlank(description));
                    RestaurantChain chain = restaurant2.getChain();
                    // Chain id and chain name are read separately from getChain, and each is null
                    // when the restaurant has no chain.
                    String chainId = chain != null ? chain.getId() : null;
                    RestaurantChain chain2 = restaurant2.getChain();
                    String chainName;
                    if (chain2 != null) {
                        chainName = chain2.getName();
                    } else {
                        chainName = null;
                    }

                    Bundle facebookBundle = new Bundle();
                    // The content id is the JSON of a one-element list holding the product id.
                    String contentIds = EventFactory.INSTANCE.toFbContentJson(id, 0);
                    facebookBundle.putString("fb_content_id", contentIds);
                    facebookBundle.putString("fb_content_type", "product");
                    facebookBundle.putString("fb_currency", currency);
                    // The amount is boxed as the value slot of the fb_mobile_content_view event;
                    // the other four events pass null there.
                    Double price = amount;
                    BaseEvent facebookEvent = new BaseEvent("fb_mobile_content_view", facebookBundle, price);

                    Bundle chainBundle = new Bundle();
                    // This bundle mixes value and currency with optional chain fields. For
                    // example, a restaurant without a chain yields only value, currency and
                    // content_type.
                    chainBundle.putDouble("value", amount);
                    chainBundle.putString("currency", currency);
                    chainBundle.putString("content_type", "product");
                    // Chain fields are added only when present so no null string values enter the
                    // bundles.
                    if (chainId != null) {
                        chainBundle.putString("chain_id", chainId);
                    }
                    if (chainName != null) {
                        chainBundle.putString("chain_name", chainName);
                    }
                    BaseEvent chainEvent = new BaseEvent("ViewItemRestaurant", chainBundle, null);

                    // Category and restaurant ids are put as returned, with no null filtering,
                    // unlike the chain fields.
                    Bundle productBundle = BundleKt.bundleOf(new Pair<>("category_id", categoryId), new Pair<>("restaurant_id", restaurantId));
                    productBundle.putDouble("price", amount);
                    productBundle.putString("product_name", name);
                    productBundle.putString("sku", id);
                    // chainEvent and productEvent share the name ViewItemRestaurant but carry
                    // different bundles. One holds value, currency, content type and chain fields;
                    // the other holds category, restaurant, price, product name and sku.
                    BaseEvent productEvent = new BaseEvent("ViewItemRestaurant", productBundle, null);

                    Bundle viewItemBundle = BundleKt.bundleOf(new Pair<>("restaurant_id", restaurantId), new Pair<>("item_name", name));
                    viewItemBundle.putString("item_category", categoryId);
                    viewItemBundle.putString("item_id", id);
                    BaseEvent viewItemEvent = new BaseEvent("view_item", viewItemBundle, null);

                    Bundle detailsBundle = BundleKt.bundleOf(new Pair<>("product_id", id), new Pair<>("currency", currency));
                    detailsBundle.putDouble("price", amount);
                    detailsBundle.putString("module", "restaurants");
                    // The details bundle is the only one with has_an_image, has_description and
                    // the module restaurants. Chain fields again appear only when present.
                    detailsBundle.putBoolean("has_an_image", hasImage);
                    detailsBundle.putBoolean("has_description", hasDescription);
                    if (chainId != null) {
                        detailsBundle.putString("chain_id", chainId);
                    }
                    if (chainName != null) {
                        detailsBundle.putString("chain_name", chainName);
                    }
                    BaseEvent detailsEvent = new BaseEvent("ClickProductDetails", detailsBundle, null);

                    // All five events go out in a single logEvent call.
                    analyticsHelper2.logEvent(new AnalyticsEvent(viewItemEvent, facebookEvent, chainEvent, productEvent, detailsEvent));
                }
                if (restaurantProduct != null) {
                    ImageView imageView2 = restaurantProductActivity.binding.imgProduct;
                    // loadImage runs even when getImage is null; the visibility line below then
                    // hides the image view.
                    ImageLoader.loadImage(imageView2, restaurantProduct.getImage());
                    View imageView3 = restaurantProductActivity.binding.imgProduct;
                    imageView3.setVisibility(restaurantProduct.getImage() != null ? 0 : 8);
                    // The title is set from the product name on every emission that carries a
                    // product.
                    restaurantProductActivity.binding.txtToolbarTitle.setText(restaurantProduct.getName());
                    // With an image the toolbar follows the app bar offset; without one it follows
                    // the list scroll instead.
                    if (restaurantProduct.getImage() != null) {
                        restaurantProductActivity.binding.appBar.addOnOffsetChangedListener(new RestaurantOffsetListener(restaurantProductActivity, 1));
                    } else {
                        restaurantProductActivity.binding.recycler.addOnScrollListener(new ProductScrollListener(restaurantProductActivity));
                    }
                }
                // Loaded without a product: leave the screen for home
                if (productResult instanceof Result.Success && restaurantProduct == null) {
                    // Only a Success without product data navigates. An Error or any other result
                    // type stays on the screen, while a Success from which dataOrNull yields
                    // nothing opens HomeActivity and closes this one.
                    restaurantProductActivity.startActivity(new Intent(restaurantProductActivity, HomeActivity.class));
                    restaurantProductActivity.finish();
                }
                break;
            }
            case 19: {
                ListAdapter customerProblemAdapter = (CustomerProblemAdapter) this.target;
                // The list is submitted exactly as emitted.
                customerProblemAdapter.submitList((List) localValue);
                break;
            }
            case 20: {
                RestaurantSupportOptionsDialog restaurantSupportOptionsDialog = (RestaurantSupportOptionsDialog) this.target;
                Customer customer = (Customer) ResultUnwrapper.dataOrNull((Result) localValue);
                // The chat support listener is set only when the customer result has data with a
                // phone number. Otherwise, whatever listener an earlier emission set stays in
                // place.
                if (customer != null) {
                    String phoneNumber = customer.getPhoneNumber();
                    if (phoneNumber != null) {
                        restaurantSupportOptionsDialog.binding.txtChatSupport.setOnClickListener(
                                new MultiClickListener(restaurantSupportOptionsDialog, phoneNumber, 10));
                    }
                }
                break;
            }
            case 21: {
                EnterPhoneFragment enterPhoneFragment = (EnterPhoneFragment) this.target;
                MessageResult.Success success = (MessageResult.Success) localValue;
                // Unchecked cast: any MessageResult other than Success throws here.
                enterPhoneFragment.binding.txtCountryPrefix.setText(success.text);
                // iconRes is passed to setImageResource, so it must be a drawable resource id.
                enterPhoneFragment.binding.imgFlag.setImageResource(success.iconRes);
                break;
            }
            case 22: {
                PhoneValidationFragment phoneValidationFragment = (PhoneValidationFragment) this.target;
                // The value must be a Result or null. The two checks below run in order, and at
                // most one of them matches.
                Result result3 = (Result) localValue;
                // The success and error branches are separate checks; a result with neither, such
                // as a loading state, changes nothing.
                if (result3 instanceof Result.Success && ((Result.Success) result3).getData() != null) {
                    Context requireContext = phoneValidationFragment.requireContext();
                    // Records whether no advertising id has been stored yet.
                    FirebaseAnalytics.getInstance(requireContext).setUserProperty("AdvertisingIdNull", String.valueOf(
                            phoneValidationFragment.getViewModel().sharedPreferences
                                    .getString("advertising_id", null) == null));
                    // A success logs three events in total: PinValidationOK alone in its slot,
                    // then ClickContinueOTPValidation with status otp_accepted in two slots. The
                    // error branch logs the same click event with otp_not_accepted.
                    phoneValidationFragment.getAnalyticsHelper().logEvent(new AnalyticsEvent(null, null, null, null,
                            "PinValidationOK", new Bundle(), null, null, null, null));
                    AnalyticsTracker analyticsHelper = phoneValidationFragment.getAnalyticsHelper();
                    Bundle bundle = BundleKt.bundleOf(new Pair<>("status", "otp_accepted"));
                    Bundle bundle1 = BundleKt.bundleOf(new Pair<>("status", "otp_accepted"));
                    analyticsHelper.logEvent(new AnalyticsEvent("ClickContinueOTPValidation", bundle, null, null, null,
                            null, null, null, "ClickContinueOTPValidation", bundle1));
                    // Hiding the error text and restoring the normal box style undoes what the
                    // error branch below sets, so a success after a failed attempt shows no
                    // leftover error.
                    phoneValidationFragment.txtError.setVisibility(8);
                    phoneValidationFragment.txtDigit1.setBackgroundResource(R.drawable.bkg_input_rounded);
                    phoneValidationFragment.txtDigit2.setBackgroundResource(R.drawable.bkg_input_rounded);
                    phoneValidationFragment.txtDigit3.setBackgroundResource(R.drawable.bkg_input_rounded);
                    // Resets all four PIN boxes from a possible earlier error style.
                    phoneValidationFragment.txtDigit4.setBackgroundResource(R.drawable.bkg_input_rounded);

                    // Register the device for push once a network is available
                    WorkManager workManager = phoneValidationFragment.workManager;
                    // InstanceIDSubscriberWorker is enqueued as a new one-time request on every
                    // accepted PIN, with the same connected-network constraint as case 1.
                    OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(InstanceIDSubscriberWorker.class);
                    Constraints.Builder constraintsBuilder = new Constraints.Builder();
                    constraintsBuilder.setRequiredNetworkType(connected);
                    // Push registration waits for a connected network and has no input data.
                    workManager.enqueue(requestBuilder.setConstraints(constraintsBuilder.build()).build());

                    // requireActivity throws when the fragment is detached. Its intent holds the
                    // extras that case 1 set when login was reached from the launcher.
                    FragmentActivity requireActivity = phoneValidationFragment.requireActivity();
                    // When login was opened with the go-to-home extra, home is started as a new
                    // task and the changed-location flag is forwarded; otherwise the caller
                    // receives RESULT_OK (-1).
                    if (requireActivity.getIntent().getBooleanExtra("extra_when_ends_go_to_home", false)) {
                        Intent intent3 = new Intent(requireActivity, HomeActivity.class);
                        // changed_location defaults to false when the login intent lacks it.
                        intent3.putExtra("changed_location",
                                requireActivity.getIntent().getBooleanExtra("changed_location", false));
                        // 268468224 is FLAG_ACTIVITY_NEW_TASK combined with
                        // FLAG_ACTIVITY_CLEAR_TASK, which clears the back stack behind home.
                        intent3.setFlags(268468224);
                        requireActivity.startActivity(intent3);
                    } else {
                        // setResult comes before finish so that the result reaches the activity
                        // that started login.
                        requireActivity.setResult(-1);
                    }
                    // The hosting activity closes on success in either path.
                    requireActivity.finish();
                }
                if (result3 instanceof Result.Error) {
                    AnalyticsTracker analyticsHelper = phoneValidationFragment.getAnalyticsHelper();
                    Bundle bundle = BundleKt.bundleOf(new Pair<>("status", "otp_not_accepted"));
                    Bundle bundle1 = BundleKt.bundleOf(new Pair<>("status", "otp_not_accepted"));
                    analyticsHelper.logEvent(new AnalyticsEvent("ClickContinueOTPValidation", bundle, null, null, null,
                            null, null, null, "ClickContinueOTPValidation", bundle1));
                    TextView textView6 = phoneValidationFragment.txtError;
                    // The error text is set and shown on every Error emission; only the success
                    // branch above hides it again.
                    textView6.setText(R.string.validate_error);
                    phoneValidationFragment.txtError.setVisibility(0);
                    // All four PIN boxes switch to the error style together.
                    phoneValidationFragment.txtDigit1.setBackgroundResource(R.drawable.bkg_input_rounded_error);
                    phoneValidationFragment.txtDigit2.setBackgroundResource(R.drawable.bkg_input_rounded_error);
                    phoneValidationFragment.txtDigit3.setBackgroundResource(R.drawable.bkg_input_rounded_error);
                    phoneValidationFragment.txtDigit4.setBackgroundResource(R.drawable.bkg_input_rounded_error);
                }
                break;
            }
            case 24: {
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                // The cast to RegisterUserResult is unchecked, so Success data of another type
                // throws ClassCastException before the instanceof checks run.
                RegisterUserResult registerUserResult = (RegisterUserResult) (localValue instanceof Result.Success ? ((Result.Success) localValue).getData() : null);
                // Any other result type, including no success data, changes nothing.
                if (registerUserResult instanceof Credentials) {
                    AnalyticsTracker analyticsTracker = registerFragment.analyticsHelper;
                    Bundle bundle = BundleKt.bundleOf(new Pair<>("status", "successful"));
                    // Name and status go only in the last slot pair; the failure branch logs the
                    // same name with status unsuccessful.
                    analyticsTracker.logEvent(new AnalyticsEvent(null, null, null, null, null, null, null, null,
                            "ClickSolteFenFinishSignUp", bundle));
                    // A pending money request opens its validation screen before the signup screen
                    // closes.
                    if (registerFragment.getMoneyRequestId() != null) {
                        // The money request check comes first, so with both a request id and
                        // add_card set, only ValidateMoneyRequestActivity opens, with the id under
                        // the extra mr.
                        registerFragment.startActivity(new Intent(registerFragment.requireContext(),
                                ValidateMoneyRequestActivity.class).putExtra("mr", registerFragment.getMoneyRequestId()));
                    } else if (registerFragment.requireArguments().getBoolean("add_card", false)) {
                        // As after a login: the card to add is in the currency and amount the screen was opened with.
                        registerFragment.startActivity(new Intent(registerFragment.requireContext(), AddNewCardActivity.class)
                                .putExtra("currency", registerFragment.requireArguments().getString("currency"))
                                .putExtra("amount", registerFragment.requireArguments().getDouble("amount")));
                    }
                    // The activity finishes on every Credentials result, after any startActivity,
                    // so the newly started screen, if any, replaces it.
                    registerFragment.requireActivity().finish();
                } else if (registerUserResult instanceof RegisterUserFailure) {
                    AnalyticsTracker analyticsTracker2 = registerFragment.analyticsHelper;
                    Bundle bundle = BundleKt.bundleOf(new Pair<>("status", "unsuccessful"));
                    analyticsTracker2.logEvent(new AnalyticsEvent(null, null, null, null, null, null, null, null,
                            "ClickSolteFenFinishSignUp", bundle));
                    String reason = ((RegisterUserFailure) registerUserResult).getReason();
                    // Switching on a null reason would throw NullPointerException; unknown codes
                    // fall to a generic message on the username field.
                    switch (reason) {
                        // Email codes mark lytEmail and username codes mark lytUsername. For
                        // example, USERNAME_IN_USE shows register_invalid_user under the username
                        // field, and any other code shows register_generic_error there.
                        case "INVALID_EMAIL": {
                            TextInputLayout textInputLayout = registerFragment.binding.lytEmail;
                            FragmentUtils.setErrorFromResource(textInputLayout, R.string.register_invalid_email);
                            break;
                        }
                        case "INVALID_USERNAME": {
                            TextInputLayout textInputLayout = registerFragment.binding.lytUsername;
                            FragmentUtils.setErrorFromResource(textInputLayout, R.string.register_invalid_username);
                            break;
                        }
                        case "USERNAME_IN_USE": {
                            TextInputLayout textInputLayout = registerFragment.binding.lytUsername;
                            FragmentUtils.setErrorFromResource(textInputLayout, R.string.register_invalid_user);
                            break;
                        }
                        case "EMAIL_IN_USE": {
                            TextInputLayout textInputLayout = registerFragment.binding.lytEmail;
                            FragmentUtils.setErrorFromResource(textInputLayout, R.string.register_used_email);
                            break;
                        }
                        default: {
                            TextInputLayout textInputLayout = registerFragment.binding.lytUsername;
                            FragmentUtils.setErrorFromResource(textInputLayout, R.string.register_generic_error);
                            break;
                        }
                    }
                    // After any failure the register button stays disabled until other code
                    // enables it again.
                    registerFragment.binding.btnRegister.setEnabled(false);
                }
                break;
            }
            // The result goes to handlePaymentResult with only the cast applied; all handling of
            // its states happens there.
            case 25:
                ((PayWithSolteFenFragment) this.target).handlePaymentResult((Result) localValue);
                break;
            case 26: {
                RedeemerPaymentFragment redeemerPaymentFragment = (RedeemerPaymentFragment) this.target;
                // Both amount views show the same text from one Money value, through
                // setTextOrHide.
                Money money = (Money) localValue;
                TextView textView7 = redeemerPaymentFragment.getBinding().txtAmount;
                // The same amount text fills both fields; a null Money throws.
                FragmentUtils.setTextOrHide(textView7, money.getText());
                TextView textView8 = redeemerPaymentFragment.getBinding().paymentAmount;
                FragmentUtils.setTextOrHide(textView8, money.getText());
                break;
            }
            // ListAdapter.submitList diffs against the current list. Submitting the same list
            // instance again is ignored, and a null value empties the adapter.
            case 27:
                ((ListAdapter) this.target).submitList((List) localValue);
                break;
            default: {
                // Catch-all for every kind not matched above; the boolean is forwarded as one of
                // the paying flags and must not be null.
                WPPaymentViewModelDelegate wPPaymentDelegate = (WPPaymentViewModelDelegate) this.target;
                Boolean bool = (Boolean) localValue;
                // Each stored flag counts only when it is exactly TRUE, so a null LiveData value
                // is passed as false. The emitted value takes the slot between the card flag and
                // the withdrawable flag, and the result is written back to isPaying.
                wPPaymentDelegate.isPaying().setValue(WPPaymentViewModelDelegate.Companion.isAnyPaying(wPPaymentDelegate,
                        Boolean.TRUE.equals(wPPaymentDelegate.getPaying().getValue()),
                        Boolean.TRUE.equals(wPPaymentDelegate.getPayingWithIngenicoCard().getValue()), bool.booleanValue(),
                        Boolean.TRUE.equals(wPPaymentDelegate.getPayingWithWithdrawable().getValue()),
                        Boolean.TRUE.equals(wPPaymentDelegate.getPayingWithBalance().getValue())));
                break;
            }
        }
    }
}
