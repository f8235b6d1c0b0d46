/*
 * Hilt activity base for WalletLoginActivity. A context-available listener injects the activity
 * once, using a component that generatedComponent creates lazily under a lock, and view models get
 * Hilt's wrapped factory.
 */
package app.login.ui;

import androidx.annotation.NonNull;

import com.calsalia.cocacolaswarm.login.ui.WalletLoginActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * WalletLoginActivity's Hilt base: injects it through WalletLoginInjector when its context becomes available.
 */
public abstract class FragmentComponentInjector extends AppCompatActivity
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked creation below publishes a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Final, so every thread locks the same monitor.
     */
    public final Object componentLock = new Object();

    /**
     * Set before inject runs, so a later context callback skips injection.
     */
    public boolean injected = false;

    /**
     * The casts require this instance to be a WalletLoginActivity and the component to implement
     * WalletLoginInjector; otherwise the first context callback throws ClassCastException.
     */
    public FragmentComponentInjector() {
        // Registered in the constructor so the listener is in place before the first context is
        // available.
        addOnContextAvailableListener(context -> {
            // Context can become available more than once, so the flag keeps injection to once.
            if (!injected) {
                injected = true;
                ((WalletLoginInjector) generatedComponent()).inject((WalletLoginActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only the first time.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Each call asks the manager again; the lock guards only the manager's creation.
        return componentManager.generatedComponent();
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
