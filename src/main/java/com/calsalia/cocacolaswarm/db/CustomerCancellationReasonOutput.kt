package com.calsalia.cocacolaswarm.db

/**
 * Data class to hold a customer's cancellation reason and its localized value.
 *
 * @property value The localized text of the cancellation reason.
 * @property reasonKey The key of the cancellation reason.
 */
data class CustomerCancellationReasonOutput(val value: String, val reasonKey: String) {
    companion object {
        /**
         * Returns the field selection string for a [CustomerCancellationReasonOutput].
         * @param locale The language tag used for the localized value.
         * @return The field selection string.
         */
        fun fields(locale: String) = "{reasonKey, value(languageTag:\"${locale}\")}"
    }
}
