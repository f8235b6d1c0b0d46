/*
 * Base fragment that wires Hilt dependency injection into a fragment inflating the sleeping
 * home-groceries layout. It lazily creates a FragmentComponentManager and wraps the host context,
 * so the component is reachable through getContext and the layout inflater. Injection happens once
 * per instance, on the first onAttach call of either overload. The injected flag and the cached
 * componentContext are the shared state that keep injection and wrapping from repeating across
 * attaches.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.wabi.customer.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;


public abstract class HiltBaseFragment2 extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    public final Object componentLock;
    /**
     * Set to true before the first injection so that the two onAttach overloads never inject
     * twice.
     */
    public boolean injected;
    /**
     * Taken from the Hilt flag; when true, getContext still returns the wrapper after the
     * fragment's own context is gone.
     */
    public boolean injectionAllowed;

    public HiltBaseFragment2() {
        super(R.layout.fragment_home_groceries_sleeping);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Checked once outside the lock to avoid locking on every call, then again inside so two
        // threads cannot both create a manager.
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
        // Once detached, super.getContext() is null; unless the flag allows it, null is returned
        // instead of the stale wrapper.
        if (super.getContext() == null && !this.injectionAllowed) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SearchResultListener) generatedComponent()).onSearchResult((HomeGroceriesStockProblemFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a Hilt wrapper, so views inflated through it can reach this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Built only once; later attaches reuse the same wrapper, which is why onAttach(Activity)
        // checks that the activity matches.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectionAllowed = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Fails if the cached wrapper belongs to a different activity, as happens when the same
        // instance is attached to another one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SearchResultListener) generatedComponent()).onSearchResult((HomeGroceriesStockProblemFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels requested from this fragment are created
        // through Hilt's factory for it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
