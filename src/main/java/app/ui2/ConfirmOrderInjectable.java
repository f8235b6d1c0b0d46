/*
 * Single-method callback that hands a ConfirmOrderActivity to its implementer.
 */
package app.ui2;

import com.calsalia.cocacolaswarm.buy.ui.ConfirmOrderActivity;

public interface ConfirmOrderInjectable {
    void onActivityReady(ConfirmOrderActivity activity);
}
