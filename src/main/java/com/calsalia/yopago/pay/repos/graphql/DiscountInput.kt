/*
 * Wraps a single discount code so it can be nested in payment inputs.
 */
package com.calsalia.yopago.pay.repos.graphql

data class DiscountInput(val code: String)
