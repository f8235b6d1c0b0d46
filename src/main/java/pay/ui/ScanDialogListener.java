package pay.ui;

/**
 * Single-method callback interface handed the ScanCardFragment that raised the event.
 */
public interface ScanDialogListener {
    void onCardScanned(ScanCardFragment scanCardFragment);
}
