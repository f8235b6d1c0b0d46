/*
 * Base for the category activity: the constructor attaches a CategoryActivityInjector that
 * performs injection once a context exists, and componentManager() lazily provides the single
 * ActivityComponentManager behind generatedComponent() and the view model factory.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class CategoryBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public CategoryBaseActivity() {
        addOnContextAvailableListener(new app.ui.CategoryActivityInjector(this));
        // Starts false; CategoryActivityInjector sets it before injecting, so a second context
        // dispatch does nothing.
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
        // Checked without the lock first, then again inside it so concurrent first calls still
        // create one manager; volatile keeps the unlocked read consistent.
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
