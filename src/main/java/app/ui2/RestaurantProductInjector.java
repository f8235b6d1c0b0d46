/*
 * Injects the restaurant product activity once, when its context becomes available; the activity's
 * base constructor registers this listener and shares its injected flag with it.
 */
package app.ui2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.buy.ui.RestaurantProductActivity;

public final class RestaurantProductInjector implements OnContextAvailableListener {
    public final HiltRestaurantProductActivity activity;

    public RestaurantProductInjector(final HiltRestaurantProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        final HiltRestaurantProductActivity hiltRestaurantProductActivity = this.activity;
        if (!hiltRestaurantProductActivity.injected) {
            // Set before inject runs, so a repeated context callback does not inject the activity
            // twice.
            hiltRestaurantProductActivity.injected = true;
            ((RestaurantProductInjector2) hiltRestaurantProductActivity.generatedComponent()).inject((RestaurantProductActivity) hiltRestaurantProductActivity);
        }
    }
}
