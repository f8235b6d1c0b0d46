/*
 * Carries the search term, location, optional ids, page and language tag for an authenticated
 * packs lookup.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest
import com.calsalia.wabi.shareddb.Coordinates

data class FindPacksInput(val searchTerm: String?, val location: Coordinates, val ids: List<String>?, val page: PageInput, val languageTag : String?): GraphQLRequest.AuthenticatedInput() {
}
