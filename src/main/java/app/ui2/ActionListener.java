/*
 * Callback contract with one method taking a LimitSkuDialogFragment.
 */
package app.ui2;

public interface ActionListener {
    void onAction(LimitSkuDialogFragment limitSkuDialogFragment);
}
