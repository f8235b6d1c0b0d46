/*
 * Holds a rating problem and its value; fields() builds the locale-tagged selection.
 */
package com.calsalia.cocacolaswarm.buy.vo

data class CustomerRatingProblem(
    val customerRatingProblem: String,
    val value: String
) {

    companion object {
        fun fields(locale: String) = "{customerRatingProblem, value(languageTag:\"$locale\")}"
    }
}
