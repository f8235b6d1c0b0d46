/*
 * Base for the stock-problem brand activity that registers StockProblemBrandInjector2 in its
 * constructor so injection runs once the context is available, and builds one
 * ActivityComponentManager lazily for generatedComponent() and the view model factory.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class StockProblemBrandBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection; StockProblemBrandInjector2 sets it true before calling the component.
     */
    public boolean injected;

    public StockProblemBrandBaseActivity() {
        addOnContextAvailableListener(new app.ui.StockProblemBrandInjector2(this));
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
        if (componentManager == null) {
            // Only reached while the manager is unset; the lock plus the second check ensure
            // exactly one instance even if two threads arrive together.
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
        // The default factory is wrapped so the component takes part in view model creation.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
