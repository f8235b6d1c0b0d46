package app.ui2;

/**
 * Called with the item the user selected.
 */
public interface ItemSelectionListener {
    void onItemSelected(SelectableItem item);
}
