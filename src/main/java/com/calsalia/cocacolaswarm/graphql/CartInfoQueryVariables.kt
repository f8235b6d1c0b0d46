/*
 * Declares the two variables of the cart query and binds each query's input argument to its own
 * variable; the access token is written only into the delivery input.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.RequestVariables

class CartInfoQueryVariables(
    val input: SimulateRequestDeliveryInput,
    val packsInput: FindPacksInput
) : RequestVariables {
    override val variableDefinition = "\$input: SimulateRequestDeliveryInput!, \$packsInput: FindPacksInput!, "

    /**
     * Any query name other than these two throws.
     */
    override fun getVariableParameters(queryName: String) = mapOf(
        when (queryName) {
            "simulateRequestDeliveryInCash" -> Pair("input", "\$input")
            "findPacks" -> Pair("input", "\$packsInput")
            else -> throw RuntimeException("Unsupported query: $queryName")
        }
    )

    override fun setAccessToken(token: String) {
        input.accessToken = token
    }
}
