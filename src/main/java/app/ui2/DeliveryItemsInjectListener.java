/*
 * When a context first becomes available, marks a HiltBaseActivity as injected and calls dismiss
 * on its generated component.
 */
package app.ui2;

import android.content.Context;

import com.calsalia.cocacolaswarm.buy.ui.DeliveryItemsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DeliveryItemsInjectListener implements OnContextAvailableListener {
    public final HiltBaseActivity host;

    public DeliveryItemsInjectListener(HiltBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity host = this.host;
        // The injected flag limits this block to one run per host, however many context callbacks
        // arrive.
        if (!host.injected) {
            host.injected = true;
            // The host's component must implement Dismissable, or this cast throws
            // ClassCastException.
            Dismissable component = (Dismissable) host.generatedComponent();
            DeliveryItemsActivity activity = (DeliveryItemsActivity) host;
            component.dismiss();
        }
    }
}
