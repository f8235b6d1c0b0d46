/*
 * Holds a brand together with its packs, its minimum purchase price, its shipping cost and an
 * optional brand room style. It also builds the field selection string used to request all of
 * this, and converts itself into two narrower brand types.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.cocacolaswarm.buy.vo.BrandRoomStyle
import com.calsalia.cocacolaswarm.db.dao.BrandWithoutGroups
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer
import com.calsalia.wabi.shareddb.Money

data class BrandWithPacks(
    val id: String,
    val name: String,
    val image: String,
    val packs: ElementsContainer<Pack>,
    val brandRoom: BrandRoomStyle?,
    val minimumPurchasePrice: Money,
    val shippingCost: Money,
) {
    companion object {
        /**
         * Puts the latitude/longitude and the page number into the packs arguments. Money fields
         * are localized through Money.fields, and pack fields come from Pack.fields wrapped by
         * ElementsContainer.fields.
         */
        fun fields(locale: String, location: Coordinates, page: Int, includeClosedStores: Boolean) =
            "{" +
                    "id," +
                    "minimumPurchasePrice ${Money.fields(locale)}, shippingCost ${Money.fields(locale)},image(size:SIZE_384x384),name, " +
                    "packs(location:{latitude:${location.latitude} longitude:${location.longitude}}, " +
                    " page:{number:$page,size:ALL},includeClosedStores:$includeClosedStores)${
                        ElementsContainer.fields(
                            Pack.fields(locale)
                        )
                    }" +
                    "brandRoom {backgroundColor, buttonColor, slogan, title, logo(size: SIZE_72x72)" +
                    "banner(size: SIZE_540x300)}}"
    }


    /**
     * Keeps only the detail values; name, image and packs are dropped.
     */
    fun asBrandDetail(): BrandDetail = BrandDetail(id, brandRoom, minimumPurchasePrice, shippingCost)

    /**
     * Reduces the brand to id, name and image, discarding packs and pricing.
     */
    fun asBrandsWithoutGroups(): BrandWithoutGroups = BrandWithoutGroups(id, name, image)
}
