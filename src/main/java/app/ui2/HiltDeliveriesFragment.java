/*
 * Adds Hilt dependency injection to a plain fragment that inflates fragment_deliveries and is cast
 * at runtime to MyDeliveriesFragment. A component manager is created lazily on first use. Either
 * onAttach overload wraps the context and then calls onItemSelected on ItemSelectionListener once
 * to inject. getContext and the inflater hand out Hilt-aware wrappers, and the default view-model
 * factory goes through Hilt. The first activity's wrapper is cached, so the fragment must not be
 * reattached to another activity.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.wabi.customer.R;



public abstract class HiltDeliveriesFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;
    /**
     * volatile, so the manager built in generatedComponent is seen fully constructed by threads
     * reading it without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Lock for creating the component manager, so concurrent first calls produce only one manager.
     */
    public final Object componentLock = new Object();
    /**
     * Taken from Hilt's FragmentGetContextFix flag. When true, getContext still returns the
     * wrapper after the base context is gone.
     */
    public boolean baseContextChecked;
    public boolean injected = false;

    public HiltDeliveriesFragment() {
        // Passing the layout id lets Fragment inflate fragment_deliveries by default in
        // onCreateView.
        super(R.layout.fragment_deliveries);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unsynchronised read handles the common case, and the read under the
        // lock prevents a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null instead of creating a wrapper
        // around null.
        if (super.getContext() == null && !baseContextChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // One-shot injection shared by both onAttach overloads. The cast throws if a class other
        // than MyDeliveriesFragment extends this one.
        if (!injected) {
            injected = true;
            ((ItemSelectionListener)(this.generatedComponent())).onItemSelected(((MyDeliveriesFragment)(MyDeliveriesFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapper linked to this fragment, so they can reach its
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Created once from the first attached context; later calls keep it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            baseContextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to an activity other than the one behind the cached wrapper fails this check
        // and throws, instead of silently reusing the old wrapper.
        dagger.hilt.internal.Preconditions.checkState((contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ItemSelectionListener)(this.generatedComponent())).onItemSelected(((MyDeliveriesFragment)(MyDeliveriesFragment) this));
        }
    }
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply the view models requested by this fragment through the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
