/*
 * Hilt base for a bottom sheet. It creates a FragmentComponentManager on first use, wraps the host
 * context and inflater so this sheet's lookups reach its component, and installs Hilt's view-model
 * factory. On the first of the two onAttach callbacks, after the wrapper is built, it casts the
 * component to CancelDeliveryDialogFragmentInjector and this sheet to CancelDeliveryDialogFragment
 * and injects it. A subclass of any other type therefore fails at attach time.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Bottom-sheet base that injects a CancelDeliveryDialogFragment once, on whichever onAttach runs first.
 */
public abstract class BaseBottomSheetFlow extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created from the first host context and reused afterwards; returned by getContext instead of
     * the raw host context.
     */
    public ContextWrapper componentContext;
    /**
     * Assigned only together with componentContext, so a true value means the wrapper already
     * exists.
     */
    public boolean disableGetContextFix;
    /**
     * volatile, so the unlocked null check in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Lazy creation with a second check under the lock, so concurrent first calls still share one
     * manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * While the fragment has no host, this returns null unless the fix flag was stored as
     * disabled, in which case it returns the wrapper kept from before.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Inject only once, whichever onAttach runs first.
        if (!injected) {
            // The flag is raised before the injector runs, so a later call to either onAttach
            // overload skips injection.
            injected = true;
            ((CancelDeliveryDialogFragmentInjector) generatedComponent()).injectCancelDeliveryDialogFragment((CancelDeliveryDialogFragment) this);
        }
    }

    /**
     * The inflater is cloned over a context wrapper bound to this sheet, so views inflated here
     * resolve to it.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Guarded by the null check, so the wrapper and the flag are set together once and never
     * rebuilt.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // When a wrapper already exists, its activity must match the attaching one or
        // IllegalStateException is thrown; a first attach always passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((CancelDeliveryDialogFragmentInjector) generatedComponent()).injectCancelDeliveryDialogFragment((CancelDeliveryDialogFragment) this);
        }
    }

    /**
     * The default factory is passed through Hilt's fragment factory so injected view models can be
     * created for this sheet.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
