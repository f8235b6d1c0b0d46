/*
 * Context-available listener that performs one-time setup for a BrazeDiscountBaseActivity by
 * casting the activity's component to Initializer and calling initialize.
 */
package app.ui;

import android.content.Context;


import androidx.activity.contextaware.OnContextAvailableListener;

public final class BrazeDiscountActivityInjector implements OnContextAvailableListener {
   public final BrazeDiscountBaseActivity activity;

   public BrazeDiscountActivityInjector(BrazeDiscountBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // The flag is set before the call, so a later dispatch skips setup.
      if (!this.activity.injected) {
         this.activity.injected = true;
         Initializer initializer = (Initializer) this.activity.generatedComponent();
         initializer.initialize();
      }

   }
}
