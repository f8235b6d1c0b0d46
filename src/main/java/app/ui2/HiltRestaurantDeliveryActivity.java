/*
 * Gives an AppCompatActivity a lazily built Hilt activity component. The constructor registers a
 * RestaurantDetailInjectListener, so injection runs once a context becomes available during
 * creation. View models come through a Hilt-wrapped default factory.
 */
package app.ui2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltRestaurantDeliveryActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile, so a manager created under the lock is seen complete by threads that read it
     * without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Set by RestaurantDetailInjectListener so that injection into this activity happens only
     * once.
     */
    public boolean injected = false;

    public HiltRestaurantDeliveryActivity() {
        addOnContextAvailableListener(new RestaurantDetailInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: a cheap read when the manager exists, and a locked recheck so
        // only one manager is built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested by this activity are resolved through Hilt's wrapper around the
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
