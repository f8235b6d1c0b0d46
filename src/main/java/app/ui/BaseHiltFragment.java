/*
 * Dagger Hilt fragment base that lazily builds a FragmentComponentManager and hands out its
 * component. It wraps the host context and the layout inflater with
 * FragmentComponentManager.createContextWrapper, and routes default view models through
 * DefaultViewModelFactories. On first attach, through either onAttach overload, it casts the
 * component to EventCallback and passes this fragment to onEvent; the injected flag limits that to
 * one call. getContext, both onAttach overloads and onGetLayoutInflater share the lazily created
 * contextWrapper.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.wabi.customer.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;

    public boolean contextAttached;

    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock on every call.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public BaseHiltFragment() {
        super(R.layout.fragment_home_groceries);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // Null is checked again inside the lock so two threads racing here still create
                // only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null comes back only before attach, or after detach while contextAttached is false;
        // otherwise the cached wrapper is returned, and it is built here if needed.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        // androidx's Fragment.onAttach(Context) forwards to onAttach(Activity) when the host has
        // an activity, so that overload usually runs first and calls onEvent; the flag check below
        // then skips it.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            EventCallback inject = (EventCallback) generatedComponent();
            // Throws ClassCastException unless this instance is a HomeGroceriesFragment.
            inject.onEvent((HomeGroceriesFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // When this flag check returns true, getContext keeps returning the wrapper even after
            // super.getContext() turns null.
            contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // A null wrapper means first attach; otherwise the wrapper's activity must be this one,
        // and checkState throws IllegalStateException when the fragment is re-attached to another
        // activity.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            EventCallback inject = (EventCallback) generatedComponent();
            inject.onEvent((HomeGroceriesFragment) this);
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
