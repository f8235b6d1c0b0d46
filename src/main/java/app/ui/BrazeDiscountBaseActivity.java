/*
 * Activity base that triggers one-time dependency setup: its constructor registers a
 * BrazeDiscountActivityInjector, which runs when the context becomes available, and the lazily
 * created ActivityComponentManager supplies both the component that injector uses and the view
 * model factory.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BrazeDiscountBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * False until the injector runs; the injector flips it so setup happens only once.
     */
    public boolean injected;

    public BrazeDiscountBaseActivity() {
        addOnContextAvailableListener(new app.ui.BrazeDiscountActivityInjector(this));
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
        // Double-checked locking: the first caller builds the manager under componentLock, later
        // calls return the same one without locking, and the volatile field keeps that unlocked
        // read consistent.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
