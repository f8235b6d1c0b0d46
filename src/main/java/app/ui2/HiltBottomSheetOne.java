/*
 * Gives a bottom-sheet dialog fragment Hilt dependency injection, casting itself to
 * AdministrativeCostDialog when it injects. The component manager is created lazily under a lock.
 * The context wrapper is built once, on first attach or on the first context request. Injection
 * runs once per instance, through whichever onAttach overload runs first. Layout inflaters and the
 * default view-model factory both go through Hilt, so inflated views and view models see this
 * fragment's component.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBottomSheetOne extends BottomSheetDialogFragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public android.content.ContextWrapper contextWrapper;

    public boolean hasHiltContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Before attachment this returns null unless hasHiltContext was set. Otherwise it returns
        // the cached wrapper rather than the raw host context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag limits injection to a single run, even if both attach overloads fire for the
        // same attach.
        if (!injected) {
            injected = true;
            ((BottomSheetInjector2) generatedComponent()).injectAdministrativeCostDialog((AdministrativeCostDialog) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws if a wrapper already exists for a different activity, which means the same
        // instance is being attached to a new host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((BottomSheetInjector2) generatedComponent()).injectAdministrativeCostDialog((AdministrativeCostDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater _inflater = super.onGetLayoutInflater(savedInstanceState);
        return _inflater
                .cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(_inflater, this));

    }

    public final void initContextWrapper() {
        // Built only once, so later calls keep the first wrapper and flag even if the host context
        // changes.
        if (contextWrapper == null) {
            contextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
