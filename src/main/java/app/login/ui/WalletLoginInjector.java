/*
 * Injection contract whose one method takes a WalletLoginActivity.
 */
package app.login.ui;

import com.calsalia.cocacolaswarm.login.ui.WalletLoginActivity;

public interface WalletLoginInjector {
    void inject(WalletLoginActivity walletLoginActivity);
}
