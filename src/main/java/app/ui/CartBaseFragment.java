/*
 * Fragment base that inflates fragment_cart and wires injection on attach: it builds a context
 * wrapper tied to this fragment, then calls onReady once on the lazily created component cast to
 * ReadyListener. getContext and the layout inflater return that wrapper rather than the raw host
 * context.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.wabi.customer.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class CartBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    // Lazily created by ensureContextWrapper().
    public android.content.ContextWrapper contextWrapper;

    /**
     * Captured alongside the wrapper; when true, getContext keeps returning the wrapper after the
     * host context goes away.
     */
    public boolean isActivityContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped on the first attach so the component callback runs at most once per instance.
     */
    public boolean injected = false;

    public CartBaseFragment() {
        super(R.layout.fragment_cart);
    }

    /**
     * Returns the generated component used by this Fragment to inject dependencies.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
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
        // Example: before any attach, the super context is null and the flag is false, so null
        // comes back instead of a wrapper around nothing.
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
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException with this message if an earlier attach built the wrapper
        // for a different activity; a first attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(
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
        // If super.onAttach(context) already routed through onAttach(Activity), as androidx does
        // for activity hosts, these calls find everything set and return.
        ensureContextWrapper();
        ensureInjected();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive a wrapper around the inflater's context, tied
        // to this fragment.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once from the raw host context when the wrapper is first made.
            isActivityContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void ensureInjected() {
        if (!injected) {
            // Set before the callback so re-entry cannot run it twice.
            injected = true;
            app.ui.ReadyListener readyListener = (app.ui.ReadyListener) (generatedComponent());
            app.ui.CartFragment cartFragment = (app.ui.CartFragment) (this);
            readyListener.onReady();
        }
    }
}
