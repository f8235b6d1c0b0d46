/*
 * Context-available listener that injects a CategoryBaseActivity once, passing it as a
 * CategoryActivity to the component cast to CategoryCallback.
 */
package app.ui;

import android.content.Context;

import com.calsalia.cocacolaswarm.browse.ui.CategoryActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CategoryActivityInjector implements OnContextAvailableListener {
   public final CategoryBaseActivity activity;

   public CategoryActivityInjector(CategoryBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // Checking and setting the flag first makes later dispatches no-ops; the cast requires the
      // activity to be a CategoryActivity.
      if (!this.activity.injected) {
         this.activity.injected = true;
         ((CategoryCallback) this.activity.generatedComponent()).onCategorySelected((CategoryActivity) this.activity);
      }

   }
}
