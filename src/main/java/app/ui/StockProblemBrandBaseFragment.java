/*
 * Fragment base that inflates fragment_stock_problem_brand and injects itself on attach: it first
 * creates a context wrapper bound to this fragment, then once calls onAction on the component cast
 * to ActionCallback with this fragment as a StockProblemBrandFragment. getContext, the layout
 * inflater and the view model factory all route through the wrapper or the lazily built component
 * manager.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.wabi.customer.R;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class StockProblemBrandBaseFragment extends Fragment implements GeneratedComponentManager {
    // Lazily created by ensureContextWrapper().
    public ContextWrapper contextWrapper;

    /**
     * Set with the wrapper; if true, getContext answers with the wrapper even when the host
     * context has gone null.
     */
    public boolean isActivityContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * One-shot guard for the onAction call.
     */
    public boolean injected = false;

    public StockProblemBrandBaseFragment() {
        super(R.layout.fragment_stock_problem_brand);
    }

    /**
     * Returns the generated component used by this Fragment to inject dependencies.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // Double-checked creation: the volatile field allows the unlocked test, and the locked
        // retest stops two threads from each creating a manager.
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
        // Example: when called before attach, both conditions hold and null is returned.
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper exists from an earlier attach, its activity must be this one; otherwise an
        // IllegalStateException carries the message below.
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
        // After the Activity overload has run, these find the wrapper and flag set and do nothing.
        ensureContextWrapper();
        ensureInjected();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone bound to a fragment-tied wrapper, so views inflated here can reach this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void ensureInjected() {
        if (!injected) {
            // The flag goes up first; the callback then needs this to be a
            // StockProblemBrandFragment, or the cast fails.
            injected = true;
            ((app.ui.ActionCallback) (generatedComponent())).onAction((app.ui.StockProblemBrandFragment) (this));
        }
    }
}
