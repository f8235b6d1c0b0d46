/*
 * Base activity that builds its Hilt component lazily and injects itself through AdBannerInjector
 * once a context is available. The component is created with double-checked locking on
 * componentLock, and Hilt wraps the default view-model factory.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltAdBannerActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * AdBannerInjector sets this so that injection runs at most once per instance.
     */
    public boolean injected = false;

    public HiltAdBannerActivity() {
        // Registered in the constructor so the listener is already in place when the activity's
        // context becomes available.
        this.addOnContextAvailableListener(new AdBannerInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models requested without an explicit factory be built by Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
