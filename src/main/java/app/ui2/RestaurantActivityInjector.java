/*
 * Once the activity's context is available, injects RestaurantActivity through BaseHiltActivity's
 * lazily built component.
 */
package app.ui2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.buy.ui.RestaurantActivity;

public final class RestaurantActivityInjector implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public RestaurantActivityInjector(BaseHiltActivity baseHiltActivity) {
        this.activity = baseHiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The guard makes injection happen once; the casts require a RestaurantActivity and a
        // component that implements RestaurantInjector.
        if (!this.activity.injectionDone) {
            this.activity.injectionDone = true;
            ((RestaurantInjector) this.activity.generatedComponent()).inject((RestaurantActivity) this.activity);
        }
    }
}
