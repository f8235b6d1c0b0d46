/*
 * Activity base whose constructor registers a SearchInjector as a context-available listener and
 * exposes a lazily created ActivityComponentManager through generatedComponent(), plus a view
 * model factory that consults the component.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableComponentActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Reset to false after listener registration; nothing in this class sets it true.
     */
    public boolean injected;

    public InjectableComponentActivity() {
        addOnContextAvailableListener(new app.ui.SearchInjector(this));
        injected = false;
    }

    /**
     * Returns the generated component used by this activity to inject dependencies.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Lazy, thread-safe creation: the volatile field allows a lock-free fast path, and the
        // recheck under componentLock prevents a duplicate manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed over as the fallback delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
