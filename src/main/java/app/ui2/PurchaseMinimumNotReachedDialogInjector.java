/*
 * A Hilt component implements this single method to fill PurchaseMinimumNotReachedDialog's
 * injected fields.
 */
package app.ui2;

/**
 * Injects the purchase-minimum dialog (cast to by its Hilt base, BaseBottomSheetDialog).
 */
public interface PurchaseMinimumNotReachedDialogInjector {
    void injectPurchaseMinimumNotReachedDialog(PurchaseMinimumNotReachedDialog dialog);
}
