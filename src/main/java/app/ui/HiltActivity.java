/*
 * Base activity that builds its Hilt activity component only when first requested and supplies
 * Hilt's ViewModel factory layered over the default one. The constructor registers a listener that
 * runs once a context is available.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check keeps two threads from each building a manager.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltActivity() {
        addOnContextAvailableListener(new WelcomeAttachListener(this));
    }
}
