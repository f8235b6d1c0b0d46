/*
 * Groups a restaurant's id and name with an accompanying message string.
 */
package com.calsalia.cocacolaswarm.buy.vo

data class NoRiderAvailable(val restaurantId: String, val restaurantName: String, val message: String)
