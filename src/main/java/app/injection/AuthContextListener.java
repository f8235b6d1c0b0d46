/*
 * Injects the auth activity once, as soon as its context is available. The injected flag lives on
 * the owning activity and is set before the component is requested, so a second dispatch returns
 * without touching the component.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.soltefen.auth.ui.SolteFenAuthActivity;

public final class AuthContextListener implements OnContextAvailableListener {
    public final HiltAuthActivity owner;
    @Override public final void onContextAvailable(Context context) {
        HiltAuthActivity o = this.owner;
        if (!o.injected) {
            o.injected = true;
            // The component is created lazily on this first call and must implement
            // AuthActivityInjector, or this cast throws.
            AuthActivityInjector injector = (AuthActivityInjector) o.generatedComponent();
            // This cast throws ClassCastException unless the activity is a SolteFenAuthActivity.
            SolteFenAuthActivity activity = (SolteFenAuthActivity) o;
            injector.injectAuthActivity();
        }
    }
    public AuthContextListener(HiltAuthActivity owner) { this.owner = owner; }
}
