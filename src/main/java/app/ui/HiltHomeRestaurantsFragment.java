/*
 * Hilt base for the restaurants home fragment, which inflates fragment_home_restaurants and
 * injects the HomeRestaurantsFragment subclass the first time it attaches. getContext hands out a
 * single component-aware context wrapper that is built lazily and kept for the fragment's life.
 * The layout inflater is cloned onto its own wrapper so inflated views can reach the fragment
 * component. A lock-guarded lazy manager supplies the component, and view models come from Hilt's
 * factory layered on the platform default.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.wabi.customer.R;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltHomeRestaurantsFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Typed as Hilt's fragment context wrapper, so the wrapper returned by createContextWrapper is
    * cast to that type when stored.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Taken from the base context when the wrapper is built; while false, a detached fragment's
    * getContext returns null.
    */
   public boolean disableGetContextFix;
   /**
    * Volatile to make the lazy, double-checked initialisation in generatedComponent see a fully
    * constructed manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Prevents a second injection when both onAttach overloads fire for the same attach.
    */
   public boolean injected = false;

   public HiltHomeRestaurantsFragment() {
      super(R.layout.fragment_home_restaurants);
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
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
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      boolean valid;
      // An existing wrapper must map to the activity being attached; a different activity fails
      // the state check and throws, so a retained instance cannot be reattached elsewhere.
      if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         // Marked before injecting; the cast requires the concrete type to be
         // HomeRestaurantsFragment, or attach throws ClassCastException.
         this.injected = true;
         ((HomeRestaurantsFragment_GeneratedInjector)this.generatedComponent()).injectHomeRestaurantsFragment((HomeRestaurantsFragment)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((HomeRestaurantsFragment_GeneratedInjector)this.generatedComponent()).injectHomeRestaurantsFragment((HomeRestaurantsFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a component wrapper as its context, so views inflated from it
      // see that wrapper instead of the plain activity context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // The null check is repeated under the lock because another thread may have created the
         // manager between the outer check and acquiring the lock.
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
      // Hilt's factory is built over the platform default, which remains the fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
