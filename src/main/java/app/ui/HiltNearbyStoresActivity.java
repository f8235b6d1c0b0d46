/*
 * Base activity that injects itself through NearbyStoresInjector2 once its context exists. The
 * Hilt component is built on first request, under componentLock, and the default view-model
 * factory is wrapped for Hilt.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltNearbyStoresActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped by NearbyStoresInjector2 before it injects, so later context callbacks do nothing.
     */
    public boolean injected = false;

    public HiltNearbyStoresActivity() {
        // The listener must be added here, before the context is available, or injection would
        // never run.
        this.addOnContextAvailableListener(new NearbyStoresInjector2(this));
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
        // Volatile field plus lock means every caller gets the same single component.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
