/*
 * Dialog fragment base that builds a Hilt fragment component lazily and injects into itself when
 * attached. Both onAttach overloads build the context wrapper and then call injectIfNecessary,
 * which casts the generated component to SheetInjector2 and calls inject at most once per
 * instance. getContext and onGetLayoutInflater hand out contexts wrapped by
 * FragmentComponentManager. componentManager is shared by every generatedComponent call and is
 * created once under componentLock.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBottomSheetFragment2
        extends
        androidx.fragment.app.DialogFragment
        implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
    // Generated component holder.
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // check inside it keeps two threads from each creating a manager.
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
        // hasHiltContext is only ever set together with contextWrapper, so when the base context
        // is null this returns either null or the wrapper kept from an earlier attach.
        return super.getContext() == null && !hasHiltContext ? null : getContextWrapper();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // initialize the context
        getContextWrapper();
        // Both onAttach paths call this; the injected flag makes whichever one runs second a
        // no-op.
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
     * Set before inject runs, so an exception thrown from inject still leaves it true and later
     * attaches do not retry.
     */
    public boolean injected = false;

    private void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((SheetInjector2) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // On a repeat attach, the kept wrapper must resolve to this same activity, otherwise
        // checkState fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
