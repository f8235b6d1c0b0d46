/*
 * Supplies Hilt injection for a fragment. It lazily builds one component manager and wraps the
 * fragment's context and layout inflater so that views can reach Hilt bindings. On attach it
 * injects once, handing the fragment to the component as a HomeFragment. It also supplies Hilt's
 * view model factory, with the inherited factory as fallback.
 */
package app.ui;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableFragment2 extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  /**
   * Keeps injection to one run per instance, even though both onAttach overloads can run for a
   * single attach.
   */
  public boolean injected = false;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The volatile field lets later calls skip the lock, and the second check inside the lock
    // stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextAvailable;

  @Override
  public final Context getContext() {
    // Before attach there is no base context, so null is returned unless contextAvailable was set
    // when a wrapper was created earlier.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The instance must be a HomeFragment, or the cast fails on the first attach.
    if (!injected) {
      injected = true;
      ((Callback) generatedComponent()).injectHomeFragment((HomeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Cloning the inflater with the wrapper context gives inflated views the same injection-aware
    // context.
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public final void initContextWrapper() {
    // The wrapper is built only once and reused on later attaches, which is why onAttach(Activity)
    // checks that it still belongs to the same activity.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reject re-attaching to a different activity
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(
            contextWrapper == null
                    || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((Callback) generatedComponent()).injectHomeFragment((HomeFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
