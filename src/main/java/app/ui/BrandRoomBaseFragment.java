/*
 * Base fragment for the brand room screen, inflating R.layout.fragment_brand_room, with the same
 * Hilt wiring as the brand fragment base. It wraps the host context on first attach and lazily
 * creates a FragmentComponentManager. It then injects once through
 * BrandRoomFragment_GeneratedInjector, guarded by the injected flag. Wrapped contexts are returned
 * from getContext and used for the layout inflater, and the default ViewModel factory is wrapped
 * by Hilt's fragment factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.wabi.customer.R;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BrandRoomBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Null until the first attach; its presence marks a reattach, which onAttach(Activity) checks
     * against the new activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even once the underlying host context is null.
     */
    public boolean contextReady;
    /**
     * volatile so a thread that skips the lock in generatedComponent still reads a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set before injecting, so whichever onAttach overload runs first injects and the other one
     * skips.
     */
    public boolean injected;

    public BrandRoomBaseFragment() {
        // The layout id given to super makes Fragment inflate fragment_brand_room in its default
        // onCreateView.
        super(R.layout.fragment_brand_room);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // First check without the lock for speed, second check under componentLock so only one
        // manager is ever assigned.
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
    public final void onAttach(Context context) {
        // super.onAttach(Context) dispatches to onAttach(Activity) when an activity hosts the
        // fragment, which usually performs the setup before the lines below run.
        super.onAttach(context);
        ensureContextWrapper();
        // The cast to BrandRoomFragment requires this instance to be that subclass.
        if (!this.injected) {
            this.injected = true;
            ((BrandRoomFragment_GeneratedInjector) generatedComponent()).injectBrandRoomFragment((BrandRoomFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // than the one its wrapper came from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BrandRoomFragment_GeneratedInjector) generatedComponent()).injectBrandRoomFragment((BrandRoomFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and contextReady false this yields null; in every other case it
        // yields the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning onto a wrapped context lets inflated views resolve this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Must read super.getContext(); the overridden getContext would loop back into this
            // method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is wrapped so that Hilt view models can be created through
        // ViewModelProvider here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
