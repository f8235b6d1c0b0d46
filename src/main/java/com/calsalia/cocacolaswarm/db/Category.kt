/*
 * Describes a category with its styling, its location-dependent groups, its money values and its
 * pack count, plus the selection string that requests these for one location.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.Money
import com.calsalia.wabi.shareddb.TotalResponse

data class Category(
    val id: String,
    val logo: String,
    val name: String,
    val color: String,
    override val groups: List<String>,
    val minimumPurchasePrice: Money,
    val shippingCost: Money,
    val packs: TotalResponse,
) : Availability {
    companion object {
        /**
         * Packs are requested with page 0 and size ZERO, so only their total comes back.
         */
        fun fields(locale: String, location: Coordinates) = "{" +
                "id logo(size:SIZE_288x288) color name groups(location:{latitude:${location.latitude} longitude:${location.longitude}})" +
                "minimumPurchasePrice ${Money.fields(locale)} " +
                "shippingCost ${Money.fields(locale)}" +
                "packs(location:{latitude:${location.latitude} longitude:${location.longitude}},page:{number:0,size:ZERO}) {total}}"
    }
}
