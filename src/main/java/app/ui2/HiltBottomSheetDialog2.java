/*
 * Adds Hilt dependency injection to a bottom sheet dialog fragment, which is cast at runtime to
 * ConfirmRestaurantOrderErrorDialog. Both onAttach overloads share one lazily built component
 * manager: each wraps the context and then injects once through BottomSheetInjector3. getContext
 * and the layout inflater hand out Hilt-aware context wrappers, and the default view-model factory
 * is routed through Hilt. The single cached wrapper and the injected flag bind the instance to the
 * first activity it attaches to.
 */
package app.ui2;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


public abstract class HiltBottomSheetDialog2 extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Lock guarding that creation, so two threads cannot each build a manager.
     */
    public final Object componentLock = new Object();
    /**
     * Set from Hilt's FragmentGetContextFix flag. When true, getContext keeps returning the
     * wrapper even after the base context has become null.
     */
    public boolean baseContextChecked;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first read skips the lock once the manager exists, and the
        // second read inside the lock stops a racing thread from replacing it.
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
        // Returns null while detached, unless the flag read in initContextWrapper says to keep
        // handing out the wrapper.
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
        // The flag makes injection one-shot whichever onAttach overload runs. The cast throws if a
        // class other than ConfirmRestaurantOrderErrorDialog extends this one.
        if (!injected) {
            injected = true;
            ((BottomSheetInjector3)(this.generatedComponent())).inject(((ConfirmRestaurantOrderErrorDialog)(ConfirmRestaurantOrderErrorDialog) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment, so they can reach the
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Built only once, so later calls keep the first wrapper and its activity.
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
        // Attaching to a different activity than the cached wrapper belongs to fails this check
        // and throws. Without it, the wrapper and component would keep pointing at the old
        // activity.
        dagger.hilt.internal.Preconditions.checkState((contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((BottomSheetInjector3)(this.generatedComponent())).inject(((ConfirmRestaurantOrderErrorDialog)(ConfirmRestaurantOrderErrorDialog) this));
        }
    }
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this fragment can be supplied
        // by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
