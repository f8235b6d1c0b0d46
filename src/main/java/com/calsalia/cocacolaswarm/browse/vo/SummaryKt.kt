/*
 * Lets callers check whether a summary carries a given soft validation.
 */
@file:JvmName("SummaryKt")

package com.calsalia.cocacolaswarm.browse.vo

fun Summary.has(validation: SoftValidations): Boolean {
    return validations.contains(validation)
}
