/*
 * Single-method callback that receives the PackDialogFragment where a selection was made.
 */
package app.ui;

public interface SelectCallback {
    void onSelect(PackDialogFragment sourceFragment);
}
