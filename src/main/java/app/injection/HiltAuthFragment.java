/*
 * Base for the auth fragment. It builds a fragment-level Hilt component lazily, wraps the host
 * context so the component can be reached from it, and injects the fragment once on attach. Both
 * onAttach overloads create the wrapper before calling generatedComponent(), because the component
 * manager reads the fragment's context. The shared injected flag keeps the two overloads from
 * injecting twice. getContext() and onGetLayoutInflater() hand out wrapped contexts.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


public abstract class HiltAuthFragment extends Fragment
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
        // Before any attach, the super context is null and contextInitialized is false, so this
        // returns null. After detach it also returns null, unless the flag read at wrapper
        // creation was true, in which case the kept wrapper is returned.
        if (super.getContext() == null && !contextInitialized) return null;
        initializeComponentContext();
        return componentContext;
    }
    @Override public final void onAttach(Context context) {
        super.onAttach(context); initializeComponentContext();
        // Throws ClassCastException unless the concrete subclass is an AuthFragmentHost.
        if (!injected) { injected = true; ((AuthFragmentInjector) generatedComponent()).injectAuthFragmentHost((AuthFragmentHost) this); }
    }
    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // Fails when a wrapper already exists for a different activity, as happens if a retained
        // fragment is reattached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) { injected = true; ((AuthFragmentInjector) generatedComponent()).injectAuthFragmentHost((AuthFragmentHost) this); }
    }
    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
