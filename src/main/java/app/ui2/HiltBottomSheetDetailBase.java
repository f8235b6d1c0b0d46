/*
 * Gives a bottom sheet dialog fragment Hilt injection. It lazily creates one fragment component
 * manager and wraps the fragment's context and layout inflater so they resolve through that
 * component. On first attach, it injects itself as a ReplaceCartDialog. Either onAttach overload
 * builds the context wrapper before injecting, and the injected flag keeps injection to one time
 * even when both run. Subclasses must be ReplaceCartDialog, or the cast fails at attach.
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
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBottomSheetDetailBase
        extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {
    /**
     * The volatile field together with componentLock gives double-checked creation, so concurrent
     * callers share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Read once from the first context. When true, getContext skips the null return for a detached
     * fragment.
     */
    public boolean disableGetContextFix;

    /**
     * Built once and kept, so it stays tied to the first host context.
     */
    public android.content.ContextWrapper contextWrapper;


    @Override
    public final Object generatedComponent() {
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
        // Unless the flag is set, a detached fragment reports null instead of the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ProductInjector) generatedComponent()).injectReplaceCartDialog((ReplaceCartDialog) this);
        }
    }

    /**
     * Clones the inflater over a fragment-scoped wrapper, so views inflated here see this
     * fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater,this));
    }

    /**
     * Only the first call does any work, so the wrapper and the flag stay bound to the context
     * seen at that time.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context,this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // Re-attaching to a different activity fails this check, which rules out retained
        // instances.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ProductInjector) generatedComponent()).injectReplaceCartDialog((ReplaceCartDialog) this);
        }
    }

    /**
     * Wraps the default factory so that view models requested through this fragment can be built
     * by Hilt.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
