/*
 * Callback that passes a HomeGroceriesStockProblemFragment to its implementer through
 * onSearchResult.
 */
package app.ui;

public interface SearchResultListener {
    void onSearchResult(HomeGroceriesStockProblemFragment fragment);
}
