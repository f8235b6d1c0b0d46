/*
 * Single-method callback that hands a DeliveryMapActivity to its implementer.
 */
package app.ui2;

import com.calsalia.cocacolaswarm.buy.ui.DeliveryMapActivity;

public interface DeliveryMapInjectable {
    void onMapReady(DeliveryMapActivity activity);
}
