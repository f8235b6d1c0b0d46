/*
 * Gives an activity its Hilt component and its view-model factory. The component manager is
 * created on the first call to generatedComponent and reused afterwards. The constructor registers
 * a listener that runs once a context is available. getDefaultViewModelProviderFactory wraps the
 * platform's factory so that Hilt can build view models.
 */
package pay.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * PayMoneyRequestResultActivity's Hilt base: builds its component lazily and injects itself when its context becomes
 * available.
 */
public abstract class BasePayActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile makes a manager published under the lock visible to threads that read it outside
     * the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field ensures only one component manager is ever
        // created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public BasePayActivity() {
        // The listener is registered in the constructor so injection happens before onCreate can
        // use injected fields.
        addOnContextAvailableListener(new PayMoneyRequestResultListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles its own view models and falls back to the wrapped default for all
        // others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
