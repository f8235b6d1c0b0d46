/*
 * Reacts to each star change on the rating dialog. It logs an event, pushes the rating into the
 * view model, and switches the dialog between its high-rating and low-rating layouts. oldRating is
 * a FloatRef passed in by the creator; it holds the rating at the last layout switch, not the
 * latest rating. As a result, animations run only when the rating crosses 3.0. The
 * FlexboxLayoutManager is kept so the same instance can be reattached whenever the rating falls
 * back to 3 or below.
 */
package app.ui2;

import android.widget.RatingBar;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.wabi.customer.R;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.calsalia.cocacolaswarm.buy.vm.RestaurantRatingViewModel;
import com.calsalia.cocacolaswarm.databinding.DialogRestaurantRatingBinding;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;

/**
 * Updates the rating state and switches the dialog layout when the rating crosses
 * the three star threshold.
 */
public final class RatingChangeListener2 implements RatingBar.OnRatingBarChangeListener {
    public final kotlin.jvm.internal.Ref.FloatRef oldRating;
    public final RatingDialogFragment owner;
    public final FlexboxLayoutManager layoutManager;

    public RatingChangeListener2(RatingDialogFragment restaurantRatingDialog, kotlin.jvm.internal.Ref.FloatRef ratingHolder, FlexboxLayoutManager flexboxLayoutManager) {
        this.owner = restaurantRatingDialog;
        this.oldRating = ratingHolder;
        this.layoutManager = flexboxLayoutManager;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingDialogFragment restaurantRatingDialog = this.owner;
        kotlin.jvm.internal.Ref.FloatRef oldRating = this.oldRating;
        FlexboxLayoutManager layoutManager = this.layoutManager;
        AnalyticsTracker analyticsTracker = restaurantRatingDialog.analyticsHelper;
        // Logged on every call; fromUser is not consulted.
        analyticsTracker.logEvent(new AnalyticsEvent(null, new android.os.Bundle(), null, new android.os.Bundle(), null, new android.os.Bundle(), null, new android.os.Bundle(), "ClickStars", new android.os.Bundle()));
        RestaurantRatingViewModel viewModel = restaurantRatingDialog.getViewModel();
        viewModel.getEnableRatingState().setValue(rating);
        // Above 3 stars, any chosen problem ids are cleared to null. At 3 or below they are left
        // as they are.
        if (rating > 3.0f) {
            viewModel.getProblemIdsState().setValue(null);
        }
        if (rating > 3.0f) {
            DialogRestaurantRatingBinding dialogRestaurantRatingBinding = restaurantRatingDialog.binding;
            // High ratings detach the layout manager from the recycler; the low branch reattaches
            // the kept instance.
            dialogRestaurantRatingBinding.recycler.setLayoutManager(null);
            float previousRating = oldRating.element;
            // Example: with 0 stored, a rating of 4 animates and stores 4. A following 5 sees 4
            // stored, skips the animation and leaves 4 in place.
            if (previousRating <= 3.0f || previousRating == 0.0f) {
                DialogRestaurantRatingBinding dialogRestaurantRatingBinding2 = restaurantRatingDialog.binding;
                MotionLayout motionLayout = dialogRestaurantRatingBinding2.motionLayout;
                boolean ratingSent = restaurantRatingDialog.getRatingSent();
                Number startState = R.id.end;
                Number endState = com.wabi.customer.R.id.start_without_card_carrier;
                kotlin.Pair pair = new kotlin.Pair<>(com.wabi.customer.R.id.start_without_card_carrier, com.wabi.customer.R.id.edit_text_pop);
                // When the rating was already sent, a 500 ms transition from end to
                // start_without_card_carrier plays before the animation helper is launched.
                if (ratingSent) {
                    motionLayout.setTransitionDuration(500);
                    motionLayout.setTransition(startState.intValue(), endState.intValue());
                    motionLayout.transitionToEnd();
                }
                RatingDialogAnimationCoroutineKt.launchRatingDialogAnimation(restaurantRatingDialog.getViewLifecycleOwner(), restaurantRatingDialog, motionLayout, pair);
                // oldRating is updated only inside this block, so it changes only when the
                // boundary is crossed or on the first rating.
                oldRating.element = rating;
            }
        } else {
            DialogRestaurantRatingBinding dialogRestaurantRatingBinding3 = restaurantRatingDialog.binding;
            // Ratings of 3 or below, 3.0 included, reattach the kept FlexboxLayoutManager so the
            // recycler lays out its items again.
            dialogRestaurantRatingBinding3.recycler.setLayoutManager(layoutManager);
            float previousRating = oldRating.element;
            // Example: with 4 stored, a rating of 2 animates and stores 2. A following 3 sees 2,
            // which is neither above 3 nor 0, so nothing animates. A stored 0 means no switch has
            // happened yet, so the first low rating also animates.
            if (previousRating > 3.0f || previousRating == 0.0f) {
                DialogRestaurantRatingBinding dialogRestaurantRatingBinding4 = restaurantRatingDialog.binding;
                MotionLayout motionLayout2 = dialogRestaurantRatingBinding4.motionLayout;
                boolean ratingSent = restaurantRatingDialog.getRatingSent();
                Number startState = com.wabi.customer.R.id.edit_text_pop;
                Number endState = com.wabi.customer.R.id.start_without_card_carrier;
                kotlin.Pair pair2 = new kotlin.Pair<>(com.wabi.customer.R.id.start_without_card_carrier, R.id.end);
                // This is the same shortcut for an already-sent rating as in the high branch, but
                // the transition starts from edit_text_pop instead of end.
                if (ratingSent) {
                    motionLayout2.setTransitionDuration(500);
                    motionLayout2.setTransition(startState.intValue(), endState.intValue());
                    motionLayout2.transitionToEnd();
                }
                RatingDialogAnimationCoroutineKt.launchRatingDialogAnimation(restaurantRatingDialog.getViewLifecycleOwner(), restaurantRatingDialog, motionLayout2, pair2);
                oldRating.element = rating;
            }
        }
    }
}
