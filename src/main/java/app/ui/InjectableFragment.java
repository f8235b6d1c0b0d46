/*
 * Fragment base class that ties itself to a Hilt component. The component manager is created
 * lazily and only once. The fragment's context and layout inflater are wrapped so that views and
 * dependencies resolve through that component. The injected flag is shared by both onAttach
 * overloads, so whichever runs first calls refresh on the generated component and the other skips
 * it.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.wabi.customer.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Passes the layout resource to Fragment, so the default onCreateView inflates it without an
     * override.
     */
    public InjectableFragment() {
        super(R.layout.fragment_enter_phone_for_discount);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built by one thread visible
        // to the others, and the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once the fragment is detached, super.getContext() is null; the wrapper is still returned
        // only if isHiltContext was set true when the wrapper was built.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // refresh runs at most once per fragment instance because injected is never reset.
            Refreshable refreshable = (Refreshable) generatedComponent();
            DiscountPhoneFragment discountPhoneFragment = (DiscountPhoneFragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped around this fragment, so they
        // can reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Set only when the wrapper is first built, so later attaches keep the flag from the
            // first one.
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity while an earlier wrapper exists throws; a first
        // attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            DiscountPhoneFragment discountPhoneFragment = (DiscountPhoneFragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory so view models can be created through the
        // component's factories.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
