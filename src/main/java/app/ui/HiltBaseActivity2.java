/*
 * Base activity that gives its subclass Hilt injection. The constructor registers a
 * BrandActivityInjector that runs once a context is available, and generatedComponent lazily
 * builds the ActivityComponentManager that the injector casts and calls.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity2 extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltBaseActivity2() {
        componentLock = new Object();
        injected = false;
        // Registered in the constructor because ComponentActivity dispatches context availability
        // during onCreate, which is earlier than any later registration would catch.
        addOnContextAvailableListener(new BrandActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the volatile field lets later calls skip the
        // lock.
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
        // Hilt's activity factory wraps the default one so injected view models resolve through
        // ViewModelProvider.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
