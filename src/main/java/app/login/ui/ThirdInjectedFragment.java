/*
 * Base Fragment for ResetPasswordFragment that lazily creates a Hilt fragment component and
 * triggers injection once on attach. The first attached context is wrapped once, and getContext
 * and onGetLayoutInflater serve that wrapper. The two onAttach overloads share the injected flag,
 * so injection runs in whichever overload comes first. The generated component is cast to
 * ThirdFragmentInjector before its injectThirdFragment method is called.
 */
package app.login.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ThirdInjectedFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created lazily from the first attached context and reused afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds Hilt's FragmentGetContextFix flag for the first context; when true, getContext still
     * returns the wrapper after detach.
     */
    public boolean hasParentContext;
    /**
     * Volatile so the lock-free read in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once set; the inner check under componentLock prevents a
        // second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after onDetach with the flag false the result is null; with the flag true it is
        // the old wrapper.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws with the given message when a held wrapper belongs to another activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Setting the flag before the component work stops the other overload from repeating it.
        if (!injected) {
            injected = true;
            ThirdFragmentInjector component = (ThirdFragmentInjector) generatedComponent();
            // This cast fails unless the subclass is ResetPasswordFragment.
            ResetPasswordFragment thirdFragment = (ResetPasswordFragment) this;
            component.injectThirdFragment();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ThirdFragmentInjector component = (ThirdFragmentInjector) generatedComponent();
            // Same subclass requirement as the activity overload; anything but
            // ResetPasswordFragment throws ClassCastException.
            ResetPasswordFragment thirdFragment = (ResetPasswordFragment) this;
            component.injectThirdFragment();
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper and flag come from the first context only; later calls do nothing.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the returned inflater see the component-aware wrapper as their
        // context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
