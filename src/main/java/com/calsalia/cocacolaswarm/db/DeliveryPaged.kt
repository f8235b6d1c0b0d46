/*
 * Pairs one DeliveryMini with an integer page number kept beside it.
 */
package com.calsalia.cocacolaswarm.db

data class DeliveryPaged(val delivery: DeliveryMini, val page: Int)
