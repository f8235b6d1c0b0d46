/*
 * Pairs a delivery id with an estimated time that may be null.
 */
package com.calsalia.cocacolaswarm.buy.vo

data class PushDelivery(val id: String, val estimatedTime: String?)
