package payment.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentHolder;
import contexts.ContextUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import preconditions.BundleUtils;
import viewmodels.FactoryProvider;

/**
 * Fragment base that builds its own component lazily and injects once on attach. All views and the
 * context it hands out are wrapped so lookups resolve against this fragment.
 */
public abstract class BaseInjectableFragment extends Fragment implements ComponentHolder {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean componentContextReady;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes the unlocked read see a fully built
        // manager, so only one manager is ever created.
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
        // Before attach there is no base context, so null is returned rather than a wrapper around
        // null.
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
        // Guarded by the same flag as the Activity overload, so injection happens at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((IngenicoCreditCardFragment)   this);
        }
    }

    /**
     * Inflates views with a context wrapper tied to this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater keeps its factories while giving inflated views the wrapped
        // context.
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(inflater,   this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once and kept; later calls reuse it even if the base context
        // changes.
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = new ViewComponentManager$FragmentContextWrapper(
                    base, this);
            componentContextReady = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapperContext = componentContext;
        // A second attach to a different activity fails here, because the kept wrapper still
        // points at the first one.
        BundleUtils.checkState(
                wrapperContext == null
                        || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();

        // Inject only once, since both onAttach overloads may run
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((IngenicoCreditCardFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built from this fragment's component.
        return FactoryProvider.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
