/*
 * Declares the injection call that supplies a nearby-stores activity's dependencies.
 */
package app.ui;

import com.calsalia.cocacolaswarm.browse.ui.NearbyStoresActivity;

public interface NearbyStoresInjector {
    void injectNearbyStores(NearbyStoresActivity activity);
}
