package app.ui;

/**
 * Callback that receives an AmountDialogFragment.
 */
public interface ItemSelectionListener {
   void onItemSelected(AmountDialogFragment fragment);
}
