/*
 * Base activity that lazily creates a Hilt activity component and runs member injection once a
 * context is available. The constructor registers a UserLoginContextListener. That listener reads
 * and sets the public injected flag and pulls the component through generatedComponent. The
 * view-model factory is wrapped with Hilt's default activity factory.
 */
package app.login.ui;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseInjectedActivity extends AppCompatActivity
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so a thread that skips the lock in generatedComponent still sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * UserLoginContextListener sets this before injecting, so injection runs at most once per
     * activity instance.
     */
    public boolean injected = false;

    public BaseInjectedActivity() {
        addOnContextAvailableListener(new UserLoginContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The outer null check avoids locking once the manager exists. The inner check stops
            // two racing threads from each creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
