/*
 * Base bottom sheet dialog fragment that gives its subclass Hilt injection. generatedComponent
 * lazily creates the fragment component manager, while getContext and onGetLayoutInflater hand out
 * Hilt context wrappers. Both onAttach overloads call ensureContext, then inject once by passing
 * the fragment to the component's onResult; the fragment must be a RestaurantPaymentMethodDialog.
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

public abstract class InjectedBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Created on the first ensureContext call and reused by every later getContext call.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext still returns the wrapper after the fragment's own context is gone.
     */
    public boolean hasContext;
    public final Object lock = new Object();
    /**
     * Guards injection so it runs once, even though both onAttach overloads can fire for the same
     * attach.
     */
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, with hasContext false, this returns null just as a plain fragment would.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Layouts inflated by this fragment get a Hilt context wrapper, so injected views can
        // reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContext() {
        // Only the first call builds the wrapper; a fragment reattached later keeps the old one,
        // which onAttach(Activity) checks.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException if the fragment is reattached to a different activity than
        // the one the wrapper was built for.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((ResultReceiver) generatedComponent()).onResult((RestaurantPaymentMethodDialog) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // In androidx, onAttach(Context) already reaches onAttach(Activity) when an activity hosts
        // the fragment, so the injected flag keeps onResult to a single call.
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((ResultReceiver) generatedComponent()).onResult((RestaurantPaymentMethodDialog) this);
        }
    }
}
