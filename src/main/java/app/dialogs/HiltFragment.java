/*
 * Dialog fragment base holding a lazily built Hilt fragment component, which it casts to
 * Reloadable and calls reload on once the fragment is attached. Each onAttach overload builds the
 * context wrapper before calling injectIfNecessary, and the injected flag limits reload to a
 * single call per instance. getContext returns that wrapper, and onGetLayoutInflater wraps the
 * inflater's context so inflated views see the component too.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment
    extends androidx.fragment.app.DialogFragment
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    // Generated component holder.
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile so the unlocked read sees a fully created manager; the
        // second check inside the lock prevents a duplicate.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Without a base context, a wrapper is only handed out when the flag allows it.
    @Override
    public final Context getContext() {
        // Because hasHiltContext is only set alongside contextWrapper, the null-base branch that
        // passes returns a wrapper left from an earlier attach.
        return super.getContext() == null && !hasHiltContext ? null : getContextWrapper();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // initialize the context
        getContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflate through a Hilt context wrapper around the original inflater.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Only evaluated the first time, so later attaches keep the flag computed against the
            // first base context.
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public android.content.ContextWrapper contextWrapper;
    public boolean hasHiltContext;

    private Context getContextWrapper() {
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Set ahead of the reload call, so an exception from reload still counts as done.
     */
    public boolean injected = false;
    private void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((Reloadable) generatedComponent()).reload();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        // Runs after the activity check, so a retained instance reattached to another activity
        // fails before any wrapper is reused.
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models obtained through this fragment can
        // be created by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
