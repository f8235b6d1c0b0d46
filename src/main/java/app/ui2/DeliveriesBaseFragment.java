/*
 * Hilt base fragment for DeliveriesFragment, built on the deliveries layout. It lazily creates a
 * FragmentComponentManager and wraps both the context and the layout inflater so that they carry
 * the component. It injects the concrete fragment once, on whichever onAttach overload runs first.
 * initContext builds the context wrapper only once, and getContext and both onAttach overloads all
 * rely on it.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.wabi.customer.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class DeliveriesBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	/**
	 * volatile together with the lock in generatedComponent gives double-checked creation, so
	 * concurrent callers share a single manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	public android.content.ContextWrapper contextWrapper;
	public boolean contextReady;
	public boolean injected = false;
	public DeliveriesBaseFragment() {
		super(R.layout.fragment_deliveries);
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
		// Returns null while unattached, unless a wrapper was already built with the get-context
		// fix disabled; in that case the earlier wrapper is still returned after detach.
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
			// The flag is set before injecting, so a repeated attach through either overload never
			// injects again. The component is cast to SelectionListener and given this as a
			// DeliveriesFragment, so only that subclass may extend this class.
			injected = true;
			((app.ui2.SelectionListener) generatedComponent()).onSelected(((DeliveriesFragment) this));
		}
	}
	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}
	public final void initContext() {
		// The wrapper is built from the first base context seen, and contextReady records the fix
		// flag at that moment.
		if (contextWrapper == null) {
			contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		android.content.ContextWrapper contextWrapper = this.contextWrapper;
		// Re-attaching is accepted only to the activity the existing wrapper came from; any other
		// activity fails the state check.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContext();
		if (!injected) {
			injected = true;
			((app.ui2.SelectionListener) generatedComponent()).onSelected(((DeliveriesFragment) this));
		}
	}
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

}
