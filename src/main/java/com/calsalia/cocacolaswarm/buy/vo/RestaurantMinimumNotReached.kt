/*
 * Restaurant id, name and remaining-to-minimum amount, the amount held as text.
 */
package com.calsalia.cocacolaswarm.buy.vo

data class RestaurantMinimumNotReached(val restaurantId:String,val remainingToMinimum:String,val restaurantName:String)
