/*
 * Runs the add-card activity's one-time injection when its context becomes available. It sets the
 * owner's injected flag before injecting, so a repeated dispatch does nothing.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calsalia.cocacolaswarm.soltefen.auth.ui.AddNewCardActivity;

public final class AddCardContextListener implements OnContextAvailableListener {
    public final HiltAddCardActivity owner;
    @Override public final void onContextAvailable(Context context) {
        HiltAddCardActivity o = this.owner;
        if (!o.injected) {
            o.injected = true;
            // The first call to generatedComponent() builds the component, which must implement
            // AddCardActivityInjector for this cast to succeed.
            AddCardActivityInjector injector = (AddCardActivityInjector) o.generatedComponent();
            // Throws ClassCastException unless the owner is also an AddNewCardActivity.
            AddNewCardActivity activity = (AddNewCardActivity) o;
            injector.injectAddNewCardActivity();
        }
    }
    public AddCardContextListener(HiltAddCardActivity owner) { this.owner = owner; }
}
