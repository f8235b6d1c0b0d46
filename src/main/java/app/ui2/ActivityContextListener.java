/*
 * Injects a HiltComponentActivity once its context is available, handing it to the activity's
 * generated component as a ConfirmOrderActivity.
 */
package app.ui2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.buy.ui.ConfirmOrderActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final HiltComponentActivity activity;

    public ActivityContextListener(HiltComponentActivity hiltComponentActivity) {
        this.activity = hiltComponentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltComponentActivity hiltComponentActivity = this.activity;
        // The shared injected flag limits this to one injection per activity, and the casts
        // require the activity to be a ConfirmOrderActivity.
        if (!hiltComponentActivity.injected) {
            hiltComponentActivity.injected = true;
            ((ConfirmOrderInjectable)((Object)hiltComponentActivity.generatedComponent())).onActivityReady((ConfirmOrderActivity)((Object)hiltComponentActivity));
        }
    }
}
