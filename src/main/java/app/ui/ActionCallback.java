/*
 * Single-method callback that receives the StockProblemBrandFragment that raised the action.
 */
package app.ui;

public interface ActionCallback {
    void onAction(StockProblemBrandFragment sourceFragment);
}
