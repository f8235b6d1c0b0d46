/*
 * Groups the e-mail, name, written reason and reason key nested in CancelDeliveryInput.
 */
package com.calsalia.cocacolaswarm.graphql

data class CustomerCancellationInput(
    val email: String,
    val name: String,
    val reason: String,
    val reasonKey: String
)
