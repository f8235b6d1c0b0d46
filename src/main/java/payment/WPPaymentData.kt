/*
 * Holds whether available money applies and the payment's optional card.
 */
package payment

data class WPPaymentData(val availableMoney: Boolean, val card: Card2?)
