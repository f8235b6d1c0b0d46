/*
 * Holds Int icon and text values plus an optional opensAt string.
 */
package com.calsalia.cocacolaswarm.browse.vo

data class StockProblemItem(
    val icon: Int,
    val text: Int,
    val opensAt: String?
)
