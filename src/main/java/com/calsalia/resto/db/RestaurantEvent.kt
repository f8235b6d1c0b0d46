/*
 * Describes a restaurant event whose label is localized through the languageTag argument; isClosed
 * is true only when the typename is exactly ClosingEvent.
 */
package com.calsalia.resto.db

data class RestaurantEvent(
    val __typename: String,
    val label: String
) {

    val isClosed get() = __typename == CLOSING_EVENT

    companion object {
        private const val CLOSING_EVENT = "ClosingEvent"

        fun fields(locale: String) = """
        { __typename, label(languageTag:"$locale")}
        """.trimIndent()
    }

}
