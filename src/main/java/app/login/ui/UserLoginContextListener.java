/*
 * Context-available callback that injects a BaseInjectedActivity exactly once, using its public
 * injected flag as the guard and its generated component as the injector.
 */
package app.login.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.login.ui.UserLoginActivity;

public final class UserLoginContextListener implements OnContextAvailableListener {
    public final BaseInjectedActivity activity;

    public UserLoginContextListener(BaseInjectedActivity baseInjectedActivity) {
        this.activity = baseInjectedActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseInjectedActivity baseInjectedActivity = this.activity;
        // The flag is checked and set before any component work, so a repeated callback returns
        // here.
        if (baseInjectedActivity.injected) {
            return;
        }
        baseInjectedActivity.injected = true;
        UserLoginActivityInjector injector = (UserLoginActivityInjector) baseInjectedActivity.generatedComponent();
        // Throws ClassCastException when the activity is not a UserLoginActivity.
        UserLoginActivity userLoginActivity = (UserLoginActivity) baseInjectedActivity;
        injector.injectUserLoginActivity();
    }
}
