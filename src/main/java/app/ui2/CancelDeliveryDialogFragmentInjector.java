/*
 * A Hilt component implements this single method to fill CancelDeliveryDialogFragment's injected
 * fields.
 */
package app.ui2;

/**
 * Injects the cancel-delivery dialog (cast to by its Hilt base, BaseBottomSheetFlow).
 */
public interface CancelDeliveryDialogFragmentInjector {
    void injectCancelDeliveryDialogFragment(CancelDeliveryDialogFragment fragment);
}
