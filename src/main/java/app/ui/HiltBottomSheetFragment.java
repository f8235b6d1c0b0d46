/*
 * Base bottom-sheet dialog fragment that builds its dependency component lazily and injects itself
 * once on attach. generatedComponent creates the FragmentComponentManager under a lock on first
 * use. Both onAttach overloads wrap the host context and set the injected flag before calling the
 * component's no-argument injector. getContext and the layout inflater hand out the wrapped
 * context, and the default ViewModel factory is routed through the fragment factory that Hilt
 * builds from the component.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so a thread that skips the lock in generatedComponent still sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public android.content.ContextWrapper contextWrapper;
    public boolean contextReady;
    public boolean injected;

    public HiltBottomSheetFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test avoids locking once the manager exists, and the
        // inner test stops two threads that both saw null from each building a manager.
        if ((this.componentManager == null)) {
            synchronized (this.componentLock) {
                if ((this.componentManager == null)) {
                    this.componentManager = new FragmentComponentManager(this);
                }

            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only the first time; contextReady takes the library's
     * get-context-fix-disabled flag at that moment, and getContext reads it later.
     */
    public final void ensureContextWrapper() {
        if ((this.contextWrapper == null)) {
            Context metadata = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(metadata, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns the wrapper while a base context exists, or while contextReady is set even
        // without one; otherwise null, for example before attach when the flag is off.
        if ((super.getContext() != null || contextReady)) {
            this.ensureContextWrapper();
            return this.contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before injecting, so a second onAttach call, from either overload, does
        // not inject again.
        if (!injected) {
            injected = true;
            // No screen extends this base; the component's no-argument injector is all it can call.
            ((pay.ui.FragmentInjector) generatedComponent()).injectFragment();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper
        // resolves to this same activity; a fragment reattached to a different activity fails it.
        boolean contextAvailable = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity);
        dagger.hilt.internal.Preconditions.checkState(contextAvailable, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if ((!this.injected)) {
            this.injected = true;
            // No screen extends this base; the component's no-argument injector is all it can call.
            ((pay.ui.FragmentInjector) generatedComponent()).injectFragment();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater repackagedInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapped context so that views inflated for this fragment
        // resolve through its component.
        return repackagedInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                repackagedInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
