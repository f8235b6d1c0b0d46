/*
 * Single-method callback that hands a ClosedStoresDialog to its implementer.
 */
package app.ui;

public interface PackSelectionListener {
    void onPackSelected(ClosedStoresDialog passPackDialog);
}
