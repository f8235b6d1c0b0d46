/*
 * Supplies PackDialogFragment, a bottom sheet, with its Hilt component: a context wrapper made
 * once from the attach context, a component manager built on demand, and injection on first
 * attach. Attach creates the wrapper first, then the component injects the fragment. getContext,
 * the layout inflater and the view-model factory all hand out Hilt-aware objects. A subclass other
 * than PackDialogFragment fails the cast at first attach.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Hilt base bottom sheet: wraps the fragment context and injects on first attach. */
public abstract class HiltPackDialogFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Stays set after detach, which lets getContext keep returning it when the flag below is true.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Only ever set together with componentContext, so when it is true the wrapper exists.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile plus the lock gives double-checked lazy creation, so only one manager exists per
     * fragment.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Requested during onAttach, after super.onAttach has given the fragment its host.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the flag unset; otherwise the wrapper is returned
        // even before attach.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Usually does nothing here: super.onAttach(context) has already run the Activity overload
        // when the host is an activity.
        initializeComponentContext();
        // The injected flag keeps injection to a single run, although both onAttach overloads can
        // be called.
        if (!this.injected) {
            this.injected = true;
            ((PackDialogFragmentInjector) generatedComponent()).injectPackDialogFragment((PackDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper so inflated views see the fragment's component
        // context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Can be called at any time; after its first run it returns at once.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // The wrapper is built once, and the flag is read from the same base context at that
            // time.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext, so on first attach it is null and the check
        // passes.
        android.content.ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // Reattaching must target the activity the existing wrapper came from; a different one
        // fails the check.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Creates the wrapper on first attach, before the component is requested below.
        initializeComponentContext();
        // When an activity hosts the fragment, injection happens here, since onAttach(Context)
        // forwards to this overload first.
        if (!this.injected) {
            this.injected = true;
            ((PackDialogFragmentInjector) generatedComponent()).injectPackDialogFragment((PackDialogFragment) this);
        }
    }

    /**
     * Wraps the default factory so view models with injected constructors can be created, and
     * falls back to it otherwise.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
