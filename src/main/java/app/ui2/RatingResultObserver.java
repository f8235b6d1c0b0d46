package app.ui2;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.net.Result;
import app.restriction.ErrorDialogFragment;
import com.wabi.customer.R;
import com.calsalia.cocacolaswarm.db.RatingResponse;
import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity;
import mc.FragmentUtils;
import na.ResultUnwrapper;

/**
 * Reacts to the result of sending a rating; more than one of its branches can run for a single
 * result.
 */
public final class RatingResultObserver implements Observer {
    public final int stars;
    public final RatingBottomSheetDialog fragment;

    @Override
    public final void onChanged(Object obj) {
        int stars = this.stars;
        RatingBottomSheetDialog ratingBottomSheetDialog = this.fragment;
        Result result = (Result) obj;
        RatingBottomSheetDialog.Companion companion = RatingBottomSheetDialog.Companion;
        v9.a_2.i(ratingBottomSheetDialog, "this$0");
        v9.a_2.h(result, "r");
        // Only a successful response with a value opens a follow-up dialog; four or five stars get
        // the high-rating one, anything lower the low-rating one.
        if (((RatingResponse) ResultUnwrapper.valueOrNull(result)) != null) {
            if (stars >= 4) {
                DeliveryHighRatingDialog deliveryHighRatingDialog = new DeliveryHighRatingDialog();
                // Follow-up dialogs go on the parent manager, while the error dialog below goes on
                // the child manager.
                FragmentManager parentFragmentManager = ratingBottomSheetDialog.getParentFragmentManager();
                v9.a_2.h(parentFragmentManager, "parentFragmentManager");
                FragmentUtils.show(deliveryHighRatingDialog, parentFragmentManager);
            } else {
                DeliveryLowRatingDialog deliveryLowRatingDialog = new DeliveryLowRatingDialog();
                FragmentManager parentFragmentManager = ratingBottomSheetDialog.getParentFragmentManager();
                v9.a_2.h(parentFragmentManager, "parentFragmentManager");
                FragmentUtils.show(deliveryLowRatingDialog, parentFragmentManager);
            }
            ratingBottomSheetDialog.dismiss();
        }
        // Independent of the success branch, so a result carrying an error shows the generic error
        // title.
        if (ResultUnwrapper.errorOrNull(result) != null) {
            FragmentManager childFragmentManager = ratingBottomSheetDialog.getChildFragmentManager();
            v9.a_2.h(childFragmentManager, "childFragmentManager");
            Integer valueOf = Integer.valueOf((int) R.string.generic_error_title);
            ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
            errorDialogFragment.setArguments(ab.d_2.A(new uh.f_2<>("extra_title_res", valueOf)));
            errorDialogFragment.show(childFragmentManager, "java");
        }
        // An unauthorized result also opens the login screen, whether or not an error dialog was
        // shown.
        if (result instanceof Result.Unauthorized) {
            ratingBottomSheetDialog.startActivity(new Intent(ratingBottomSheetDialog.getContext(), UserLoginActivity.class));
        }
    }

    public RatingResultObserver(RatingBottomSheetDialog ratingBottomSheetDialog, int stars) {
        this.fragment = ratingBottomSheetDialog;
        this.stars = stars;
    }
}
