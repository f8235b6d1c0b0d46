/*
 * Holds a text string paired with an integer progress value.
 */
package com.calsalia.cocacolaswarm.browse.vo

data class RemainingToMinPurchasePriceInfo(
    val text: String,
    val progress: Int,
)
