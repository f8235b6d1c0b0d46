/*
 * Declares the injection call for a stock-problem brand activity.
 */
package app.ui;

import com.calsalia.cocacolaswarm.browse.ui.StockProblemBrandActivity;

public interface StockProblemBrandInjector {

    void injectStockProblemBrand(StockProblemBrandActivity activity);
}
