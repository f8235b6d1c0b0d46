/*
 * Runs field injection for a HiltRestaurantDeliveryActivity once a context is available, casting
 * the host to RestaurantDeliveryDetailActivity for the inject call.
 */
package app.ui2;

import android.content.Context;

import com.calsalia.cocacolaswarm.buy.ui.RestaurantDeliveryDetailActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RestaurantDetailInjectListener implements OnContextAvailableListener {
    public final HiltRestaurantDeliveryActivity host;

    public RestaurantDetailInjectListener(HiltRestaurantDeliveryActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltRestaurantDeliveryActivity host = this.host;
        // The host's injected flag makes this one-shot, so later context callbacks do not inject
        // the activity again.
        if (!host.injected) {
            host.injected = true;
            ((DeliveryDetailInjector) host.generatedComponent()).inject((RestaurantDeliveryDetailActivity) host);
        }
    }
}
