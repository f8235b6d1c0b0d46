/*
 * The constructor attaches an AuthContextListener, which later calls generatedComponent() and the
 * auth injector. ViewModel lookups go through Hilt's activity factory.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for SolteFenAuthActivity, with lazy component creation and injection once, on context
 * availability.
 */
public abstract class HiltAuthActivity extends AppCompatActivity
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false; // must be visible to AuthContextListener
    public HiltAuthActivity() { addOnContextAvailableListener(new AuthContextListener(this)); }
    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            // Only the first caller inside the lock constructs the manager, and volatile publishes
            // it to threads that read it without locking.
            synchronized (componentLock) { if (componentManager == null) componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this); }
        }
        return componentManager.generatedComponent();
    }
    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt ViewModels and falls back to the default factory passed in
        // for all others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
