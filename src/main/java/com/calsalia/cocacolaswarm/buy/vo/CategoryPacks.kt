/*
 * Wraps the packs found for a category near one location, with a builder for their selection
 * string.
 */
package com.calsalia.cocacolaswarm.buy.vo

import com.calsalia.cocacolaswarm.db.Pack
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer

data class CategoryPacks(val packs: ElementsContainer<Pack>) {
    companion object {
        /**
         * Places coordinates, page and closed-store flag into the packs arguments, with size ALL
         * for every pack on one page; locale only reaches Pack.fields.
         */
        fun fields(
            locale: String,
            location: Coordinates,
            page: Int,
            includeClosedStores: Boolean
        ) = "{packs(location:{latitude:${location.latitude} longitude:${location.longitude}},page:{number:$page,size:ALL} includeClosedStores:$includeClosedStores) ${ElementsContainer.fields(
            Pack.fields(
                locale
            )
        )}}"
    }
}
