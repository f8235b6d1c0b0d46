/*
 * Declares one method that injects dependencies into an AddAddressMapActivity.
 */
package app.ui2;

import com.calsalia.cocacolaswarm.buy.ui.AddAddressMapActivity;

public interface AddAddressMapInjector2 {

    void inject(AddAddressMapActivity activity);
}
