/*
 * Holds the HiltMapBaseActivity that registered it and shares that activity's public injected
 * flag, so the activity and this listener agree on whether injection has already happened.
 */
package app.ui2;

import android.content.Context;

import com.calsalia.cocacolaswarm.buy.ui.DeliveryMapActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the delivery map activity the first time its context becomes available. */
public final class DeliveryMapContextListener implements OnContextAvailableListener {
    public final HiltMapBaseActivity activity;

    public DeliveryMapContextListener(HiltMapBaseActivity hiltMapBaseActivity) {
        this.activity = hiltMapBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltMapBaseActivity hiltMapBaseActivity = this.activity;
        // The flag is checked and set before the component call, so any later context callback
        // skips injection. The component must implement DeliveryMapInjectable and the activity
        // must be a DeliveryMapActivity, or the casts throw ClassCastException.
        if (!hiltMapBaseActivity.injected) {
            hiltMapBaseActivity.injected = true;
            ((DeliveryMapInjectable) hiltMapBaseActivity.generatedComponent()).onMapReady((DeliveryMapActivity) hiltMapBaseActivity);
        }
    }
}
