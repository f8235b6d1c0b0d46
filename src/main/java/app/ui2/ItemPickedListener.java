/*
 * Single-method callback that passes a SupportOptionsDialog to onItemPicked.
 */
package app.ui2;

public interface ItemPickedListener {
    void onItemPicked(SupportOptionsDialog supportOptionsDialog);
}
