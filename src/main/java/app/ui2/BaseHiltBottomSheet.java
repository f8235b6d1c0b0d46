/*
 * Hilt base for a bottom sheet dialog fragment. On attach it wraps the host context in a Hilt
 * context wrapper, then on the first attach it casts the fragment component to OnRetryListener and
 * calls onRetry once. getContext and the layout inflater hand out the wrapped context, so anything
 * looked up from them reaches this fragment's component. The component manager is created lazily
 * and shared by all of these paths.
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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltBottomSheet extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by initContextWrapper from the first non-null base context, then reused for the
     * fragment's lifetime.
     */
    public android.content.ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Holds whether Hilt's FragmentGetContextFix is disabled; when true, getContext keeps
     * returning the cached wrapper even after the fragment's own context is gone.
     */
    public boolean hasBaseContext;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps componentManager single even if two threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and the flag does not allow the cached
        // wrapper to be used, for example when the fragment is called before attach or after
        // detach.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // injectionDone lets whichever onAttach overload runs first do the one-time work while the
        // other skips it.
        if (!this.injectionDone) {
            this.injectionDone = true;
            OnRetryListener onRetryListener = (OnRetryListener) generatedComponent();
            CancelDeliveryDialog injectedBottomSheet = (CancelDeliveryDialog) this;
            onRetryListener.onRetry();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a Hilt wrapper so that views inflated for this fragment can
        // reach its component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // The precondition is that super.getContext() is non-null on the first call, which holds
        // because both onAttach overloads call this after super.onAttach.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // A repeat attach must resolve to the same activity as the cached wrapper; if the activity
        // differs, the state check fails instead of keeping a wrapper from the old activity.
        dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            OnRetryListener onRetryListener = (OnRetryListener) generatedComponent();
            CancelDeliveryDialog injectedBottomSheet = (CancelDeliveryDialog) this;
            onRetryListener.onRetry();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the fragment's own default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
