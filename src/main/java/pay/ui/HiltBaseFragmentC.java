/*
 * Hilt base for fragments injected as MoneyRequestPresenter. On first attach it wraps the host
 * context so that getContext and inflation carry this fragment's component, then casts the lazily
 * built component to ScanFragmentInjector and injects the subclass. Later attaches reuse the
 * wrapper and skip injection. View models come from Hilt's fragment factory, layered on the
 * default factory.
 */
package pay.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragmentC
        extends PaymentConfirmFragment
        implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean contextAvailable;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flips to true on the first attach and stays true, so injection happens at most once per
     * instance even though both attach overloads run the same block.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids the lock after the first call; the second check inside the lock
        // stops two threads from each building a manager.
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
        // Null only when the host context is gone and contextAvailable is false; with the flag
        // set, the wrapper keeps being returned after detach.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set from whether the get-context fix is disabled; true means getContext does not
            // fall back to null after detach.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ScanFragmentInjector) this.generatedComponent()).inject((MoneyRequestPresenter) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects an attach to an activity different from the one the existing wrapper was built
        // for, such as after a recreation that kept this instance.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ScanFragmentInjector) this.generatedComponent()).inject((MoneyRequestPresenter) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
