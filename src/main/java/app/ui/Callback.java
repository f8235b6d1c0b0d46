package app.ui;

/**
 * Notifies when an address selection fragment is selected.
 */
public interface Callback {
    void onSelected(AddressSelectionFragment fragment);
}
