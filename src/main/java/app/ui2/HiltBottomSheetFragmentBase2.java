/*
 * Adds Hilt dependency injection to a bottom sheet dialog fragment, which is cast at runtime to
 * RestaurantClosedDialog. Both onAttach overloads use one lazily created component manager: each
 * wraps the context and then calls onEvent on RestaurantClosedDialogInjector exactly once.
 * getContext and the inflater expose Hilt-aware wrappers around the attached context, and view
 * models come from a Hilt-wrapped factory. The cached wrapper and the injected flag tie the
 * instance to its first activity.
 */
package app.ui2;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


public abstract class HiltBottomSheetFragmentBase2 extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    /**
     * volatile, so a manager built under the lock in generatedComponent is seen complete by
     * threads that read it without locking.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Monitor for building the component manager, so at most one manager is created.
     */
    public final Object componentLock = new Object();
    /**
     * Records Hilt's FragmentGetContextFix setting; true keeps getContext returning the wrapper
     * after the fragment loses its base context.
     */
    public boolean baseContextChecked;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking on every call; the inner check stops a second thread that
        // waited on the lock from building another manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag false, this yields null instead of a
        // wrapper around a missing context.
        if (super.getContext() == null && !baseContextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Either onAttach overload may arrive first, and the flag ensures onEvent runs only once.
        // The cast throws for any class other than RestaurantClosedDialog.
        if (!injected) {
            injected = true;
            ((RestaurantClosedDialogInjector)(this.generatedComponent())).onEvent(((RestaurantClosedDialog)(RestaurantClosedDialog) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper linked to this fragment, so the views it inflates
        // can reach the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The first call fixes the wrapper, and later calls return without rebuilding it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            baseContextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws when the fragment is attached again to a different activity than the cached
        // wrapper's, since the wrapper and component would still refer to the old one.
        dagger.hilt.internal.Preconditions.checkState((contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((RestaurantClosedDialogInjector)(this.generatedComponent())).onEvent(((RestaurantClosedDialog)(RestaurantClosedDialog) this));
        }
    }
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through this fragment's default factory are resolved through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
