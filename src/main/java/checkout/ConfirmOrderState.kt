/*
 * A sealed set of states for a failed order on the confirm-order screen; None is the idle value,
 * and only Error and OutOfDate carry data.
 */
package checkout

/**
 * What the confirm-order screen shows after a failed order (ConfirmOrderObserver3 case 0 reads it).
 */
sealed class ConfirmOrderState {
    /** An error dialog with this message; with finishActivity it leads back home. */
    data class Error(@JvmField val errorCode: Int, @JvmField val finishActivity: Boolean) : ConfirmOrderState()

    /**
     * Carries no error code, unlike Error.
     */
    object ErrorDialog : ConfirmOrderState()

    /** Products no longer available; the value goes to UnavailableProductsDialog as "out_of_date_delivery". */
    data class OutOfDate(@JvmField val outOfDateDelivery: Int?) : ConfirmOrderState()

    /** Nothing to show. */
    object None : ConfirmOrderState()
}
