/*
 * Base for the card registration fragment. It lazily builds a fragment component, wraps the host
 * context once, and injects the fragment as a RegisterFragment on first attach. Either onAttach
 * overload can perform the injection. Each creates the wrapper first, because building the
 * component needs the fragment's context, and the injected flag stops the second from repeating
 * it. Wrapped contexts are returned from getContext() and used for the cloned layout inflater.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


public abstract class HiltCardFragment extends Fragment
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
        // Null before the first attach. After detach, null only when contextInitialized is false;
        // otherwise the kept wrapper is returned.
        if (super.getContext() == null && !contextInitialized) return null;
        initializeComponentContext();
        return componentContext;
    }
    @Override public final void onAttach(Context context) {
        super.onAttach(context); initializeComponentContext();
        // Throws ClassCastException unless the concrete subclass is a RegisterFragment.
        if (!injected) { injected = true; ((CardFragmentInjector) generatedComponent()).injectRegisterFragment((RegisterFragment) this); }
    }
    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set once along with the wrapper from the super context at that moment. True means
            // getContext() keeps answering with the wrapper after detach.
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // Guards against reuse across activities: an existing wrapper whose activity differs from
        // the one now attaching makes this check fail.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) { injected = true; ((CardFragmentInjector) generatedComponent()).injectRegisterFragment((RegisterFragment) this); }
    }
    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
