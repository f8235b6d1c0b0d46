/*
 * Carries the wallet string for an authenticated wallet lookup.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest

data class FindWalletInput(val wallet: String): GraphQLRequest.AuthenticatedInput() {
}
