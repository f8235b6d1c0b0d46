/*
 * Dialog fragment base that owns a lazily created Hilt fragment component and injects itself
 * through FragmentInjector2 on attach. Either onAttach overload first ensures the context wrapper
 * exists, then calls injectIfNecessary, so inject runs once per instance however many attach
 * callbacks arrive. The same wrapper is what getContext returns, and onGetLayoutInflater clones
 * the inflater around a wrapper of its own. componentLock guards the single creation of
 * componentManager.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltDialogFragment
        extends
        androidx.fragment.app.DialogFragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
    // Generated component holder.
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The unlocked volatile check serves the common case; the locked re-check stops two racing
        // threads from creating two managers.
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
        // Null only while the base context is gone and no wrapper was ever built with the flag
        // set; otherwise the wrapper is created on demand or reused.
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

    /**
     * The body runs only while contextWrapper is null, so a later attach reuses the first wrapper
     * and hasHiltContext keeps its first value.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the base context and decides whether getContext may keep
            // returning the wrapper after that context is gone.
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
     * Flipped before inject is called, so a failed inject is never repeated on this instance.
     */
    public boolean injected = false;

    private void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((FragmentInjector2) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null on the first attach, which lets the check pass; afterwards it holds the wrapper
        // built then.
        android.content.ContextWrapper wrapper = contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested through this fragment go through
        // Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
