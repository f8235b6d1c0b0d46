/*
 * Base dialog fragment for the first-buy QR dialog that adds Hilt support. Its constructor fixes
 * the layout, and the component manager is created lazily. Context and inflater are wrapped with
 * Hilt's fragment context. On attach, the fragment is injected through the generated component
 * only once; it must be a FirstBuyWithQrDialog.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.wabi.customer.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectedFirstBuyDialog extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean hasContext;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectedFirstBuyDialog() {
        // DialogFragment's layout constructor makes onCreateView inflate dialog_first_buy_with_qr,
        // so subclasses need not build the view themselves.
        super(R.layout.dialog_first_buy_with_qr);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The unlocked check keeps later calls cheap; the locked re-check stops two threads from
        // each creating a manager.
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
        // Before any context exists, and with hasContext false, this returns null instead of
        // building a wrapper.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested here are created through Hilt's fragment factory layered over the
        // framework default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated from the cloned inflater see the Hilt-wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            // The wrapper is built from the fragment's own context the first time one exists;
            // after that this method does nothing.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails with IllegalStateException if an existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            // The cast to FirstBuyWithQrDialog throws ClassCastException if the subclass is any
            // other type.
            this.injected = true;
            ((ComponentInjector2) generatedComponent()).inject((FirstBuyWithQrDialog) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Attaching with a host activity has already run the Activity overload through
        // super.onAttach, so injected is normally true here.
        if (!this.injected) {
            this.injected = true;
            ((ComponentInjector2) generatedComponent()).inject((FirstBuyWithQrDialog) this);
        }
    }
}
