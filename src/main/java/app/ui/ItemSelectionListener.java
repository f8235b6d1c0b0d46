package app.ui;

/**
 * Callback that receives a CashAmountDialogFragment.
 */
public interface ItemSelectionListener {
   void onItemSelected(CashAmountDialogFragment fragment);
}
