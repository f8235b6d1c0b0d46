/*
 * Base fragment whose Hilt component is created on first use and whose injection runs once,
 * through a BasicFragmentInjector whose inject() takes no argument. componentContext wraps the
 * host context and is built only once, then kept. getContext() and the cloned layout inflater
 * expose wrapped contexts so callers and inflated views reach this fragment's component. The
 * framework's onAttach(Context) calls onAttach(Activity) when the host is an activity, so the
 * injected flag makes whichever overload runs first do the single injection.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


public abstract class HiltBasicFragment extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public android.content.ContextWrapper componentContext;
    public boolean contextInitialized;
    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) { if (componentManager == null) componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this); }
        }
        return componentManager.generatedComponent();
    }
    @Override public final Context getContext() {
        // Returns null before attach. Once contextInitialized is true, it keeps returning the
        // wrapper even when the super context has gone null after detach.
        if (super.getContext() == null && !contextInitialized) return null;
        initializeComponentContext();
        return componentContext;
    }
    /**
     * The wrapper is set up before injection because generatedComponent() needs the fragment's context.
     */
    @Override public final void onAttach(Context context) {
        super.onAttach(context); initializeComponentContext();
        if (!injected) {
            injected = true;
            BasicFragmentInjector injector = (BasicFragmentInjector) generatedComponent();
            injector.inject();
        }
    }
    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning leaves the parent's inflater unchanged. The clone's context wraps the inflater's
        // own context and ties it to this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the super context at the moment the wrapper is made, and never recomputed
            // because the wrapper is never cleared. It decides whether getContext() may return the
            // wrapper after detach.
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // Passes when no wrapper exists yet or the existing one resolves to this same activity;
        // attaching to another activity fails with the retained-fragment message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            BasicFragmentInjector injector = (BasicFragmentInjector) generatedComponent();
            injector.inject();
        }
    }
    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
