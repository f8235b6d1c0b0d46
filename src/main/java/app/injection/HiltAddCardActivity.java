/*
 * Base activity for the add-card screen that creates its Hilt component on first request and
 * routes ViewModel creation through Hilt's factory. The constructor registers an
 * AddCardContextListener, so injection runs once the context exists during creation, not in the
 * constructor.
 */
package app.injection;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltAddCardActivity extends AppCompatActivity
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false; // must be visible to AddCardContextListener
    public HiltAddCardActivity() { addOnContextAvailableListener(new AddCardContextListener(this)); }
    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // inner null check stops two threads that both saw null from building two managers.
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }
    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
