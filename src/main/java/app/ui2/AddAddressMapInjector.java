/*
 * Injects the address map activity once, when its context becomes available; the activity's base
 * constructor registers this listener and shares its injected flag with it.
 */
package app.ui2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;

public final class AddAddressMapInjector implements OnContextAvailableListener {
    public final HiltAddAddressMapActivity activity;

    public AddAddressMapInjector(
        final HiltAddAddressMapActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        final HiltAddAddressMapActivity hiltAddAddressMapActivity = this.activity;
        if (!hiltAddAddressMapActivity.injected) {
            // Set before inject runs, so a repeated context callback skips a second injection.
            hiltAddAddressMapActivity.injected = true;
            ((AddAddressMapInjector2) hiltAddAddressMapActivity.generatedComponent()).inject((AddAddressMapActivity) hiltAddAddressMapActivity);
        }
    }
}
