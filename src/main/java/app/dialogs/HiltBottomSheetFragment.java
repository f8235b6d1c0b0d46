package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Bottom-sheet version of the same base; only a CartFragment can extend it without a cast failure.
 */
public abstract class HiltBottomSheetFragment extends com.google.android.material.bottomsheet.b_2 implements rh.b_2 {
	public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
	public ViewComponentManager$FragmentContextWrapper contextWrapper;
	public boolean shouldFallbackContext;
	public final Object componentLock = new Object();
	public boolean injected = false;

	/**
	 * Double-checked locking; the volatile field keeps a half-built manager from being seen by
	 * other threads.
	 */
	@Override
	public final Object f() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.f_2(this);
				}
			}
		}
		return componentManager.f();
	}

	@Override
	public final Context getContext() {
		// Returns null while detached unless the fallback flag was set when the wrapper was built.
		if (super.getContext() == null && !shouldFallbackContext) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		// One injection per instance, even when both onAttach overloads run.
		if (!injected) {
			injected = true;
			((SheetInjector) f()).inject((CartFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater
			.cloneInContext(
				new ViewComponentManager$FragmentContextWrapper(
					inflater, this));
	}

	/**
	 * Built once; later attaches reuse the first wrapper.
	 */
	public final void ensureContextWrapper() {
		if (contextWrapper == null) {
			Context context = super.getContext();
			contextWrapper =
				new ViewComponentManager$FragmentContextWrapper(context, this);
			shouldFallbackContext = nh.a_2.a(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager$FragmentContextWrapper wrapperContext = contextWrapper;
		// Fails when the fragment is attached again to a different activity.
		ab.d_2.B(
				wrapperContext == null
						|| dagger.hilt.android.internal.managers.f_2.b(wrapperContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			((SheetInjector) f()).inject((CartFragment) this);
		}
	}

	@Override
	public final b1_2.b_2 getDefaultViewModelProviderFactory() {
		return ph.a_2.b(this, super.getDefaultViewModelProviderFactory());
	}
}
