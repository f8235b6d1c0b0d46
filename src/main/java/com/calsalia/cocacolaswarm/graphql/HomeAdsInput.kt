/*
 * Carries the coordinates for an authenticated request for home-screen ads.
 */
package com.calsalia.cocacolaswarm.graphql

import app.net.GraphQLRequest
import com.calsalia.wabi.shareddb.Coordinates

data class HomeAdsInput(val location: Coordinates): GraphQLRequest.AuthenticatedInput() {
}
