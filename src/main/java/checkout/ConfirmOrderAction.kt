/*
 * A sealed set of commands for the confirm-order screen, so a when over it can be exhaustive;
 * every case but PlaceOrder is a singleton object, and only PlaceOrder carries data.
 */
package checkout

/**
 * What the confirm-order screen does next (ConfirmOrderActivity observes it; the place-order result and the checks
 * before it post it).
 */
sealed class ConfirmOrderAction {
    /**
     * Each object has a single instance, so observers can match these cases by identity.
     */
    object AddPayment : ConfirmOrderAction()
    object AddAddress : ConfirmOrderAction()
    object AddDeliveryMethod : ConfirmOrderAction()
    object NavigateBack : ConfirmOrderAction()
    object MissingCustomer : ConfirmOrderAction()
    object MissingAddress : ConfirmOrderAction()
    object MissingPaymentMethod : ConfirmOrderAction()
    object Unauthorized : ConfirmOrderAction()

    /** The order was placed: its delivery, and whether no advertising id was stored yet. */
    data class PlaceOrder(val deliveryId: String, val advertisingIdNull: Boolean) : ConfirmOrderAction()
}
