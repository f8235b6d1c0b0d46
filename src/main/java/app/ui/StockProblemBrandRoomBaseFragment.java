/*
 * Fragment base that inflates fragment_stock_problem_brand_room and performs attach-time
 * injection: the first attach builds a context wrapper tied to this fragment and calls onUpdate on
 * the component cast to UpdateCallback, passing this as a StockProblemBrandRoomFragment. That
 * wrapper then stands in for the host context in getContext and inflated views, and view models
 * come through the component-aware factory.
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

public abstract class StockProblemBrandRoomBaseFragment extends Fragment implements GeneratedComponentManager {
    // Lazily created by ensureContextWrapper().
    public ContextWrapper contextWrapper;

    /**
     * Decides whether getContext may keep returning the wrapper once the host context is null.
     */
    public boolean isActivityContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Makes the onUpdate call happen once, however many attach callbacks arrive.
     */
    public boolean injected = false;

    public StockProblemBrandRoomBaseFragment() {
        super(R.layout.fragment_stock_problem_brand_room);
    }

    /**
     * Returns the generated component used by this Fragment to inject dependencies.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private FragmentComponentManager componentManager() {
        // The fast path skips the lock once the volatile field is set; the inner check covers
        // threads that raced past the first one.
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
        // Null only without a host context and without the flag; otherwise the wrapper.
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
        // A retained fragment reattached to a new activity fails here, since its old wrapper
        // points to the old activity.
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
        // Idempotent: both helpers return at once if onAttach(Activity) already set them up.
        ensureContextWrapper();
        ensureInjected();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is handed in as the delegate for view model creation.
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
            // Raised before the call so a re-entrant attach skips it; this must be a
            // StockProblemBrandRoomFragment for the cast.
            injected = true;
            ((app.ui.UpdateCallback) (generatedComponent())).onUpdate((app.ui.StockProblemBrandRoomFragment) (this));
        }
    }
}
