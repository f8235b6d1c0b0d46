/*
 * Pairs a query string with the selected address's coordinates.
 */
package com.calsalia.cocacolaswarm.browse.vm

import com.calsalia.cocacolaswarm.browse.vo.SelectedAddress
import com.calsalia.wabi.shareddb.Coordinates

internal object AddressQueryPairer : (String, SelectedAddress?) -> Pair<String, Coordinates?> {
    /**
     * A null address gives null coordinates rather than an error.
     */
    override fun invoke(query: String, address: SelectedAddress?) = Pair(query, address?.location)
}
