/*
 * Runs once the activity's context is available and injects ConfirmRestaurantOrderActivity through
 * the base class's lazily built component.
 */
package app.ui2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.buy.ui.ConfirmRestaurantOrderActivity;

public final class ConfirmOrderActivityInjector implements OnContextAvailableListener {
    public final BaseHiltAppCompatActivity activity;

    public ConfirmOrderActivityInjector(BaseHiltAppCompatActivity baseHiltAppCompatActivity) {
        this.activity = baseHiltAppCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback does nothing; the casts require
        // the activity to be a ConfirmRestaurantOrderActivity.
        if (!this.activity.injectionDone) {
            this.activity.injectionDone = true;
            ((ConfirmOrderInjector) this.activity.generatedComponent()).inject((ConfirmRestaurantOrderActivity) this.activity);
        }
    }
}
