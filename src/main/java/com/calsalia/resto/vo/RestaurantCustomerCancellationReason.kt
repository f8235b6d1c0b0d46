/*
 * Holds a cancellation reason and builds its field selection, asking for the value in the given
 * locale.
 */
package com.calsalia.resto.vo

data class RestaurantCustomerCancellationReason(
    val reasonKey: String,
    val value: String
) {
    companion object {
        fun fields(locale: String): String = "{reasonKey, value(languageTag:\"$locale\")}"
    }
}
