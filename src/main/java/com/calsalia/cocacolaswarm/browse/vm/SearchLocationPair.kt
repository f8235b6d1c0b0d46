/*
 * Pairs a search query with the selected address's coordinates, which are null when there is no
 * address or location.
 */
package com.calsalia.cocacolaswarm.browse.vm

import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.wabi.shareddb.Coordinates

object SearchLocationPair : (String, SelectedAddress?) -> Pair<String, Coordinates?> {
    override fun invoke(query: String, address: SelectedAddress?): Pair<String, Coordinates?> = Pair(
        query, address?.location
    )
}
