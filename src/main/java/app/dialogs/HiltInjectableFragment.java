/*
 * Dialog base that connects RemoveProductsDialog to Hilt through FragmentInjector. One
 * FragmentComponentManager is created lazily under componentLock. The host context is wrapped once
 * and reused by getContext and by inflation. Injection happens on the first of the two onAttach
 * overloads to run, because both check and set the shared injected flag before calling the
 * component.
 */
package app.dialogs;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


public abstract class HiltInjectableFragment extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	/**
	 * Read without the lock on the fast path, so it must stay volatile for the double-checked
	 * creation to be correct.
	 */
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
	public android.content.ContextWrapper contextWrapper;
	public boolean shouldFallbackContext;
	public final Object componentLock = new Object();
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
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
		// shouldFallbackContext is only assigned inside ensureContextWrapper. Before that call it
		// is false, so a detached fragment yields null here.
		if (super.getContext() == null && !shouldFallbackContext) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// super.onAttach must come first so that super.getContext() is non-null when the wrapper
		// is built.
		ensureContextWrapper();
		if (!injected) {
			// Flipped before injecting, so a later onAttach(Activity) on the same attach skips
			// injection.
			injected = true;
			FragmentInjector injector = (FragmentInjector) generatedComponent();
			// The cast checks that this is the expected fragment type
			RemoveProductsDialog dialog = (RemoveProductsDialog) this;
			injector.inject();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The cloned inflater carries a context wrapped with this fragment, so views inflated in
		// the dialog can reach its Hilt component.
		return inflater
			.cloneInContext(
				dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
					inflater, this));
	}

	public final void ensureContextWrapper() {
		if (contextWrapper == null) {
			Context context = super.getContext();
			contextWrapper =
				dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
			shouldFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		android.content.ContextWrapper wrapperContext = contextWrapper;
		// Throws IllegalStateException when an existing wrapper's activity differs from the new
		// one, so a retained instance cannot be reattached elsewhere.
		dagger.hilt.internal.Preconditions.checkState(
				wrapperContext == null
						|| dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapperContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			FragmentInjector injector = (FragmentInjector) generatedComponent();
			// The cast checks that this is the expected fragment type
			RemoveProductsDialog dialog = (RemoveProductsDialog) this;
			injector.inject();
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's fragment factory is consulted first, and the superclass factory serves as its
		// fallback.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
