/*
 * Fragment base that inflates fragment_closed_restaurant_cart and handles attach-time injection:
 * attaching creates a FragmentContextWrapper bound to this fragment and then, once, calls
 * onNavigate on the component cast to NavigateCallback, passing this fragment as a
 * ClosedRestaurantCartFragment. The wrapper replaces the host context in getContext and in
 * inflated views, and view models come from a component-aware factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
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

public abstract class ClosedRestaurantCartBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    // Lazily created by ensureContextWrapper().
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Copied from FragmentGetContextFix when the wrapper is made; it decides whether getContext
     * may still answer after the host context is null.
     */
    public boolean isActivityContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards ensureInjected so the navigate callback fires once per instance.
     */
    public boolean injected = false;

    public ClosedRestaurantCartBaseFragment() {
        super(R.layout.fragment_closed_restaurant_cart);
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
        // Returns null only when there is no host context and the flag is false; otherwise it
        // returns the wrapper, created here if needed.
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
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // An earlier wrapper must belong to the same activity, otherwise this fails with the
        // message below.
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
        // Both are idempotent, so running them after onAttach(Activity) has already done so costs
        // nothing.
        ensureContextWrapper();
        ensureInjected();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning in a wrapped context lets views inflated here see this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void ensureInjected() {
        if (!injected) {
            // The flag is set first; the cast to ClosedRestaurantCartFragment means only that
            // subclass can attach without a ClassCastException.
            injected = true;
            ((app.ui.NavigateCallback) (generatedComponent())).onNavigate((app.ui.ClosedRestaurantCartFragment) (this));
        }
    }
}
