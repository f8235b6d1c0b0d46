/*
 * Hilt base for QrScannerFragment that extends Fragment directly. First attach wraps the host
 * context with one carrying this fragment's component, then casts the lazily created component to
 * QrScannerInjector and injects the subclass once. getContext and layout inflation both hand out
 * that wrapper. View models are built through Hilt's fragment factory over the default one.
 */
package pay.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragmentD
        extends Fragment
        implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean contextAvailable;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Never cleared, so the subclass is injected on its first attach only, no matter which
     * overload runs first or how often the fragment reattaches.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazy creation under double-checked locking; the volatile field makes the manager built
        // inside the lock visible to other threads.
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
        // Returns null only when detached and the flag is still false; once the flag is true, the
        // wrapper stays available after detach.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // True when the get-context fix is disabled, which keeps the wrapper reachable through
            // getContext after detach.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Unlike the other members, this override is not final, so a subclass that overrides it must
     * call super or it skips both the wrapper setup and injection.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((QrScannerInjector) this.generatedComponent()).inject((QrScannerFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if the existing wrapper belongs to a different activity than the one now
        // attaching, which happens when an instance is kept across activity recreation.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((QrScannerInjector) this.generatedComponent()).inject((QrScannerFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
