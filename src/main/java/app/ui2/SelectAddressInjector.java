/*
 * Declares one method that injects dependencies into a SelectAddressActivity.
 */
package app.ui2;

import com.calsalia.cocacolaswarm.buy.ui.SelectAddressActivity;

public interface SelectAddressInjector {

    void inject(SelectAddressActivity activity);
}
