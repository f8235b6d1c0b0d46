/*
 * Holds a payment option's label and drawable icon; both variants narrow displayLabel to a
 * non-null String, and only the prepaid one carries WPPaymentData.
 */
package payment

import androidx.annotation.DrawableRes

sealed class PaymentMethodOption(open val displayLabel: String?, @DrawableRes open val icon: Int) {
    data class PrePaidPaymentMethod(
        val paymentData: WPPaymentData,
        override val displayLabel: String,
        @DrawableRes override val icon: Int,
    ) : PaymentMethodOption(displayLabel, icon)

    data class SimplePaymentMethod(
        val type: String,
        @DrawableRes override val icon: Int,
        override val displayLabel: String,
    ) : PaymentMethodOption(displayLabel, icon)
}
