/*
 * Single-method callback that passes an UnavailableProductsDialog to onSheetEvent.
 */
package app.ui2;

public interface SheetCallback {
    void onSheetEvent(UnavailableProductsDialog unavailableProductsDialog);
}
