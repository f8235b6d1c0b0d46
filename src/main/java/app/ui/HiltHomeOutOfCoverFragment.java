/*
 * Hilt base for the out-of-cover home fragment, which inflates the fragment_home_out_of_cover
 * layout and injects the concrete subclass on first attach. The fragment's context is replaced by
 * a component-aware wrapper that is created once and reused. The layout inflater is cloned onto a
 * similar wrapper so inflated views can reach the fragment component. The component manager is
 * created lazily under a lock, and Hilt's view-model factory is layered over the platform default.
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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltHomeOutOfCoverFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Created on first need and then kept; onAttach compares its activity with the one being
    * attached.
    */
   public ContextWrapper contextWrapper;
   /**
    * Read when the wrapper is created; while it is false, getContext reports null whenever the
    * fragment has no base context.
    */
   public boolean disableGetContextFix;
   /**
    * Volatile so the double-checked creation in generatedComponent never hands out a half-built
    * manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Keeps injection to a single run when both onAttach overloads are called.
    */
   public boolean injected = false;

   public HiltHomeOutOfCoverFragment() {
      super(R.layout.fragment_home_out_of_cover);
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      boolean valid;
      // A wrapper left from an earlier attach must belong to the same activity; a fragment
      // retained into a new activity fails the check and throws.
      if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         // The flag is set before injecting, and the cast means only an OutOfCoverFragment
         // subclass can attach without a ClassCastException.
         this.injected = true;
         ((OutOfCoverFragment_GeneratedInjector)this.generatedComponent()).injectOutOfCoverFragment((OutOfCoverFragment)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((OutOfCoverFragment_GeneratedInjector)this.generatedComponent()).injectOutOfCoverFragment((OutOfCoverFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated with this inflater see the component wrapper as their context instead of
      // the bare activity.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // The second null check inside the lock stops two threads that both saw null from each
         // creating a manager.
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The platform default factory is passed in as the fallback that Hilt's fragment factory
      // wraps.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
