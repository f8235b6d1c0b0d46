package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for SolteFenAuthActivity, with lazy component creation and injection once, on context
 * availability.
 */
public abstract class HiltAuthActivity extends AppCompatActivity
        implements rh.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false; // must be visible to AuthContextListener
    public HiltAuthActivity() { addOnContextAvailableListener(new AuthContextListener(this)); }
    /**
     * Double-checked locking, so only one component manager is ever built.
     */
    @Override public final Object f() {
        if (componentManager == null) {
            synchronized (componentLock) { if (componentManager == null) componentManager = new dagger.hilt.android.internal.managers.a_2(this); }
        }
        return componentManager.f();
    }
    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models resolve through the component.
        return ph.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
