/*
 * Callback interface that hands an AdBannerActivity to its one method, onAdBanner.
 */
package app.ui;

import com.calsalia.cocacolaswarm.browse.ui.AdBannerActivity;

public interface AdBannerListener {
    void onAdBanner(AdBannerActivity activity);
}
