/*
 * Hilt base for AppCompat activities. Its constructor registers a
 * PaymentMethodActivityInjectionListener, which injects the activity once when its context becomes
 * available. The component comes from an ActivityComponentManager created lazily in
 * generatedComponent, and view models use Hilt's activity factory.
 */
package app.ui2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BasePaymentMethodActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by PaymentMethodActivityInjectionListener so injection runs only once per
     * instance.
     */
    public boolean injected = false;

    public BasePaymentMethodActivity() {
        // Registered in the constructor so it is in place before the context becomes available
        // during onCreate.
        addOnContextAvailableListener(new PaymentMethodActivityInjectionListener(this));
    }

    /**
     * Double-checked creation under componentManagerLock; the volatile field makes the unlocked
     * read see a fully built manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
