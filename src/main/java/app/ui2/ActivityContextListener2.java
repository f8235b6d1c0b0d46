/*
 * Runs the one-time injection of its activity when the activity's context becomes available, by
 * calling refresh on the activity's generated component.
 */
package app.ui2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.buy.ui.RestaurantPaymentMethodActivity;

public final class ActivityContextListener2 implements OnContextAvailableListener {
    public final InjectedActivity activity;

    public ActivityContextListener2(InjectedActivity injectedActivity) {
        this.activity = injectedActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        InjectedActivity activity = this.activity;
        // The injected flag keeps this to once per activity instance.
        if (!activity.injected) {
            activity.injected = true;
            // The activity must be a RestaurantPaymentMethodActivity; any other subclass throws
            // ClassCastException here.
            RestaurantPaymentMethodActivity paymentMethodActivity = (RestaurantPaymentMethodActivity) activity;
            ((Refreshable) activity.generatedComponent()).refresh();
        }
    }
}
