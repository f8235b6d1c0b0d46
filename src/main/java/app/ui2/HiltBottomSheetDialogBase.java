/*
 * Adds Hilt injection to a bottom sheet dialog fragment that must be a SupportOptionsDialog. A
 * single fragment component manager is created on demand, and the context and layout inflater are
 * wrapped so lookups go through it. On first attach, the fragment passes itself to the component's
 * onItemPicked. Both onAttach overloads prepare the context wrapper before that call, and the
 * injected flag prevents a second call when both run.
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

public abstract class HiltBottomSheetDialogBase
        extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Created lazily under componentLock; the volatile read lets later callers skip the lock once
     * the manager is set.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Captured with the first context. When true, getContext does not return null after the
     * fragment detaches.
     */
    public boolean disableGetContextFix;

    /**
     * Wrapper around the first host context, reused for the rest of the fragment's life.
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
        // While the fragment is detached, the default answer is null rather than the cached
        // wrapper.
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
            ((ItemPickedListener) generatedComponent()).onItemPicked((SupportOptionsDialog) this);
        }
    }

    /**
     * Inflation goes through a clone bound to a fragment-scoped wrapper, which gives inflated
     * views access to this fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater,this));
    }

    /**
     * Idempotent: after the first call, neither the wrapper nor the flag changes.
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
        // A cached wrapper must belong to the activity now being attached, so an instance moved to
        // a new activity is rejected.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ItemPickedListener) generatedComponent()).onItemPicked((SupportOptionsDialog) this);
        }
    }

    /**
     * Hilt's factory wraps the default one, so Hilt view models resolve for this fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
