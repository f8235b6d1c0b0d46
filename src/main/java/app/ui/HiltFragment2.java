/*
 * Base fragment that wraps its host context for Hilt on attach, then on the first attach only
 * casts the generated component to Refreshable2 and calls onRefresh. getContext and the layout
 * inflater both hand out the wrapped context, so lookups through them see this fragment's
 * component. generatedComponent builds its manager lazily under componentLock. The default
 * ViewModel factory comes from Hilt's fragment factory over the inherited one.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.UnavailableProductsDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment2 extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    /**
     * Set from the FragmentGetContextFix flag. When true, getContext keeps returning the wrapper
     * even after the base context is gone.
     */
    public boolean isHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, the fragment counts as detached and gets null
        // rather than a stale wrapper.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection runs only on the first attach.
        if (!this.injected) {
            this.injected = true;
            // The component must implement Refreshable2, or this cast throws ClassCastException
            // during attach.
            Refreshable2 refreshable = (Refreshable2) generatedComponent();
            UnavailableProductsDialog fragment = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            refreshable.onRefresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper tied to this fragment makes views inflated from it
        // resolve through that context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper. Later calls keep it, so the flag is also read
        // only once.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A fragment re-attached to a different activity fails here with IllegalStateException,
        // because the wrapper still points at the earlier activity.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Refreshable2 refreshable = (Refreshable2) generatedComponent();
            UnavailableProductsDialog fragment = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            refreshable.onRefresh();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
