/*
 * Reacts to star changes in a RatingBottomSheetDialog. It writes the rating into the view model,
 * logs a star-click event, and animates the dialog's MotionLayout only when the rating crosses the
 * 3-star line. The shared oldRating holder remembers the rating that last triggered an animation,
 * with 0 treated as no rating yet. Repeated changes on the same side of the line therefore change
 * nothing visually.
 */
package app.ui2;

import android.os.Bundle;
import android.widget.RatingBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.LifecycleOwner;

import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.buy.vm.RatingViewModel;
import com.calsalia.cocacolaswarm.databinding.DialogRatingBinding;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingBottomSheetDialog dialog;
    /**
     * Shared with the dialog. It holds the rating at the last animation, not at the last change.
     */
    public final Ref.FloatRef oldRating;

    public RatingChangeListener(RatingBottomSheetDialog ratingBottomSheetDialog, Ref.FloatRef oldRating) {
        this.dialog = ratingBottomSheetDialog;
        this.oldRating = oldRating;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingBottomSheetDialog ratingBottomSheetDialog = this.dialog;
        Ref.FloatRef ratingHolder = this.oldRating;
        RatingBottomSheetDialog.Companion companion = RatingBottomSheetDialog.Companion;
        Intrinsics.checkNotNullParameter(ratingBottomSheetDialog, "this$0");
        Intrinsics.checkNotNullParameter(ratingHolder, "$oldRating");
        RatingViewModel viewModel = ratingBottomSheetDialog.getViewModel();
        // The view model is updated on every change, whether or not an animation follows.
        viewModel.getRating().setValue(Float.valueOf(rating));
        // Ratings above 3 clear any selected tag.
        if (rating > 3.0f) {
            viewModel.getSelectedTag().setValue(null);
        }

        AnalyticsTracker analyticsTracker = ratingBottomSheetDialog.getAnalyticsHelper();
        // The logged rate is truncated, so 3.5 stars logs 3.
        int rate = (int) rating;
        Bundle bundle = new Bundle();
        bundle.putInt("rate", rate);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("rate", rate);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("rate", rate);
        analyticsTracker.logEvent(new AnalyticsEvent((String)"RateClickStars",bundle,(String)"RateClickStart",bundle1,null,new Bundle(),null,new Bundle(),"RateClickStars", bundle2));
        // Trace from 0 for the ratings 2, 4, 5, 1: it animates on 2 (first rating), on 4 (crossing
        // up), skips 5, and animates on 1 (crossing down).
        if (rating > 3.0f) {
            // Crossing upward: the previous value was at most 3, which includes the unrated 0.
            if (ratingHolder.element <= 3.0f || (ratingHolder.element > 0.0f ? 1 : (ratingHolder.element == 0.0f ? 0 : -1)) == 0) {
                DialogRatingBinding binding = ratingBottomSheetDialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MotionLayout motionLayout = binding.motionLayout;
                Intrinsics.checkNotNullExpressionValue(motionLayout, "binding.motionLayout");
                // When isCarrierLoaded is true, a 500 ms transition between the two state ids
                // plays first. The animation coroutine is launched either way, with the state
                // pair.
                boolean animate = ratingBottomSheetDialog.isCarrierLoaded();
                Number beginState = R.id.end;
                Number endState = com.wabi.customer.R.id.start_without_card_carrier;
                Pair pair = new Pair<>(com.wabi.customer.R.id.start_without_card_carrier, com.wabi.customer.R.id.edit_text_pop);
                if (animate) {
                    motionLayout.setTransitionDuration(500);
                    motionLayout.setTransition(beginState.intValue(), endState.intValue());
                    motionLayout.transitionToEnd();
                }
                LifecycleOwner viewLifecycleOwner = ratingBottomSheetDialog.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                RatingDialogAnimationCoroutineKt.launchRatingDialogAnimation(viewLifecycleOwner, ratingBottomSheetDialog, motionLayout, pair);
                // Recording the rating here is what stops the next above-3 change from animating
                // again.
                ratingHolder.element = rating;
            }
        } else if (ratingHolder.element > 3.0f || (ratingHolder.element > 0.0f ? 1 : (ratingHolder.element == 0.0f ? 0 : -1)) == 0) {
            DialogRatingBinding binding = ratingBottomSheetDialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MotionLayout motionLayout = binding.motionLayout;
            Intrinsics.checkNotNullExpressionValue(motionLayout, "binding.motionLayout");
            boolean animate = ratingBottomSheetDialog.isCarrierLoaded();
            Number beginState = com.wabi.customer.R.id.edit_text_pop;
            Number endState = com.wabi.customer.R.id.start_without_card_carrier;
            Pair pair = new Pair<>(com.wabi.customer.R.id.start_without_card_carrier, R.id.end);
            if (animate) {
                motionLayout.setTransitionDuration(500);
                motionLayout.setTransition(beginState.intValue(), endState.intValue());
                motionLayout.transitionToEnd();
            }
            LifecycleOwner viewLifecycleOwner = ratingBottomSheetDialog.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            RatingDialogAnimationCoroutineKt.launchRatingDialogAnimation(viewLifecycleOwner, ratingBottomSheetDialog, motionLayout, pair);
            ratingHolder.element = rating;
        }
    }
}
