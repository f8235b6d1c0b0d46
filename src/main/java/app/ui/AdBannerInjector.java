/*
 * Runs dependency injection for the ad banner activity once its context is available. On the first
 * callback it sets the host's injected flag, then casts the host's generated component and hands
 * it the host as AdBannerActivity.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.browse.ui.AdBannerActivity;

public final class AdBannerInjector implements OnContextAvailableListener {
    public final HiltAdBannerActivity activity;

    public AdBannerInjector(HiltAdBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltAdBannerActivity host = this.activity;
        // The flag is set before injecting, so any later context callback skips injection.
        if (!host.injected) {
            host.injected = true;
            ((AdBannerListener) host.generatedComponent()).onAdBanner((AdBannerActivity) host);
        }
    }
}
