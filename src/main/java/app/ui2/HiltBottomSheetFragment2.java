/*
 * Bottom sheet base that ties a Hilt fragment component to the fragment lifecycle. Either onAttach
 * builds a context wrapper, then injects once by casting the lazily built component to
 * Refreshable2 and calling refresh(). getContext, the layout inflater and the default ViewModel
 * factory all route through Hilt. The wrapper is never cleared, so reattaching to a different
 * activity fails the onAttach(Activity) check.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBottomSheetFragment2 extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  // Created lazily on first access to the generated component.
  public volatile FragmentComponentManager componentManager;

  // Context wrapper returned by getContext().
  public android.content.ContextWrapper contextWrapper;

  // Whether the members have already been injected.
  public boolean componentInjected = false;

  /**
   * Guards the one-time creation of componentManager in generatedComponent().
   */
  public final Object componentLock = new Object();

  /**
   * Read from a Hilt flag alongside the wrapper; when true, getContext keeps returning the wrapper
   * after the base context has gone null.
   */
  public boolean contextChecked;

  /** Returns the generated component. */
  @Override
  public final Object generatedComponent() {
    // The volatile read skips the lock once the manager exists; the second check inside the lock
    // stops two threads from each creating one.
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
    // Before attach, or after detach unless contextChecked is set, there is no base context and
    // null is returned.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  // Creates the context wrapper once.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only once, when the wrapper is first built.
      contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to another
    // activity.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  // Injects the members only once.
  private void inject() {
    // Both onAttach overloads call this, and the flag is set before the component call, so
    // injection happens once per instance.
    if (!componentInjected) {
      componentInjected = true;
      Refreshable2 refreshable2 = (Refreshable2) generatedComponent();
      ConfirmOrderErrorDialog confirmOrderErrorDialog = (ConfirmOrderErrorDialog) this;
      refreshable2.refresh();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated through this inflater see a Hilt wrapper tied to this fragment rather than
    // the plain activity context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels marked for Hilt are built from the component; others fall back to the framework
    // default passed in.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
