/*
 * Context-available listener that injects a StockProblemCategoryBaseActivity once by calling
 * onStockProblemSelected on its component cast to StockProblemListener.
 */
package app.ui;

import android.content.Context;

import com.calsalia.cocacolaswarm.browse.ui.StockProblemCategoryActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class StockProblemCategoryInjector implements OnContextAvailableListener {
   public final StockProblemCategoryBaseActivity activity;

   public StockProblemCategoryInjector(StockProblemCategoryBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // Setting the flag before the call keeps injection to one run; any subclass other than
      // StockProblemCategoryActivity fails the cast.
      if (!this.activity.injected) {
         this.activity.injected = true;
         ((StockProblemListener) this.activity.generatedComponent()).onStockProblemSelected((StockProblemCategoryActivity) this.activity);
      }

   }
}
