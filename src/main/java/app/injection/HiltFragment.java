/*
 * Dialog fragment base that builds its Hilt fragment component on first request and injects once
 * through FragmentInjector, whose inject() takes no argument. componentContext wraps the host
 * context the first time either onAttach overload runs and is never cleared. getContext() and the
 * cloned layout inflater expose it so the dialog's views reach this component. The framework's
 * onAttach(Context) calls onAttach(Activity) for activity hosts, and the injected flag makes the
 * first of the two perform the single injection.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


public abstract class HiltFragment extends androidx.fragment.app.DialogFragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public android.content.ContextWrapper componentContext;
    public boolean contextInitialized;
    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock is taken only while the volatile field is still null. The inner check makes
            // sure just one thread creates the manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override public final Context getContext() {
        // Before attach this returns null. After detach it still returns the kept wrapper when
        // contextInitialized is true, and null when it is false.
        if (super.getContext() == null && !contextInitialized) return null;
        initializeComponentContext();
        return componentContext;
    }
    /**
     * The wrapper must exist before generatedComponent() runs, because building the component reads this fragment's
     * context.
     */
    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject();
        }
    }
    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the parent inflater untouched while giving this dialog's inflated views a
        // context tied to this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once from the super context when the wrapper is first built. Its value
            // controls whether getContext() answers after detach.
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // Allows a first attach or a reattach to the same activity; a wrapper resolving to a
        // different activity fails with the retained-fragment message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject();
        }
    }
    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
