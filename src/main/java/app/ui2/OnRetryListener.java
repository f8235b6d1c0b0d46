/*
 * Callback with a single no-argument retry action that returns nothing.
 */
package app.ui2;

public interface OnRetryListener {
    void onRetry();
}
