/*
 * Declares injectWelcome, which WelcomeAttachListener calls once with the welcome activity.
 */
package app.ui;

import com.calsalia.cocacolaswarm.browse.ui.WelcomeActivity;

public interface WelcomeInjector {
    void injectWelcome(WelcomeActivity activity);
}
