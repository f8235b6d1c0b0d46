/*
 * Holds a cancel reason's value and key together with a selected flag.
 */
package com.calsalia.cocacolaswarm.buy.vo

data class SelectableCancelReason(val value: String, val reasonKey: String, val selected: Boolean)
