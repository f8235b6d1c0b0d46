/*
 * DialogFragment base that injects on attach: the first attach builds a context wrapper tied to
 * this fragment and calls onFragmentAttached on the component cast to FragmentAttachListener,
 * passing this as a CartClearedDialogFragment. The same wrapper is returned from getContext and
 * used for inflated views, and the component manager is created lazily and shared by both
 * injection and the view model factory.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment3 extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager {
    // Lazily created by ensureContextWrapper().
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * When true, getContext keeps handing out the wrapper even after the host context is gone.
     */
    public boolean isActivityContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * False until first attach; ensureInjected flips it before calling the component.
     */
    public boolean injected = false;

    /**
     * Returns the generated component used by this Fragment to inject dependencies.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Lock-free read first, then a recheck under componentLock, so only one manager is built
        // even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Context getContext() {
        // Without a host context or the flag, null is returned and no wrapper is built.
        if (super.getContext() == null && !isActivityContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Make sure that the (nested) component manager of this Fragment matches the activity.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity; on the first attach the wrapper is null
        // and the check passes.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        ensureInjected();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Harmless repeats when the Activity overload already ran, since both methods check their
        // own flags.
        ensureContextWrapper();
        ensureInjected();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once, together with the wrapper.
            isActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void ensureInjected() {
        if (!injected) {
            // Only a CartClearedDialogFragment subclass passes the cast.
            injected = true;
            ((app.ui.FragmentAttachListener) (generatedComponent())).onFragmentAttached((app.ui.CartClearedDialogFragment) (this));
        }
    }
}
