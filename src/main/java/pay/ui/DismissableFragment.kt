package pay.ui

import androidx.fragment.app.DialogFragment

/**
 * The dialog the restaurant payment-method screen shows when a card can't be added or the entry is
 * cancelled; ViewClickHandler's default case dismisses it. Written from its callers.
 */
class DismissableFragment : DialogFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
