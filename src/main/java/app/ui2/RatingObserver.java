/*
 * Reacts to the result of submitting a delivery rating. Data in the result opens a high or low
 * follow-up dialog, chosen by the rating value, and closes the rating dialog. An Error result
 * shows a generic error dialog, and an Unauthorized result opens the login screen. The three
 * checks are independent, so one result may trigger more than one of them.
 */
package app.ui2;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.net.Result;
import app.restriction.ErrorDialogFragment;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity;
import com.calsalia.resto.vo.RestaurantRating;

import app.util.FragmentUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import results.ResultUnwrapper;
import androidx.core.os.BundleKt;

public final class RatingObserver implements Observer {
    /**
     * The rating being reported. Values of 4 and above count as high, so 5 opens the high dialog
     * and 3 opens the low one.
     */
    public final int ratingValue;
    public final RatingDialogFragment fragment;

    public RatingObserver(RatingDialogFragment ratingDialogFragment, int i) {
        this.fragment = ratingDialogFragment;
        this.ratingValue = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        RatingDialogFragment fragment = this.fragment;
        int i = this.ratingValue;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null emission fails here with an exception, so the source must never post null.
        Intrinsics.checkNotNullExpressionValue(result, "r");
        RestaurantRating restaurantRating = (RestaurantRating) ResultUnwrapper.dataOrNull(result);
        if (restaurantRating != null) {
            if (i >= 4) {
                final DeliveryHighRatingDialog deliveryHighRatingDialog = new DeliveryHighRatingDialog();
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                // Shown on the parent manager so it remains after this fragment is dismissed just
                // below.
                FragmentUtils.showFragment(deliveryHighRatingDialog, parentFragmentManager);
            } else {
                final DeliveryLowRatingDialog deliveryLowRatingDialog = new DeliveryLowRatingDialog();
                FragmentManager parentFragmentManager2 = fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, "parentFragmentManager");
                FragmentUtils.showFragment(deliveryLowRatingDialog, parentFragmentManager2);
            }
            fragment.dismiss();
        }
        if (result instanceof Result.Error) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            final ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            errorDialogFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("extra_title_res", Integer.valueOf((int) R.string.generic_error_title))}));
            // Placed in the child manager, so the error dialog belongs to this rating fragment.
            errorDialogFragment.show(childFragmentManager, "java");
        }
        if (result instanceof Result.Unauthorized) {
            // Login starts from this fragment's context.
            fragment.startActivity(new Intent(fragment.getContext(), UserLoginActivity.class));
        }
    }
}
