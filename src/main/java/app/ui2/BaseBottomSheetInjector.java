/*
 * Hilt base for a bottom sheet. It lazily makes a FragmentComponentManager, wraps the host context
 * and inflater so lookups from this sheet reach its component, and installs Hilt's view-model
 * factory. On whichever onAttach overload comes first, it builds the wrapper and then casts the
 * component to InjectedBottomSheetInjector. It also casts this sheet to MissingItemsDialogFragment
 * and calls the no-argument injection method. The injected flag keeps that sequence to one run per
 * instance.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseBottomSheetInjector extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Wraps the first host context seen and is kept from then on; getContext returns this instead
     * of the raw context.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Stored at the same moment the wrapper is built, so it is only ever true after
     * componentContext is set.
     */
    public boolean disableGetContextFix;
    /**
     * volatile keeps the double-checked read in generatedComponent from seeing a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The first check avoids locking on later calls, and the check inside the lock keeps racing
     * threads from creating two managers.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Gives null when detached unless the stored flag says the fix is disabled, in which case it
     * gives back the existing wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Inject only once, whichever onAttach runs first.
        if (!injected) {
            // Raised before the injector is fetched, so the second onAttach overload does nothing.
            injected = true;
            InjectedBottomSheetInjector injector = (InjectedBottomSheetInjector) generatedComponent();
            // This cast throws ClassCastException when the sheet is any other subclass, before the
            // injector is called.
            MissingItemsDialogFragment sheet = (MissingItemsDialogFragment) this;
            injector.injectInjectedBottomSheet();
        }
    }

    /**
     * Cloning with a wrapper bound to this sheet makes inflated views carry this fragment's
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Does nothing once componentContext is set, so only the first attach decides the wrapper and
     * the flag.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // An existing wrapper tied to a different activity than the one attaching makes this throw
        // IllegalStateException; with no wrapper yet, the check passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            InjectedBottomSheetInjector injector = (InjectedBottomSheetInjector) generatedComponent();
            MissingItemsDialogFragment sheet = (MissingItemsDialogFragment) this;
            injector.injectInjectedBottomSheet();
        }
    }

    /**
     * Wraps the default factory in Hilt's fragment factory, so this sheet's view models can have
     * dependencies injected.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
