/*
 * Hilt base for a dialog fragment. It lazily builds a FragmentComponentManager, wraps the host
 * context and inflater so this dialog's lookups reach its component, and installs Hilt's
 * view-model factory. The first onAttach overload to run builds the wrapper and then casts the
 * component to FragmentInjector and this dialog to RetryRequestDialog before calling
 * injectDialogFragment. The injected flag stops the second overload from repeating this.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseFragmentInjector extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built from the first host context and kept; getContext returns it instead of the raw
     * context.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Only assigned alongside componentContext, so a true value implies the wrapper is already
     * built.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so the unlocked check in generatedComponent sees either null or a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked creation: one manager per instance, even when the first calls race on
     * different threads.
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
     * Returns null when there is no host context and the flag is still false; with the flag true
     * it returns the wrapper from the earlier attach.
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
            // Set ahead of the injector call, so whichever overload runs second finds it true and
            // skips injection.
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Throws ClassCastException for any concrete class other than RetryRequestDialog,
            // before injection is attempted.
            RetryRequestDialog fragment = (RetryRequestDialog) this;
            injector.injectDialogFragment();
        }
    }

    /**
     * The inflater is cloned around a wrapper bound to this dialog, so views it inflates carry
     * that context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Runs its body only while componentContext is null, so the first attach fixes both the
     * wrapper and the flag.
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
        // Throws IllegalStateException when the existing wrapper's activity differs from the
        // attaching one; on first attach there is no wrapper and the check passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            RetryRequestDialog fragment = (RetryRequestDialog) this;
            injector.injectDialogFragment();
        }
    }

    /**
     * Hilt's fragment factory wraps the default factory so view models for this dialog can receive
     * injected dependencies.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
