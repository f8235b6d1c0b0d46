package pay.ui;

/**
 * Single-method callback interface, no arguments and no result, for card selection.
 */
public interface CardSelectionListener {
    void onCardSelected();
}
