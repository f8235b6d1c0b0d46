/*
 * Gives UpdateAppDialogFragment its Hilt component: one context wrapper made from the attach
 * context, a component manager built on first request, and a single injection while attaching.
 * Attach builds the wrapper before the component is fetched, and inflated views and view-model
 * creation use Hilt's wrappers. Any subclass other than UpdateAppDialogFragment fails the cast on
 * first attach.
 */
package app.restriction;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of UpdateAppDialogFragment: injects its analytics helper once per instance.
 */
public abstract class InAppMessageCloser extends DialogFragment implements GeneratedComponentManager {
    /**
     * Created once in ensureContext and not cleared on detach; getContext hands it out in place of
     * the host context.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Stores isFragmentGetContextFixDisabled for the base context and is set only with the
     * wrapper, so true means a wrapper exists.
     */
    public boolean hasContext;
    public final Object lock = new Object();
    /**
     * Flipped before the inject call, so one instance is injected once, whichever onAttach
     * overload gets there first.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field and lock make the component manager be built
        // once across threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only while detached and before any wrapper flagged that it may outlive
        // detachment.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    /**
     * Hilt's factory builds view models that take injected dependencies and defers to the default
     * factory for all others.
     */
    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a Hilt-aware context so view injection finds this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Called from getContext and both onAttach overloads; does nothing once the wrapper exists.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Decides from the base context whether getContext may keep returning the wrapper
            // after detach.
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContext, so the check sees the wrapper from an earlier attach; on
        // first attach it is null and the check passes.
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A retained fragment attaching to a different activity would keep stale bindings, so this
        // throws instead.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // AndroidX's onAttach(Context) forwards to this overload when an activity hosts the
        // fragment, so injection normally runs here.
        if (!this.injected) {
            this.injected = true;
            ((UpdateAppDialogFragmentInjector) generatedComponent()).injectUpdateAppDialogFragment((UpdateAppDialogFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Still false here only when no activity hosts the fragment, because otherwise the
        // Activity overload has already injected.
        if (!this.injected) {
            this.injected = true;
            ((UpdateAppDialogFragmentInjector) generatedComponent()).injectUpdateAppDialogFragment((UpdateAppDialogFragment) this);
        }
    }
}
