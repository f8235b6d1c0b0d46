/*
 * Gives restaurant ids their own type, stored as a plain String where unboxed.
 */
package com.calsalia.resto.vo

@JvmInline
value class RestaurantId(val restaurantId: String)
