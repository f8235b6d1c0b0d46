/*
 * Base activity that gives PhoneDiscountActivity Hilt injection. The constructor registers a
 * PhoneDiscountInjector for the moment a context exists, and generatedComponent lazily creates the
 * ActivityComponentManager whose component that injector casts and calls.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PhoneDiscountBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public PhoneDiscountBaseActivity() {
        componentLock = new Object();
        injected = false;
        // Registered here so it is in place before ComponentActivity dispatches context
        // availability during onCreate.
        addOnContextAvailableListener(new PhoneDiscountInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // under componentLock before the manager is assigned.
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
        // Lets ViewModelProvider build Hilt view models by wrapping the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
