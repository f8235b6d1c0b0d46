/*
 * Hilt setup for a fragment using the fragment_empty_cart layout. The component manager is built
 * lazily behind double-checked locking. On first attach its component injects the fragment by
 * casting to EmptyCartFragment_GeneratedInjector and casting this to EmptyCartFragment, so another
 * subclass fails there with a ClassCastException. getContext and the layout inflater return Hilt
 * context wrappers built around the host context, and Hilt's fragment factory wraps the default
 * view model factory.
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


public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper from the host context and kept afterwards.
     */
    public android.content.ContextWrapper componentContextWrapper;
    /**
     * Set from FragmentGetContextFix; when true, getContext returns the wrapper even after the
     * host context is gone.
     */
    public boolean contextInjectFlag;
    /**
     * volatile so that the unsynchronized first null check sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment() {
        super(R.layout.fragment_empty_cart);
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null, and the second check stops two
        // threads from each creating one.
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
        if (super.getContext() == null && !this.contextInjectFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjectFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContextWrapper;
        // A second attach to a different activity fails this check, because the wrapper was built
        // for the first activity.
        dagger.hilt.internal.Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // androidx's onAttach(Context) also calls onAttach(Activity) when there is a host
        // activity, so both overloads can run for one attach. The flag keeps injection to a single
        // pass.
        if (!this.injected) {
            this.injected = true;
            EmptyCartFragment_GeneratedInjector injector = (EmptyCartFragment_GeneratedInjector) generatedComponent();
            EmptyCartFragment emptyCartFragment = (EmptyCartFragment) this;
            injector.injectEmptyCartFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            EmptyCartFragment_GeneratedInjector injector = (EmptyCartFragment_GeneratedInjector) generatedComponent();
            EmptyCartFragment emptyCartFragment = (EmptyCartFragment) this;
            injector.injectEmptyCartFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views through a Hilt wrapper around the inflater's context, so those
        // views can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
