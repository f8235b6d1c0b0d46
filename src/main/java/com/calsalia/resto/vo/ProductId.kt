/*
 * Gives product id strings their own type, checked at compile time.
 */
package com.calsalia.resto.vo

@JvmInline
value class ProductId(val productId: String)
