/*
 * Swipe-to-refresh listener that asks the stock-problem brands view model to reload whenever the
 * user pulls to refresh.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calsalia.cocacolaswarm.browse.vm.StockProblemBrandsViewModel;

public final class StockProblemRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final int id;
   public final StockProblemBrandsViewModel viewModel;

   /**
    * The view model is held for the listener's lifetime, and each pull calls refresh on it once.
    */
   public StockProblemRefreshListener(StockProblemBrandsViewModel viewModel, int id) {
      this.id = id;
      this.viewModel = viewModel;
   }

   @Override
   public final void onRefresh() {
      switch (this.id) {
         default:
            this.viewModel.refresh();
            return;
      }
   }
}
