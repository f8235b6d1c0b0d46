/*
 * Receives two results for a ConfirmRestaurantOrderActivity: a fragment result carrying a
 * restaurant name and a clicked option, and an activity result. On the fragment path, the listener
 * logs a BottomSheetNoRiders event and finishes the activity. For the home option, it first shows
 * the activity's bottom sheet and marks restaurant delivery. On the activity path, returned data
 * reaches handlePaymentResult only on RESULT_OK. Both paths read fields of the activity held from
 * construction, so the activity must be set up before either callback fires.
 */
package app.ui2;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import analytics.events.AnalyticsEvent;
import analytics.events.AnalyticsTracker;
import app.browse.observers.NavigationViewModel;
import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;
import androidx.core.os.BundleKt;

public final class ConfirmOrderResultListener implements FragmentResultListener, ActivityResultCallback<ActivityResult> {
    public final ConfirmRestaurantOrderActivity activity;

    /**
     * The request key is ignored, so any key routed here is handled the same way. A missing
     * restaurantName throws before click_option is read, so that error wins when both keys are
     * absent.
     */
    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        ConfirmRestaurantOrderActivity confirmRestaurantOrderActivity = this.activity;
        int i = ConfirmRestaurantOrderActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmRestaurantOrderActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        String string = bundle.getString("restaurantName");
        if (string != null) {
            String string2 = bundle.getString("click_option");
            if (string2 != null) {
                // Only the "home" option shows the loading dialog, marks the delivery and sets
                // RESULT_OK; every option is logged and finishes the screen.
                if (kotlin.jvm.internal.Intrinsics.areEqual(string2, "home")) {
                    // Example: restaurantName "Bistro" with click_option "home" shows bottomSheet,
                    // sets delivery id "restaurant" and result -1 (RESULT_OK). Any other option
                    // skips all three steps and leaves the activity result unchanged.
                    DialogFragment loadingDialog = confirmRestaurantOrderActivity.bottomSheet;
                    if (loadingDialog == null) {
                        // A null bottomSheet throws UninitializedPropertyAccessException naming
                        // loadingDialog, before anything is shown or logged.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    FragmentManager supportFragmentManager = confirmRestaurantOrderActivity.getSupportFragmentManager();
                    loadingDialog.show(supportFragmentManager, null);
                    confirmRestaurantOrderActivity.getPaymentViewModel().setDeliveryId("restaurant");
                    confirmRestaurantOrderActivity.setResult(-1);
                }
                AnalyticsTracker analyticsTracker = confirmRestaurantOrderActivity.analyticsTracker;
                if (analyticsTracker == null) {
                    // An unset analyticsTracker throws after the home steps have already run, so
                    // finish is skipped.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                    throw null;
                }
                Bundle createBundle = BundleKt.bundleOf(new kotlin.Pair("action", string2), new kotlin.Pair("restaurant_name", string));
                createBundle.putString("which_step", "checkout");
                analyticsTracker.logEvent(new AnalyticsEvent("BottomSheetNoRiders", createBundle, "BottomSheetNoRiders", createBundle, null, new Bundle(), "BottomSheetNoRiders", createBundle, "BottomSheetNoRiders", createBundle));
                confirmRestaurantOrderActivity.finish();
                return;
            }
            throw new IllegalStateException("Required value was null.".toString());
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    /**
     * Result codes other than -1 (RESULT_OK) are ignored. A RESULT_OK without data throws
     * IllegalStateException instead of calling handlePaymentResult.
     */
    @Override
    public final void onActivityResult(ActivityResult obj) {
        ConfirmRestaurantOrderActivity confirmRestaurantOrderActivity = this.activity;
        ActivityResult activityResult = obj;
        int i = ConfirmRestaurantOrderActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmRestaurantOrderActivity, "this$0");
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                confirmRestaurantOrderActivity.handlePaymentResult(intent);
                return;
            }
            throw new IllegalStateException("Required value was null.".toString());
        }
    }

    public ConfirmOrderResultListener(ConfirmRestaurantOrderActivity confirmRestaurantOrderActivity) {
        this.activity = confirmRestaurantOrderActivity;
    }
}
