/*
 * Callback that hands an OutOfCoverFragment to its implementer through onResult.
 */
package app.ui;

public interface ResultCallback {
    void onResult(OutOfCoverFragment outOfCoverFragment);
}
