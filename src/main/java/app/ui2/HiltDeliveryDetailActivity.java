/*
 * Gives an AppCompatActivity a lazily built Hilt activity component. The constructor registers a
 * DeliveryDetailInjectListener, so injection runs once a context becomes available during
 * creation. View models are created through a Hilt-wrapped default factory.
 */
package app.ui2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltDeliveryDetailActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile, so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Shared with DeliveryDetailInjectListener, which sets it so the activity is injected only
     * once.
     */
    public boolean injected = false;

    public HiltDeliveryDetailActivity() {
        addOnContextAvailableListener(new DeliveryDetailInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists, and the inner check stops a
        // racing thread from creating a second one.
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
        // Wraps the default factory so Hilt can supply this activity's view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
