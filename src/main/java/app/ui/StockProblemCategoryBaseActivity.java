/*
 * Base for the stock-problem category activity: a StockProblemCategoryInjector registered at
 * construction injects it once the context is available, using the component from a lazily built,
 * shared ActivityComponentManager, which also backs the view model factory.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class StockProblemCategoryBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public StockProblemCategoryBaseActivity() {
        // Registering in the constructor guarantees the listener exists before onCreate dispatches
        // the context.
        addOnContextAvailableListener(new app.ui.StockProblemCategoryInjector(this));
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
        // A fast unlocked check on the volatile field, then a locked recheck, so the manager is
        // created once.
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
