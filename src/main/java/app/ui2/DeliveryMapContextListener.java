package app.ui2;

import android.content.Context;

import com.calsalia.cocacolaswarm.buy.ui.DeliveryMapActivity;

/** Injects the delivery map activity the first time its context becomes available. */
public final class DeliveryMapContextListener implements c.b_2 {
    public final HiltMapBaseActivity activity;

    public DeliveryMapContextListener(HiltMapBaseActivity hiltMapBaseActivity) {
        this.activity = hiltMapBaseActivity;
    }

    @Override
    public final void a(Context context) {
        HiltMapBaseActivity hiltMapBaseActivity = this.activity;
        // The flag lives on the activity, so injection runs only once even if the listener fires
        // again.
        if (!hiltMapBaseActivity.injected) {
            hiltMapBaseActivity.injected = true;
            ((DeliveryMapInjectable) hiltMapBaseActivity.f()).onMapReady((DeliveryMapActivity) hiltMapBaseActivity);
        }
    }
}
