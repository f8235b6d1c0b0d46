/*
 * Combines Coordinates with a PageInput, but unlike most inputs here it extends no supertype.
 */
package com.calsalia.cocacolaswarm.graphql

import com.calsalia.wabi.shareddb.Coordinates

data class FindBrandsInput(
    val location: Coordinates,
    val page: PageInput,
)
