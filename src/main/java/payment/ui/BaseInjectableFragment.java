/*
 * Ties a fragment to a Hilt fragment component. The component manager is built lazily on first
 * request. A context wrapper made from the host context is returned by getContext and used for
 * layout inflation. On attach, the component injects the fragment once, casting it through
 * FragmentInjector to IngenicoCreditCardFragment, so only that subclass can be attached without a
 * ClassCastException. The cached wrapper and the injected flag are never reset here, so both last
 * for the life of the instance.
 */
package payment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseInjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper componentContext;
    public boolean componentContextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the inject call, so a later onAttach through either overload skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check inside it stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the wrapper was not marked ready.
        // Once it is ready, the cached wrapper is returned even after detach.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectIngenicoCreditCardFragment((IngenicoCreditCardFragment)   this);
        }
    }

    /**
     * Inflates views with a context wrapper tied to this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater,   this));
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    base, this);
            // Stores whether Hilt's getContext fix is disabled for this context. That value is
            // what lets getContext keep returning the wrapper after the host context is gone.
            componentContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapperContext = componentContext;
        // If a wrapper already exists, it must belong to this same activity. Attaching to a
        // different activity throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                wrapperContext == null
                        || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();

        // Inject only once, since both onAttach overloads may run
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectIngenicoCreditCardFragment((IngenicoCreditCardFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be built, with the super factory used
        // for the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
