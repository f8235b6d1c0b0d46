/*
 * Holds a single restaurant name string, with no other fields.
 */
package com.calsalia.cocacolaswarm.buy.vo

data class PushRestaurantName(val name: String)
