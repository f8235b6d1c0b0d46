/*
 * Holds the client session, currency, optional amount in cents, country and recurring flag used to
 * request basic payment items.
 */
package com.calsalia.yopago.gateways.ingenico.repos.graphql

import com.calsalia.yopago.gateways.ingenico.vo.ClientSession

data class BasicPaymentItemInput(
    val session: ClientSession,
    val currencyCode: String,
    val amountInCents: Long?,
    val countryCode: String,
    val isRecurring: Boolean
)
