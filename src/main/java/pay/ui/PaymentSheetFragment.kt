package pay.ui

import androidx.fragment.app.DialogFragment

/**
 * The sheet PaymentConfirmFragment opens (ClickDispatcher 20); ClickDispatcher 19 finishes the task
 * from it and DispatchClickListener 14 dismisses it. Written from its callers.
 */
class PaymentSheetFragment : DialogFragment()
