/*
 * Injects the nearby stores activity when its context first becomes available. The host's injected
 * flag is set first, so repeated callbacks skip injection, and the host is cast to
 * NearbyStoresActivity and passed to its generated component.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.browse.ui.NearbyStoresActivity;

public final class NearbyStoresInjector2 implements OnContextAvailableListener {
    public final HiltNearbyStoresActivity activity;

    public NearbyStoresInjector2(HiltNearbyStoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltNearbyStoresActivity host = this.activity;
        if (!host.injected) {
            host.injected = true;
            ((NearbyStoresInjector) host.generatedComponent()).injectNearbyStores((NearbyStoresActivity) host);
        }
    }
}
