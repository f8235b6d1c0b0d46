/*
 * Holds the fixed list of payment gateway names in a companion object.
 */
package app.values

/**
 * App-wide values; holds the payment gateways this app can pay through, as the server names them.
 */
class AnimatedValues {
    companion object {
        val supportedPaymentGateways = listOf("MERCADO_PAGO", "INGENICO")
    }
}
