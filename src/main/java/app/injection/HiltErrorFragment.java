/*
 * Base for the add-card error fragment. It supplies its layout to the Fragment constructor, builds
 * a fragment Hilt component on first request and injects once through ErrorFragmentInjector. Each
 * onAttach overload creates the context wrapper before asking for the component, since the
 * component manager reads the fragment's context. The shared injected flag means only the first
 * overload to run injects. getContext() and the cloned inflater hand out that wrapper so views
 * resolve bindings from this fragment's component.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.wabi.customer.R;


public abstract class HiltErrorFragment extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public android.content.ContextWrapper componentContext;
    public boolean contextInitialized;
    /**
     * Passing the layout id lets Fragment's default onCreateView inflate fragment_error_add_card,
     * using the wrapped inflater from onGetLayoutInflater().
     */
    public HiltErrorFragment() { super(R.layout.fragment_error_add_card); }
    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) { if (componentManager == null) componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this); }
        }
        return componentManager.generatedComponent();
    }
    @Override public final Context getContext() {
        if (super.getContext() == null && !contextInitialized) return null;
        initializeComponentContext();
        return componentContext;
    }
    /**
     * Unlike the other overrides here, this one is not final. A subclass override must call super,
     * or the wrapper is not created and injection is skipped on this path.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context); initializeComponentContext();
        if (!injected) {
            injected = true;
            ErrorFragmentInjector injector = (ErrorFragmentInjector) generatedComponent();
            injector.inject();
        }
    }
    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
    /**
     * Creates the wrapper only on the first call; later calls, including from getContext(), reuse
     * it and leave contextInitialized as first computed.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // Fails when the existing wrapper belongs to a different activity than the one being
        // attached, which indicates a retained fragment moved between activities.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ErrorFragmentInjector injector = (ErrorFragmentInjector) generatedComponent();
            injector.inject();
        }
    }
    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
