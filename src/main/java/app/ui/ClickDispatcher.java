/*
 * Handles clicks for several screens in one View.OnClickListener, choosing a handler by kind and
 * casting the three captured objects to the types that kind expects. Kind 0 logs a restaurant
 * click and then opens the restaurant or shows a closed dialog. Kind 1 opens a prepaid card's
 * delivery detail, kind 2 submits a restaurant rating, kind 3 removes an address, and any other
 * kind pays with an Ingenico card. The rating, removal and payment work is turned into LiveData
 * observed on the fragment's view lifecycle, so results arrive after onClick returns. Every
 * throwable, checked or not, leaves onClick unchanged through rethrow.
 */
package app.ui;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.dialogs.DeleteAddressDialog;
import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import app.login.data.WalletRepository;
import app.login.data.RemoveAddressFlow;
import app.browse.observers.BrowseLiveDataObserver;
import com.calsalia.cocacolaswarm.buy.ui.RestaurantActivity;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantRatingViewModel;
import com.calsalia.cocacolaswarm.databinding.DialogRestaurantRatingBinding;
import com.calsalia.cocacolaswarm.dialogs.DeleteAddressViewModel;
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity;
import com.calsalia.resto.db.Restaurant;
import com.calsalia.resto.db.RestaurantEvent;
import com.calsalia.resto.vo.RestaurantChain;
import com.calsalia.resto.vo.RestaurantId;
import com.calsalia.resto.vo.RestaurantRating;
import com.calsalia.resto.vo.RestaurantStatusCard;
import com.calsalia.yopago.gateways.ingenico.vo.IngenicoCardPaymentInfo;

import java.util.Objects;

import app.util.FragmentUtils;
import app.net.Result;
import app.net.RetryTrigger;
import pay.ui.CardPaymentFragment;
import app.ui2.RatingObserver;
import app.ui2.RestaurantClosedDialog;
import app.ui2.RatingDialogFragment;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int kind;
    /**
     * First captured object: the view holder, fragment or Group the chosen handler works on.
     */
    public final Object context;
    public final Object second;
    /**
     * Third captured object, whose type also depends on kind: a Context for kinds 0 and 1, an id
     * string for kinds 2 and 3, and the card info for payment.
     */
    public final Object third;

    /**
     * Callers must pass objects whose types match the casts of the chosen kind; a mismatch shows
     * up only as a ClassCastException at click time.
     */
    public ClickDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.context = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        // The catch lets the checked Exception thrown for an unsupported rating state escape
        // onClick, which cannot declare it.
        try {
            int i = this.kind;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            // Any kind other than 0 to 3 lands here: context is the payment
                            // fragment, second the money request id and third the card info.
                            CardPaymentFragment cardPaymentFragment = (CardPaymentFragment) this.context;
                            String str = (String) this.second;
                            IngenicoCardPaymentInfo ingenicoCardPaymentInfo = (IngenicoCardPaymentInfo) this.third;
                            Intrinsics.checkNotNullParameter(cardPaymentFragment, "this$0");
                            Intrinsics.checkNotNullParameter(str, "$moneyRequestId");
                            Intrinsics.checkNotNullParameter(ingenicoCardPaymentInfo, "$paymentInfo");
                            AnalyticsTracker analyticsHelper = cardPaymentFragment.getAnalyticsHelper();
                            // Two equal bundles fill different slots of the event, and the
                            // remaining slots get empty bundles.
                            Bundle create = BundleKt.bundleOf(new Pair<>("pay_with", "card"));
                            Bundle create2 = BundleKt.bundleOf(new Pair<>("pay_with", "card"));
                            analyticsHelper.logEvent(new AnalyticsEvent(null, new Bundle(), "OrderPayWithSoltefen", create, "OrderPayWithSoltefen", create2, null, new Bundle(), null, new Bundle()));
                            // BrowseLiveDataObserver with kind 11 receives the payment results
                            // only while the fragment's view lifecycle is active.
                            cardPaymentFragment.getViewModel().getDelegate().payWithIngenicoCard(str, ingenicoCardPaymentInfo).observe(cardPaymentFragment.getViewLifecycleOwner(), new BrowseLiveDataObserver(cardPaymentFragment, str, 11));
                            return;
                        }
                        Group group = (Group) this.context;
                        DeleteAddressDialog deleteAddressDialog = (DeleteAddressDialog) this.second;
                        String str2 = (String) this.third;
                        Intrinsics.checkNotNullParameter(deleteAddressDialog, "this$0");
                        Intrinsics.checkNotNullParameter(str2, "$addressId");
                        // 8 is View.GONE, so the group is hidden as soon as the removal starts.
                        group.setVisibility(8);
                        DeleteAddressViewModel viewModel = deleteAddressDialog.getViewModel();
                        Objects.requireNonNull(viewModel);
                        WalletRepository authRepository2 = viewModel.getRepository();
                        Objects.requireNonNull(authRepository2);
                        RetryTrigger retryTrigger = new RetryTrigger();
                        // asLiveData collects the retryable removal flow only once the LiveData
                        // gains an active observer, so the observe call below is what starts the
                        // request. The address id fills two arguments of RemoveAddressFlow.
                        LiveData b = androidx.lifecycle.FlowLiveDataConversions.asLiveData(retryTrigger.retryableFlow(new RemoveAddressFlow(retryTrigger, authRepository2, str2, str2)));
                        // The form state is fed from the same source, so it follows the removal's
                        // progress alongside the dialog's own observer.
                        viewModel.getFormState().observeSource(b);
                        b.observe(deleteAddressDialog.getViewLifecycleOwner(), new DispatchingObserver(deleteAddressDialog, 26));
                        return;
                    }
                    // Kind 2 is the rating dialog's confirm button: second is the delivery id and
                    // third the restaurant id.
                    RatingDialogFragment restaurantRatingDialog = (RatingDialogFragment) this.context;
                    String str3 = (String) this.second;
                    String str4 = (String) this.third;
                    Intrinsics.checkNotNullParameter(restaurantRatingDialog, "this$0");
                    Intrinsics.checkNotNullParameter(str3, "$deliveryId");
                    Intrinsics.checkNotNullParameter(str4, "$restaurantId");
                    String str5 = restaurantRatingDialog.getViewModel().getUserId();
                    // Without a user id nothing is rated, and the login screen opens instead.
                    if (str5 == null) {
                        restaurantRatingDialog.startActivity(new Intent(restaurantRatingDialog.getActivity(), UserLoginActivity.class));
                    } else {
                        DialogRestaurantRatingBinding binding = restaurantRatingDialog.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Float rating = binding.rating.getRating();
                        // A rating of zero means no star was chosen yet.
                        if (!(rating.floatValue() > 0.0f)) {
                            rating = null;
                        }
                        if (rating != null) {
                            // The cast truncates toward zero, so a bar value of 3.5 is sent as 3
                            // stars.
                            int stars = (int) rating.floatValue();
                            String reason = restaurantRatingDialog.getViewModel().getCommentLive().getValue();
                            AnalyticsTracker analyticsTracker = restaurantRatingDialog.analyticsHelper;
                            if (analyticsTracker == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                                throw null;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("stars", stars);
                            // rate_reason goes into both bundles only when a comment exists.
                            if (reason != null) {
                                bundle.putString("rate_reason", reason);
                            }
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("stars", stars);
                            if (reason != null) {
                                bundle2.putString("rate_reason", reason);
                            }
                            analyticsTracker.logEvent(new AnalyticsEvent(null, new Bundle(), null, new Bundle(), "ClickRateConfirm", bundle2, null, new Bundle(), "ClickRateConfirm", bundle));
                            DialogRestaurantRatingBinding binding2 = restaurantRatingDialog.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String valueOf = String.valueOf(binding2.txtNotes.getText());
                            RestaurantRatingViewModel viewModel2 = restaurantRatingDialog.getViewModel();
                            Objects.requireNonNull(viewModel2);
                            // The path depends on the view model's enable-rating state, not on the
                            // bar value read above. A state of 4.0 calls fetchRatingSummary
                            // without a reason, while a state of 3.0 or less calls fetchRating
                            // with the comment. A null state throws, and so does a low state with
                            // no comment.
                            Float ratingState = (Float) viewModel2.getEnableRatingState().getValue();
                            kotlinx.coroutines.flow.Flow<Result<RestaurantRating>> rateRestaurant;
                            if (ratingState != null && ratingState > 3.0f) {
                                rateRestaurant = viewModel2.repository.fetchRatingSummary(str5, str3, valueOf, str4, stars);
                            } else {
                                // Low ratings must come with a reason.
                                if (reason == null || ratingState == null || !(ratingState <= 3.0f)) {
                                    throw new Exception("Unsupported RestaurantRatingDialogState");
                                }
                                rateRestaurant = viewModel2.repository.fetchRating(str5, reason, str3, valueOf, str4, stars);
                            }
                            LiveData b2 = androidx.lifecycle.FlowLiveDataConversions.asLiveData(rateRestaurant);
                            viewModel2.mediator.observeSource(b2);
                            // RatingObserver gets the star count along with each result, and the
                            // mediator observes the same LiveData.
                            b2.observe(restaurantRatingDialog.getViewLifecycleOwner(), new RatingObserver(restaurantRatingDialog, stars));
                        }
                    }
                } else {
                    // Kind 1 keeps the card in second and the Context in third, matching the
                    // dedicated constructor below.
                    RestaurantStatusAdapter.StatusViewHolder prepaidCardHolder = (RestaurantStatusAdapter.StatusViewHolder) this.context;
                    Context context = (Context) this.third;
                    RestaurantStatusCard.PrepaidRestaurantStatusCard prepaidRestaurantStatusCard = (RestaurantStatusCard.PrepaidRestaurantStatusCard) this.second;
                    Intrinsics.checkNotNullParameter(prepaidCardHolder, "this$0");
                    Intrinsics.checkNotNullParameter(prepaidRestaurantStatusCard, "$card");
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    prepaidCardHolder.openDeliveryDetail(context, prepaidRestaurantStatusCard.getDeliveryId());
                }
            } else {
                // Kind 0 is a restaurant list item: second is the restaurant and third the Context
                // used to start the next screen.
                RestaurantsAdapter.RestaurantViewHolder restaurantItemHolder = (RestaurantsAdapter.RestaurantViewHolder) this.context;
                Restaurant restaurant = (Restaurant) this.second;
                Context context2 = (Context) this.third;
                Intrinsics.checkNotNullParameter(restaurantItemHolder, "this$0");
                Intrinsics.checkNotNullParameter(restaurant, "$r");
                AnalyticsTracker analyticsTracker2 = restaurantItemHolder.getAnalyticsHelper();
                String name = restaurant.getName();
                String id = restaurant.getId();
                boolean isOpen = restaurant.isOpen();
                boolean z2 = restaurant.getDiscount() != null;
                boolean z3 = restaurant.getMaximumProductsDiscount() != null;
                RestaurantChain chain = restaurant.getChain();
                String id2 = chain != null ? chain.getId() : null;
                RestaurantChain chain2 = restaurant.getChain();
                String name2 = chain2 != null ? chain2.getName() : null;
                // This makes the position 1-based, so the first item reports 1; an unbound
                // holder's NO_POSITION of -1 would report 0.
                int bindingAdapterPosition = restaurantItemHolder.getBindingAdapterPosition() + 1;
                Intrinsics.checkNotNullParameter(name, "restaurantName");
                Intrinsics.checkNotNullParameter(id, "restaurantId");
                // This bundle fills the ViewRestaurant slot. chain_id and chain_name are added
                // only when the chain and those values exist.
                Bundle simpleBundle = BundleKt.bundleOf(new Pair<>("restaurant_name", name), new Pair<>("restaurant_id", id));
                simpleBundle.putBoolean("is_open", isOpen);
                simpleBundle.putBoolean("available_soltefen_discount", z2);
                simpleBundle.putBoolean("restaurant_with_discount", z3);
                if (id2 != null) {
                    simpleBundle.putString("chain_id", id2);
                }
                if (name2 != null) {
                    simpleBundle.putString("chain_name", name2);
                }
                Bundle createBundle = BundleKt.bundleOf(new Pair<>("restaurant_name", name), new Pair<>("restaurant_id", id));
                Bundle createBundle2 = BundleKt.bundleOf(new Pair<>("restaurant_id", id), new Pair<>("module", "restaurants"));
                createBundle2.putBoolean("restaurant_with_discount", z3);
                // The fullest bundle, and the only one carrying position_number.
                Bundle clickBundle = new Bundle();
                clickBundle.putString("restaurant_name", name);
                clickBundle.putString("restaurant_id", id);
                clickBundle.putBoolean("is_open", isOpen);
                clickBundle.putBoolean("available_soltefen_discount", z2);
                clickBundle.putBoolean("restaurant_with_discount", z3);
                clickBundle.putBoolean("restaurant_with_discount", z3);
                clickBundle.putBoolean("restaurant_with_discount", z3);
                clickBundle.putInt("position_number", bindingAdapterPosition);
                if (id2 != null) {
                    clickBundle.putString("chain_id", id2);
                }
                if (name2 != null) {
                    clickBundle.putString("chain_name", name2);
                }
                // Each slot of the one event gets its own bundle: ClickRestaurant with the module
                // bundle, ViewRestaurant with simpleBundle, and two more ClickRestaurant slots
                // with the short and the full bundle.
                analyticsTracker2.logEvent(new AnalyticsEvent("ClickRestaurant", createBundle2, null, new Bundle(), "ViewRestaurant", simpleBundle, "ClickRestaurant", createBundle, "ClickRestaurant", clickBundle));
                // An open restaurant goes straight to RestaurantActivity; a closed one falls
                // through to the dialog.
                if (restaurant.isOpen()) {
                    context2.startActivity(RestaurantActivity.factory.createIntent(restaurant.getId()));
                    return;
                }
                // Closed restaurants show the next opening event, if it is not itself a closing.
                RestaurantEvent nextEvent = restaurant.getNextEvent();
                RestaurantEvent restaurantEvent = nextEvent != null ? !nextEvent.isClosed() ? nextEvent : null : null;
                // The label is null when there is no next event or when that event is a closing,
                // and the dialog then gets a null opening_event.
                String label = restaurantEvent != null ? restaurantEvent.getLabel() : null;
                String name3 = restaurant.getName();
                String id3 = restaurant.getId();
                FragmentManager fragmentManager = restaurantItemHolder.getFragmentManager();
                Intrinsics.checkNotNullParameter(name3, "name");
                Intrinsics.checkNotNullParameter(id3, "id");
                Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
                RestaurantClosedDialog restaurantClosedDialog = new RestaurantClosedDialog();
                restaurantClosedDialog.setArguments(BundleKt.bundleOf(new Pair<>("opening_event", label), new Pair<>("restaurant_name", name3), new Pair<>("restaurant_id", id3)));
                FragmentUtils.showFragment(restaurantClosedDialog, fragmentManager);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Dedicated constructor for kind 1, which writes the holder, card and Context into the slots
     * the kind 1 branch reads.
     */
    public ClickDispatcher(RestaurantStatusAdapter.StatusViewHolder prepaidCardHolder, Context context, RestaurantStatusCard.PrepaidRestaurantStatusCard prepaidRestaurantStatusCard) {
        this.kind = 1;
        this.context = prepaidCardHolder;
        this.third = context;
        this.second = prepaidRestaurantStatusCard;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is and
        // the declared return is never reached. Callers write throw rethrow(th) only to satisfy
        // the compiler.
        throw (T) thrown;
    }
}
