/*
 * Base for a dialog fragment that joins Hilt: it lazily creates one fragment component manager and
 * wraps the host context and layout inflater so lookups go through that component. On the first
 * attach, either attach callback builds the context wrapper and then passes the instance, cast to
 * ClosedStoresDialog, to onPackSelected on the generated component cast to PackSelectionListener.
 * Only that subclass fits the cast. View models come from Hilt's fragment factory wrapping the
 * default one.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.wabi.customer.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;


/**
 * Hilt base class of the closed-stores dialog: wraps its context and injects it once on attach.
 */
public abstract class HiltDialogFragment extends DialogFragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    // Context wrapper once we set it.
    public android.content.ContextWrapper contextWrapper;

    // Whether to fix for context
    public boolean contextFixDisabled;

    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    // Whether we've been injected.
    public boolean injected = false;

    public HiltDialogFragment() {
        // Passes the closed-stores layout as the content layout that the fragment inflates for its
        // view by default.
        super(R.layout.dialog_closed_stores);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock keeps two racing callers from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix is disabled, in which case the wrapper from
        // the first attach is handed back.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Called when the fragment is attached to a new Context
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Either attach overload may run for the same attach, so this flag keeps the component
        // call to one.
        if (!injected) {
            injected = true;
            ((PackSelectionListener) generatedComponent())
                    .onPackSelected((ClosedStoresDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the fragment is reattached to an activity other than
        // the one behind the existing wrapper.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PackSelectionListener) generatedComponent())
                    .onPackSelected((ClosedStoresDialog) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }
}
