/*
 * Base activity that lazily builds a Hilt ActivityComponentManager, exposes its generated
 * component and supplies Hilt's default view model factory. generatedComponent creates the manager
 * at most once through double-checked locking on componentLock.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;


public abstract class HiltBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock;
    /**
     * volatile so a manager published by one thread is seen fully built by others without taking
     * the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected;


    public HiltBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new AttachCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps later calls lock-free; the second check inside the lock stops
        // two threads that both saw null from each creating a manager.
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
        // Wraps the default factory so Hilt view models can be created
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
