/*
 * Routes clicks from a RestaurantActivity to one of two actions picked by the mode fixed at
 * construction. Mode 0 acts as a back button. Any other value opens the restaurant info dialog on
 * the activity's support fragment manager.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.calsalia.cocacolaswarm.buy.ui.RestaurantActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final RestaurantActivity activity;

    public ActivityClickListener(RestaurantActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched. Any other mode, such as 1 or -5, falls to the dialog branch.
        switch (this.mode) {
            case 0: {
                RestaurantActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            default: {
                RestaurantActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RestaurantInfoDialogFragment infoDialog = new RestaurantInfoDialogFragment();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // The class name is used as the fragment tag, so the shown dialog can be looked up
                // by that tag in the support fragment manager.
                infoDialog.show(supportFragmentManager, RestaurantInfoDialogFragment.class.getName());
                return;
            }
        }
    }
}
