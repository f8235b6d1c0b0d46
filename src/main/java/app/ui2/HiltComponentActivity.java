/*
 * Base activity that supplies a lazily created Hilt activity component. It triggers injection
 * through an ActivityContextListener registered at construction, and it routes default view model
 * creation through Hilt.
 */
package app.ui2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltComponentActivity
        extends AppCompatActivity
        implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ActivityContextListener so injection runs only once per instance.
     */
    public boolean injected = false;

    public HiltComponentActivity() {
        // Registering in the constructor puts the listener in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityContextListener(HiltComponentActivity.this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates at most one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
