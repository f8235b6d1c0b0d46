/*
 * Base DialogFragment that connects the fragment to Hilt. It keeps one lazily built
 * FragmentComponentManager and wraps the host context so getContext and inflated views expose
 * Hilt's fragment context. On first attach the component is cast to PayFragmentInjector and
 * injectPayFragment runs. The two onAttach overloads perform identical guarded steps, and
 * ViewModels come from Hilt's factory.
 */
package pay.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltPayFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Double-checked creation under componentLock; volatile ensures other threads never see a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix with the wrapper; while false, getContext returns null once
     * the base context is gone.
     */
    public boolean hiltContextReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both attach overloads arrive here; the flag allows only one injection.
        if (!this.injected) {
            this.injected = true;
            ((PayFragmentInjector) generatedComponent()).injectPayFragment();
        }
    }

    /**
     * Hands out a clone of the inflater tied to a Hilt wrapper context, so inflated views get that
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is created only from the first attached context and kept thereafter.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$ContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when re-attached to an activity other than the one the
        // stored wrapper belongs to.
        Preconditions.checkState(viewComponentManager$ContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$ContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PayFragmentInjector) generatedComponent()).injectPayFragment();
        }
    }

    /**
     * ViewModels are created by Hilt's fragment factory around the default one.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
