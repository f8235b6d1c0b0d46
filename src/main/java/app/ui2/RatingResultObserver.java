/*
 * Reacts to each Result delivered to it on behalf of a RatingBottomSheetDialog. When the Result
 * holds data, it opens a high or low rating follow-up dialog, chosen by the star count fixed at
 * construction, and then dismisses the sheet. An Error shows a generic error dialog, and
 * Unauthorized opens the login screen. The three checks are separate ifs, so every one whose
 * condition holds runs.
 */
package app.ui2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.net.Result;
import app.restriction.ErrorDialogFragment;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.db.RatingResponse;
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity;
import results.ResultUnwrapper;

public final class RatingResultObserver implements Observer {
    public final int stars;
    public final RatingBottomSheetDialog fragment;

    @Override
    public final void onChanged(Object obj) {
        int stars = this.stars;
        RatingBottomSheetDialog ratingBottomSheetDialog = this.fragment;
        Result result = (Result) obj;
        RatingBottomSheetDialog.Companion companion = RatingBottomSheetDialog.Companion;
        Intrinsics.checkNotNullParameter(ratingBottomSheetDialog, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "r");
        // Example: stars 4 or 5 picks DeliveryHighRatingDialog and stars 3 picks
        // DeliveryLowRatingDialog. A Result with no data skips both and leaves the sheet open.
        if (((RatingResponse) ResultUnwrapper.dataOrNull(result)) != null) {
            if (stars >= 4) {
                DeliveryHighRatingDialog deliveryHighRatingDialog = new DeliveryHighRatingDialog();
                // Shown on the parent manager so the new dialog is not removed when this sheet is
                // dismissed right after.
                FragmentManager parentFragmentManager = ratingBottomSheetDialog.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                deliveryHighRatingDialog.show(parentFragmentManager, null);
            } else {
                DeliveryLowRatingDialog deliveryLowRatingDialog = new DeliveryLowRatingDialog();
                FragmentManager parentFragmentManager = ratingBottomSheetDialog.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                deliveryLowRatingDialog.show(parentFragmentManager, null);
            }
            ratingBottomSheetDialog.dismiss();
        }
        if (result instanceof Result.Error) {
            // The error dialog is a child of this sheet, so it goes away with the sheet.
            FragmentManager childFragmentManager = ratingBottomSheetDialog.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            Integer valueOf = Integer.valueOf((int) R.string.generic_error_title);
            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("extra_title_res", valueOf);
            errorDialogFragment.setArguments(arguments);
            errorDialogFragment.show(childFragmentManager, "java");
        }
        if (result instanceof Result.Unauthorized) {
            // Login starts from the sheet's context without dismissing the sheet.
            ratingBottomSheetDialog.startActivity(new Intent(ratingBottomSheetDialog.getContext(), UserLoginActivity.class));
        }
    }

    /**
     * stars is the threshold input; the observer never reads a star count from the Result.
     */
    public RatingResultObserver(RatingBottomSheetDialog ratingBottomSheetDialog, int stars) {
        this.fragment = ratingBottomSheetDialog;
        this.stars = stars;
    }
}
