/*
 * Context-available listener that injects a StockProblemBrandBaseActivity once, handing it as a
 * StockProblemBrandActivity to the component cast to StockProblemBrandInjector.
 */
package app.ui;

import android.content.Context;

import com.calsalia.cocacolaswarm.browse.ui.StockProblemBrandActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class StockProblemBrandInjector2 implements OnContextAvailableListener {
   public final StockProblemBrandBaseActivity activity;

   public StockProblemBrandInjector2(StockProblemBrandBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // The injected flag, flipped before the call, keeps repeated context dispatches from
      // injecting twice.
      if (!this.activity.injected) {
         this.activity.injected = true;
         ((StockProblemBrandInjector) this.activity.generatedComponent()).injectStockProblemBrand((StockProblemBrandActivity) this.activity);
      }

   }
}
