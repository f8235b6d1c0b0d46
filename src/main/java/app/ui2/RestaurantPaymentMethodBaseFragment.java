/*
 * Hilt base class for RestaurantPaymentMethodFragment, built on the restaurant payment method
 * layout. It creates its FragmentComponentManager lazily under a lock and keeps one
 * FragmentContextWrapper around the base context. That Hilt-aware context is handed out through
 * getContext, and the layout inflater is cloned into a matching wrapper. Injection goes through
 * ComponentInjector once, on whichever onAttach overload runs first, and ViewModels are created
 * through Hilt's fragment factory.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.wabi.customer.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RestaurantPaymentMethodBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
	/**
	 * Written under componentLock and read without it; volatile makes a manager built on one
	 * thread visible to the others.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	public boolean contextReady;
	public boolean injected = false;
	public RestaurantPaymentMethodBaseFragment() {
		super(R.layout.fragment_restaurant_payment_method);
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(/* fragment = */ this);
				}
			}
		}
		return componentManager.generatedComponent();
	}
	@Override
	public final Context getContext() {
		// When not attached and the fix flag was not recorded as disabled, this returns null
		// rather than building a wrapper around a missing base context.
		if (super.getContext() == null && !contextReady) {
			return null;
		}
		initContext();
		return contextWrapper;
	}
	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		if (!injected) {
			// injected is set before the inject call, so later attaches skip injection. this must
			// actually be a RestaurantPaymentMethodFragment for the cast to succeed.
			injected = true;
			((ComponentInjector) generatedComponent()).inject(((RestaurantPaymentMethodFragment) this));
		}
	}
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Every inflated view gets a context tied to this fragment's component, not just the plain
		// activity context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}
	public final void initContext() {
		if (contextWrapper == null) {
			// The cast assumes createContextWrapper returns a FragmentContextWrapper; the field
			// keeps the first wrapper built for the life of the fragment.
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
		// A retained fragment re-attached to a different activity fails here, because the stored
		// wrapper still points at the old one.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		if (!injected) {
			injected = true;
			((ComponentInjector) generatedComponent()).inject(((RestaurantPaymentMethodFragment) this));
		}
	}
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory wraps the default one, so ViewModels requested without an explicit
		// factory go through Hilt first.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

}
