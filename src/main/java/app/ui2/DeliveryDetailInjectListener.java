/*
 * Runs field injection for a HiltDeliveryDetailActivity once a context is available, casting the
 * host to DeliveryDetailActivity for the inject call.
 */
package app.ui2;

import android.content.Context;

import com.calsalia.cocacolaswarm.buy.ui.DeliveryDetailActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DeliveryDetailInjectListener implements OnContextAvailableListener {
    public final HiltDeliveryDetailActivity host;

    public DeliveryDetailInjectListener(HiltDeliveryDetailActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltDeliveryDetailActivity host = this.host;
        // The shared injected flag makes this one-shot, so a second context callback does not
        // inject the activity again.
        if (!host.injected) {
            host.injected = true;
            ((DeliveryDetailInjector2) host.generatedComponent()).inject((DeliveryDetailActivity) host);
        }
    }
}
