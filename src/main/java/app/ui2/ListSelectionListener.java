/*
 * Single-method callback that passes an EmptyCartDialog to onListSelected.
 */
package app.ui2;

public interface ListSelectionListener {
    void onListSelected(EmptyCartDialog emptyCartDialog);
}
