/*
 * Models soft validation results as a sealed hierarchy in which each variant carries the
 * __typename it matches in COLS. COLS asks for __typename plus per-type fields through inline
 * fragments, so a response's typename can be compared against these TYPENAME constants.
 */
package com.calsalia.cocacolaswarm.browse.vo

sealed class SoftValidations {

    data class AgeRestrictionViolated(val years: Int) : SoftValidations() {
        companion object {
            const val TYPENAME = "AgeRestrictionViolated"
        }
    }

    data class DiscountThresholdReached(val message: String) : SoftValidations() {
        companion object {
            const val TYPENAME = "DiscountThresholdReached"
        }
    }
    object MaximumPurchaseWeightReached : SoftValidations() {
        const val TYPENAME = "MaximumPurchaseWeightReached"
    }
    object BuyLimitError : SoftValidations() {
        /**
         * TYPENAME differs from the object's name: it matches the MinimumPurchasePriceNotReached
         * fragment, whose invalidValue this object does not hold.
         */
        const val TYPENAME = "MinimumPurchasePriceNotReached"
    }

    data class TimeLimitError(val date: String, val until: String) : SoftValidations() {
        companion object {
            const val TYPENAME = "TimeRestrictionViolated"
        }
    }


    companion object {

        const val COLS = "{__typename  ... on AgeRestrictionViolated { years } ... on MinimumPurchasePriceNotReached { invalidValue } ... on DiscountThresholdReached { message } ... on MaximumPurchaseWeightReached { invalidValue } ... on TimeRestrictionViolated { since { value(format: DATE_ISO) }, until{ value(format:DATE_ISO) } } }"

    }

}
