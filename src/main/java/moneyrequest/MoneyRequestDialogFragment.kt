package moneyrequest

import androidx.fragment.app.DialogFragment

/**
 * The dialog ValidateMoneyRequestActivity shows when a money request fails (SwitchObserver case
 * 16); closing it finishes the activity (app.observers.ClickDispatcher default case). Written from
 * those callers.
 */
class MoneyRequestDialogFragment : DialogFragment()
