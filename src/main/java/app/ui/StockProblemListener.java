/*
 * Callback that passes a StockProblemCategoryActivity to its implementer through
 * onStockProblemSelected.
 */
package app.ui;

import com.calsalia.cocacolaswarm.browse.ui.StockProblemCategoryActivity;

public interface StockProblemListener {
    void onStockProblemSelected(StockProblemCategoryActivity stockProblemCategoryActivity);
}
