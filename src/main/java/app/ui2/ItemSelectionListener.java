package app.ui2;

/**
 * Injects the deliveries list screen.
 */
public interface ItemSelectionListener {
    void onItemSelected(MyDeliveriesFragment myDeliveriesFragment);
}
