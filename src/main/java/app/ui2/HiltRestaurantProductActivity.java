/*
 * Base activity that connects the restaurant product screen to the Hilt dependency graph. Its
 * constructor registers a listener that injects the activity once its context becomes available.
 * The activity component is built lazily on first request, and view models come from Hilt's
 * activity factory.
 */
package app.ui2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltRestaurantProductActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    
    /** Component manager. */
    public volatile ActivityComponentManager componentManager;
    
    /** Component lock. */
    public final Object componentLock;
    
    /** Is injected. */
    public boolean injected;

    /**
     * Constructor.
     */
    public HiltRestaurantProductActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new RestaurantProductInjector(this));
    }
    
    /**
     * Returns component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the component manager once, even if
        // several threads request it together.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    /**
     * Returns default view model provider factory.
     *
     * @return View model provider factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-injected view models can be created, while the
        // others still come from the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
