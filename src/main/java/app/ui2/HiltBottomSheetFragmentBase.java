/*
 * Supplies Hilt injection for a bottom sheet dialog fragment that must be a
 * RatingBottomSheetDialog. The fragment's component manager is made lazily and only once, and the
 * context and inflater are wrapped around it. On first attach, the component's
 * injectRatingBottomSheetDialog receives this instance. The context wrapper is always prepared
 * before injecting, and the injected flag stops the second onAttach overload from injecting again.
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

public abstract class HiltBottomSheetFragmentBase
        extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Double-checked creation: componentLock serialises the first build, and the volatile write
     * makes it visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Taken from the first context. When true, a detached fragment still returns the wrapper from
     * getContext.
     */
    public boolean disableGetContextFix;

    /**
     * The context wrapper is created once and then reused, bound to the first host context.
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
        // By default a detached fragment yields null here, matching an unwrapped fragment.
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
            ((CartInjector) generatedComponent()).injectRatingBottomSheetDialog((RatingBottomSheetDialog) this);
        }
    }

    /**
     * Views inflated by this fragment get a clone of the inflater whose context is a
     * fragment-scoped wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater,this));
    }

    /**
     * Later calls return at once, so the wrapper and the flag never change after the first attach.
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
        // If a wrapper already exists, it must point at this same activity; attaching a kept
        // instance to a new activity throws.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((CartInjector) generatedComponent()).injectRatingBottomSheetDialog((RatingBottomSheetDialog) this);
        }
    }

    /**
     * Routes default view model creation through Hilt, with the base factory as the fallback.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
