/*
 * One LiveData observer class serving fifteen cases: the constructor's kind, 0 to 14, picks a
 * branch in onChanged, and owner and arg carry the two objects that branch needs, cast on entry.
 * Most branches recompute a MediatorLiveData value from the emitted value plus the current values
 * of sibling LiveData in a view model. The others drive a brand screen, a categories dialog, a
 * payment handoff and a restriction banner adapter. A kind outside 0 to 14 falls through the
 * switch and does nothing.
 */
package app.ui;

import android.content.Intent;

import androidx.constraintlayout.motion.widget.MotionScene;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.browse.vm.CartViewModel;
import com.calsalia.cocacolaswarm.browse.vm.HomeGroceriesViewModel;
import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress;
import com.calsalia.cocacolaswarm.buy.vm.AddAddressMapViewModel;
import com.calsalia.cocacolaswarm.buy.vm.CancelRestaurantDeliveryViewModel;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vm.ConfirmRestaurantOrderViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RatingViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantPaymentMethodViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantProductViewModel;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantViewModel;
import com.calsalia.cocacolaswarm.buy.vo.NoRiderAvailable;
import com.calsalia.cocacolaswarm.buy.vo.RepeatOrderMissingItem;
import com.calsalia.cocacolaswarm.db.AgeRestriction;
import com.calsalia.cocacolaswarm.db.Brand;
import com.calsalia.cocacolaswarm.db.Restriction;
import com.calsalia.cocacolaswarm.db.TimeRestriction;
import com.calsalia.cocacolaswarm.dialogs.CancelDeliveryViewModel;
import com.calsalia.resto.db.RestaurantDelivery;
import com.calsalia.resto.vo.RestaurantId;
import com.calsalia.resto.vo.RestaurantPayment;
import com.calsalia.wabi.shareddb.Coordinates;
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod;
import com.calsalia.wabi.shareddb.Money;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import analytics.events.AnalyticsTracker;
import analytics.events.EventFactory;
import app.net.Result;
import app.payment2.WPPaymentViewModelDelegate;
import app.restriction.ErrorDialogFragment;
import app.restriction.GroceriesCartViewModel2;
import app.restriction.RestrictionAdapter;
import app.restriction.UserInfo;
import app.ui2.RestaurantCategoriesDialog;
import app.ui2.RestaurantPaymentMethodFragment;
import androidx.fragment.app.FragmentKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import app.cart.CoroutineUtilsKt;
import pay.ui.PayWithSolteFenFragment;
import payment.Card2;
import payment.WPPaymentData;
import results.ResultUnwrapper;
import androidx.core.os.BundleKt;

/**
 * Observer shared by several screens; {@code kind} selects the screen it serves.
 */
public final class ViewModelObserver implements Observer {
    /**
     * Final, so it is fixed at construction; selects the switch case in onChanged.
     */
    public final int kind;
    /**
     * The MediatorLiveData to update for kinds 1, 2, 5, 6, 7, 8, 11 and 12; the view model for 9,
     * 10 and 13; and the fragment, dialog, String or adapter for 0, 3, 4 and 14.
     */
    public final Object owner;
    /**
     * The view model for most mediator kinds, but the MediatorLiveData itself for 9, 10, 13 and
     * 14, an Intent for 0, a LinearLayoutManager for 3 and the fragment for 4.
     */
    public final Object arg;
    /**
     * Owner and arg must match the types the kind expects; a mismatch shows up only as a
     * ClassCastException when the first value arrives.
     */
    public ViewModelObserver (Object owner, Object arg, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void onChanged(Object it) {

        switch (this.kind) {
            case 0: {
                BrandFragment fragment = (BrandFragment) this.owner;
                Intent intent = (Intent) this.arg;
                Result result = (Result) it;
                // brand is tested together with the Result subtype below, because a Success with a
                // null brand is handled differently from one with a brand.
                Brand brand = (Brand) ResultUnwrapper.dataOrNull(result);
                if (result instanceof Result.Success && brand != null) {
                    AnalyticsTracker tracker = fragment.getAnalyticsHelper();
                    EventFactory factory = EventFactory.INSTANCE;
                    String id = brand.getId();
                    String name = brand.getName();
                    // requireArguments throws IllegalStateException when the fragment has no
                    // arguments, and a missing from_screen entry throws just below, so this screen
                    // must be opened with that argument.
                    String string = fragment.requireArguments().getString("from_screen");
                    if (string == null) {
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    tracker.logEvent(factory.viewBrandEvent(id, name, false, string));
                    fragment.getBinding().textView.setText(brand.getName());
                    return;
                }
                // Error and Offline both show the generic error dialog in the child fragment
                // manager, carrying the intent; other Result subtypes go on to the next check.
                if (result instanceof Result.Error || result instanceof Result.Offline) {
                    ErrorDialogFragment.Launcher launcher = ErrorDialogFragment.Launcher;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    launcher.showErrorWithIntent(childFragmentManager, R.string.generic_error_title, intent, true);
                    return;
                }
                // Only a Success with a null brand gets past; any Result that is neither Success,
                // Error nor Offline ends here with no effect.
                if (!(result instanceof Result.Success) || brand != null) {
                    return;
                }
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                MutableLiveData liveData = (MediatorLiveData) this.owner;
                CartViewModel cartViewModel = (CartViewModel) this.arg;
                List list = (List) it;
                // The emitted list must be non-null; only its emptiness reaches cartDestination,
                // so changes that keep the list non-empty pass the same argument.
                boolean isEmpty = list.isEmpty();
                liveData.setValue(cartViewModel.cartDestination(isEmpty));
                return;
            }
            case 2: {
                MutableLiveData liveData = (MediatorLiveData) this.owner;
                HomeGroceriesViewModel homeGroceriesViewModel = (HomeGroceriesViewModel) this.arg;
                Boolean bool = (Boolean) it;
                Object brandsLoading = homeGroceriesViewModel.homeInfoForm.getLoadingState().getValue();
                Boolean trueValue = Boolean.TRUE;
                // Starts true and drops to false only when none of the three forms reports TRUE
                // and the emitted flag is false; a null form state counts as not loading. Example:
                // forms all false and emitted true gives true; forms all null and emitted false
                // gives false.
                boolean loading = true;
                if (!Intrinsics.areEqual(brandsLoading, trueValue) &&
                    !Intrinsics.areEqual(homeGroceriesViewModel.bannerForm.getLoadingState().getValue(), trueValue) &&
                    !Intrinsics.areEqual(homeGroceriesViewModel.getCategoriesForm().getLoadingState().getValue(), trueValue)) {
                    // Unboxing throws NullPointerException on a null emission, but only when this
                    // line is reached.
                    if (!bool) {
                        loading = false;
                    }
                }
                liveData.setValue(loading);
                return;
            }
            case 3: {
                RestaurantCategoriesDialog restaurantCategoriesDialog = (RestaurantCategoriesDialog) this.owner;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.arg;
                List list = (List) it;
                ListAdapter adapter = restaurantCategoriesDialog.adapter;
                adapter.submitList(list);
                MotionScene.Transition transition = restaurantCategoriesDialog.transition;
                // The list is submitted first, then the transition is enabled only when the last
                // completely visible position reaches the last index. Example: 6 items with
                // position 5 visible gives 5 >= 5, enabled; position 3 gives disabled. With no
                // items, NO_POSITION (-1) >= -1 also enables it.
                int lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                ListAdapter adapter2 = restaurantCategoriesDialog.adapter;
                transition.setEnabled(lastVisible >= adapter2.getItemCount() - 1);
                return;
            }
            case 4: {
                String string = (String) this.owner;
                RestaurantPaymentMethodFragment restaurantPaymentMethodFragment = (RestaurantPaymentMethodFragment) this.arg;
                RestaurantPaymentMethodViewModel.DeliveryWithState deliveryWithState = (RestaurantPaymentMethodViewModel.DeliveryWithState) it;
                RestaurantPaymentMethodViewModel.DeliveryState state = deliveryWithState.state;
                // A wrapper without a state is ignored, so neither the payment sheet nor a
                // fragment result is produced.
                if (state == null) {
                    return;
                }
                RestaurantDelivery delivery = deliveryWithState.delivery;
                String deliveryId = delivery != null ? delivery.getId() : null;
                RestaurantDelivery deliveryForPayment = deliveryWithState.delivery;
                RestaurantPayment restaurantPayment = deliveryForPayment != null ? deliveryForPayment.getPayment() : null;
                Money remaining = restaurantPayment != null ? restaurantPayment.getTotal() : null;
                // Both a delivery id and its payment total are needed to pay for an existing
                // delivery; if either is missing the selection is returned as a fragment result
                // instead.
                if (deliveryId != null && remaining != null) {
                    // With a null owner String nothing is opened, and no fragment result is set
                    // either.
                    if (string != null) {
                        PayWithSolteFenFragment.Companion payCompanion = PayWithSolteFenFragment.Companion;
                        // The balance flag is true only when the LiveData holds exactly TRUE, so
                        // null counts as false. paymentData is cast to Card2, so any other
                        // non-null type throws ClassCastException here.
                        WPPaymentData restaurantCard = new WPPaymentData(Intrinsics.areEqual(restaurantPaymentMethodFragment.getViewModel().getPayWithBalance().getValue(), Boolean.TRUE), (Card2) state.paymentData);
                        com.calsalia.yopago.core.entities.Money paymentMoney = CoroutineUtilsKt.toCoreMoney(remaining);
                        FragmentManager parentFragmentManager = restaurantPaymentMethodFragment.getParentFragmentManager();
                        payCompanion.newInstance(string, restaurantCard, paymentMoney, deliveryId, parentFragmentManager);
                        return;
                    }
                    return;
                } else {
                    // A listener on result_key receives the payment data and the available money
                    // under extra_payment_data and extra_available_money.
                    FragmentKt.setFragmentResult(restaurantPaymentMethodFragment, "result_key", BundleKt.bundleOf(new Pair[]{new Pair("extra_payment_data", state.paymentData), new Pair("extra_available_money", state.availableMoney)}));
                    return;
                }
            }
            case 5: {
                MutableLiveData liveData = (MediatorLiveData) this.owner;
                AddAddressMapViewModel addAddressMapViewModel = (AddAddressMapViewModel) this.arg;
                Boolean bool = (Boolean) it;
                liveData.setValue(addAddressMapViewModel
                    .isAddressComplete(bool, addAddressMapViewModel.selectedAddress.getValue()));
                return;
            }
            case 6: {
                MutableLiveData liveData = (MediatorLiveData) this.owner;
                CancelRestaurantDeliveryViewModel cancelRestaurantDeliveryViewModel = (CancelRestaurantDeliveryViewModel) this.arg;
                String str = (String) it;
                // The emitted text is validate's first argument and the other three are current
                // view model values; kind 12 passes its emitted text second instead.
                liveData.setValue(cancelRestaurantDeliveryViewModel.validate(str,
                    cancelRestaurantDeliveryViewModel.getCustomerEmail().getValue(),
                    cancelRestaurantDeliveryViewModel.getCancelReasonText().getValue(),
                    cancelRestaurantDeliveryViewModel.getSelectedReason().getValue()));
                return;
            }
            case 7: {
                MutableLiveData liveData = (MediatorLiveData) this.owner;
                ConfirmOrderViewModel confirmOrderViewModel = (ConfirmOrderViewModel) this.arg;
                DeliveryPaymentMethod deliveryPaymentMethod = (DeliveryPaymentMethod) it;
                liveData.setValue(
                    confirmOrderViewModel.createCustomerPayment(
                        deliveryPaymentMethod));
                return;
            }
            case 8: {
                MutableLiveData liveData = (MediatorLiveData) this.owner;
                ConfirmRestaurantOrderViewModel confirmRestaurantOrderViewModel = (ConfirmRestaurantOrderViewModel) this.arg;
                Result result = (Result) it;
                Result simulatedResult = (Result) confirmRestaurantOrderViewModel.getSimulatedOrder().getValue();
                NoRiderAvailable noRiderAvailable = (NoRiderAvailable) confirmRestaurantOrderViewModel.noRidersAvailable.getValue();
                // The emitted Result fills the middle slot of CartData, between the current
                // simulated order and the no-rider state, either of which may be null.
                liveData.setValue(new ConfirmRestaurantOrderViewModel.CartData(simulatedResult, result, noRiderAvailable));
                return;
            }
            case 9: {
                // Unlike kinds 1 to 8, owner is the view model here and arg is the mediator.
                RatingViewModel ratingViewModel = (RatingViewModel) this.owner;
                MutableLiveData liveData = (MediatorLiveData) this.arg;
                String str = (String) it;
                Float rating = ratingViewModel.getRating().getValue();
                // Until a rating exists the value is left unchanged, so a comment alone can't set
                // it.
                if (rating == null) {
                    return;
                }
                // True for a rating above 3 or any non-empty comment. Example: 3.0 with "" gives
                // false, 3.0 with "ok" gives true, 4.5 with null gives true.
                liveData.setValue((rating.floatValue() > 3.0f) || !(str == null || str.length() == 0));
                return;
            }
            case 10: {

                MutableLiveData liveData = (MediatorLiveData) this.arg;
                RestaurantProductViewModel restaurantProductViewModel = (RestaurantProductViewModel) this.owner;
                List list2 = (List) it;
                List list = (List) restaurantProductViewModel.getMandatoryModifiers().getValue();
                Map<String, Integer> map = restaurantProductViewModel.getModifierSelections().getValue();
                Pair restaurantPair = restaurantProductViewModel.getProductSelection().getValue();
                String id = null;
                if (restaurantPair != null) {
                    RestaurantId restaurantId = (RestaurantId) restaurantPair.getFirst();
                    if (restaurantId != null) {
                        id = restaurantId.getRestaurantId();
                    }
                }
                // Set only when mandatory modifiers, selections and a restaurant id are all
                // present; otherwise the previous location stays.
                if (list != null && map != null && id != null) {
                    liveData.setValue(restaurantProductViewModel.findModifierLocation(list, map, list2, id));
                }
                return;
            }
            case 11: {
                MutableLiveData liveData = (MediatorLiveData) this.owner;
                RestaurantViewModel restaurantViewModel = (RestaurantViewModel) this.arg;
                Boolean loading = (Boolean) it;
                Boolean noSources = restaurantViewModel.loadSources.getLoadingState().getValue();
                boolean value = true;
                // A null loadSources state counts as not loading. The result is false only when
                // sources are not loading and the emitted flag is false; sources at TRUE give true
                // whatever is emitted.
                if ((noSources == null) ? true : !noSources.booleanValue()) {
                    if (!loading) {
                        value = false;
                    }
                }
                liveData.setValue(value);
                return;
            }
            case 12: {
                MutableLiveData liveData = (MediatorLiveData) this.owner;
                CancelDeliveryViewModel cancelDeliveryViewModel = (CancelDeliveryViewModel) this.arg;
                String str = (String) it;
                // The emitted string is validate's second argument, after the current name.
                liveData.setValue(cancelDeliveryViewModel.validate(cancelDeliveryViewModel.getName().getValue(),
                    str,
                    cancelDeliveryViewModel.getReasonText().getValue(),
                    cancelDeliveryViewModel.getSelectedReason().getValue()));
                return;
            }
            case 13: {
                GroceriesCartViewModel2 groceriesCartViewModel2 = (GroceriesCartViewModel2) this.owner;
                MutableLiveData liveData = (MediatorLiveData) this.arg;
                Map map = (Map) it;
                SelectedAddress selectedAddress = groceriesCartViewModel2.getSelectedAddress();
                // Both coordinates and user info may be null here and reach buildGroceriesCart
                // that way.
                Coordinates coordinates = selectedAddress != null ? selectedAddress.getLocation() : null;
                UserInfo userInfo = groceriesCartViewModel2.getSource().getValue();
                Set set = map.keySet();
                // drop the missing items whose ids are keys of the new map
                MutableLiveData missingItems = groceriesCartViewModel2.getMissingItems();
                Pair current = (Pair) missingItems.getValue();
                Pair updated = null;
                // With no current pair, null is written back; with a pair whose list is null, the
                // list stays null and the second element is kept. Example: missing ids a, b, c and
                // map keys {b} leave a and c.
                if (current != null) {
                    List items = (List) current.getFirst();
                    ArrayList filtered;
                    if (items != null) {
                        filtered = new ArrayList<>();
                        for (Object item : items) {
                            if (!set.contains(((RepeatOrderMissingItem) item).getId())) {
                                filtered.add(item);
                            }
                        }
                    } else {
                        filtered = null;
                    }
                    updated = current.copy(filtered, current.getSecond());
                }
                // Missing items are updated before the cart value is set, so a cart observer that
                // reads missing items sees the filtered list.
                missingItems.setValue(updated);
                liveData.setValue(groceriesCartViewModel2.buildGroceriesCart(userInfo, coordinates, map));
                return;
            }

            case 14: {
                RestrictionAdapter restrictionAdapter = (RestrictionAdapter) this.owner;
                LiveData liveData = (MediatorLiveData) this.arg;
                // The emitted value is ignored; the mediator's current Triple is read instead,
                // giving the age restriction, the time restriction and availability, each null
                // when the Triple is null.
                Triple restrictionsForAge = (Triple) liveData.getValue();
                AgeRestriction ageRestriction = restrictionsForAge != null ? (AgeRestriction) restrictionsForAge.getFirst() : null;
                Triple restrictionsForTime = (Triple) liveData.getValue();
                TimeRestriction timeRestriction = restrictionsForTime != null ? (TimeRestriction) restrictionsForTime.getSecond() : null;
                Triple restrictionsForAvailability = (Triple) liveData.getValue();
                Boolean bool = restrictionsForAvailability != null ? (Boolean) restrictionsForAvailability.getThird() : null;
                // Priority: availability exactly FALSE beats an in-effect time restriction, which
                // beats an age restriction of more than 0 years; with none of these the banner is
                // removed. A null availability doesn't count as FALSE.
                if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    Pair currentBanner = restrictionAdapter.current;
                    boolean otherLayout = currentBanner == null || ((Number) currentBanner.getFirst()).intValue() != R.layout.list_item_pack_not_available;
                    Pair pair = restrictionAdapter.current;
                    boolean otherRestriction = !Intrinsics.areEqual(pair != null ? (Restriction) pair.getSecond() : null, (Restriction) null);
                    int layout = R.layout.list_item_pack_not_available;
                    // The adapter is refreshed only when the layout or the stored restriction
                    // differs, so repeated emissions of the same state cause no redraw. Example: a
                    // current pair of the not-available layout and null makes both flags false,
                    // and the refresh is skipped.
                    if (otherLayout || otherRestriction) {
                        restrictionAdapter.current = new Pair(Integer.valueOf(layout), (Object) null);
                        restrictionAdapter.notifyDataSetChanged();
                    }
                } else if (timeRestriction != null && timeRestriction.getInEffect()) {
                    Pair currentBanner = restrictionAdapter.current;
                    boolean otherLayout = currentBanner == null || ((Number) currentBanner.getFirst()).intValue() != R.layout.banner_time_restriction;
                    Pair pair2 = restrictionAdapter.current;
                    boolean otherRestriction = !Intrinsics.areEqual(pair2 != null ? (Restriction) pair2.getSecond() : null, (Restriction) timeRestriction);
                    int layout = R.layout.banner_time_restriction;
                    // Restrictions are compared with equals, so a new but equal TimeRestriction
                    // keeps the banner without a refresh.
                    if (otherLayout || otherRestriction) {
                        restrictionAdapter.current = new Pair(Integer.valueOf(layout), timeRestriction);
                        restrictionAdapter.notifyDataSetChanged();
                    }
                } else if (ageRestriction != null && ageRestriction.getYears() > 0) {
                    Pair currentBanner = restrictionAdapter.current;
                    boolean otherLayout = currentBanner == null || ((Number) currentBanner.getFirst()).intValue() != R.layout.list_item_age_restriction;
                    Pair pair3 = restrictionAdapter.current;
                    boolean otherRestriction = !Intrinsics.areEqual(pair3 != null ? (Restriction) pair3.getSecond() : null, (Restriction) ageRestriction);
                    int layout = R.layout.list_item_age_restriction;
                    if (otherLayout || otherRestriction) {
                        restrictionAdapter.current = new Pair(Integer.valueOf(layout), ageRestriction);
                        restrictionAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A null current means no banner is shown, so nothing is cleared or refreshed.
                    if (restrictionAdapter.current != null) {
                        //remove banner
                        restrictionAdapter.current = null;
                        restrictionAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
        }

        }
    }
