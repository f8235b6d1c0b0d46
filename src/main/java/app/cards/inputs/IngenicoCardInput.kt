package app.cards.inputs

import app.net.GraphQLRequest

/**
 * Input of saveCardWithIngenico: the card as the Ingenico encryptor sealed it, for the user and currency.
 */
data class IngenicoCardInput(
    val username: String?,
    val encryptedCustomerInput: String,
    val currency: String,
) : GraphQLRequest.AuthenticatedInput()
