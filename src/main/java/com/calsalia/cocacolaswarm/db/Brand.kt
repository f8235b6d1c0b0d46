/*
 * A brand whose groups feed the Availability checks.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.Coordinates

data class Brand(
    val id: String,
    val name: String,
    val image: String,
    override val groups: List<String>
) : Availability {
    companion object {
        /**
         * Builds fields with a 384x384 image and groups queried at the given coordinates.
         */
        fun fields(location: Coordinates) =
            "{id,image(size:SIZE_384x384),name,groups(location:{latitude:${location.latitude} " +
                    " longitude:${location.longitude}})}"
    }
}
