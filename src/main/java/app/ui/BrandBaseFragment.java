/*
 * Base fragment that inflates R.layout.fragment_brand and hooks itself into Hilt. On first attach
 * it wraps the host context, lazily builds a FragmentComponentManager and injects the fragment by
 * casting the component to BrandFragment_GeneratedInjector. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so anything inflated here can reach the fragment's component. The
 * default ViewModel factory is routed through Hilt. The injected flag keeps injection to one run
 * even though both onAttach overloads repeat the same steps.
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

public abstract class BrandBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once on the first attach and then reused; while it is still null, onAttach(Activity)
     * treats the attach as the first one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix; when true, getContext keeps returning the wrapper even
     * after super.getContext() has gone null.
     */
    public boolean contextReady;
    /**
     * volatile so the unlocked first null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads. It is raised before the inject call, so a failed
     * injection is not retried.
     */
    public boolean injected;

    public BrandBaseFragment() {
        // Passing the layout id lets Fragment inflate fragment_brand itself in onCreateView.
        super(R.layout.fragment_brand);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from building two managers.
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
        // When an activity hosts the fragment, androidx's onAttach(Context) calls
        // onAttach(Activity), so the wrapper and injection normally happen there first and the
        // steps below do nothing.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BrandFragment_GeneratedInjector) generatedComponent()).injectBrandFragment((BrandFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A reattach is allowed only to the activity the existing wrapper was built on; a
        // different one throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BrandFragment_GeneratedInjector) generatedComponent()).injectBrandFragment((BrandFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and contextReady is false; otherwise it
        // returns the wrapper, building it if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper, so views inflated by this fragment find the
        // fragment's component through their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext(), because the overridden getContext would call back into this
            // method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory, so ViewModelProvider can also build Hilt view models
        // for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
