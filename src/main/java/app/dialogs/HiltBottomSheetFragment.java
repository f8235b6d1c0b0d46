/*
 * Base bottom sheet that connects its subclass to Hilt. It lazily builds a single
 * FragmentComponentManager, wraps the host context once, and injects itself on the first attach.
 * Both onAttach overloads share the injected flag, so whichever runs first injects and the other
 * skips. Inflated views and default view models are also routed through Hilt.
 */
package app.dialogs;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


/**
 * Hilt base bottom sheet of the cancel-delivery dialog.
 */
public abstract class HiltBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	/**
	 * Volatile so that the double-checked creation in generatedComponent publishes a fully built
	 * manager to every thread.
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
		// Until ensureContextWrapper has run, shouldFallbackContext is false, so a fragment that
		// was never attached returns null instead of a wrapper around a null context.
		if (super.getContext() == null && !shouldFallbackContext) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		// Runs after super.onAttach so that super.getContext() is already set when the wrapper is
		// built.
		ensureContextWrapper();
		if (!injected) {
			// Set before the injector call so that a second onAttach does not inject again. The
			// cast throws ClassCastException unless this is a CancelDeliveryDialog.
			injected = true;
			((SheetInjector) generatedComponent()).injectCancelDeliveryDialog((CancelDeliveryDialog) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
		dagger.hilt.internal.Preconditions.checkState(
				wrapperContext == null
						|| dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapperContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			((SheetInjector) generatedComponent()).injectCancelDeliveryDialog((CancelDeliveryDialog) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
