/*
 * Models order warnings as a sealed hierarchy and builds a selection with __typename and one
 * inline fragment per subclass.
 */
package com.calsalia.resto.vo

sealed class RestaurantOrderWarning {
    data class AvailableFixedDiscountToApplyWarning (
        val label: String
    ): RestaurantOrderWarning() {
        companion object {
            fun fields(locale: String): String =
                "{label(languageTag:\"$locale\")}"
        }
    }

    companion object {
        /**
         * Only one fragment is listed, so any added warning subclass needs its own fragment here.
         */
        fun fields(locale: String): String =
            "{__typename ... on AvailableFixedDiscountToApplyWarning${AvailableFixedDiscountToApplyWarning.fields(locale)}}"
    }
}
