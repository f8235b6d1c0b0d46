/*
 * Callback contract with one method taking an UpdateVersionDialog.
 */
package app.ui2;

public interface OrderActionListener {
    void onOrderAction(UpdateVersionDialog updateVersionDialog);
}
