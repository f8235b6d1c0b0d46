/*
 * Describes a category with its brands, pack total, minimum purchase and shipping cost, and builds
 * the one selection string that fetches all of them for a location and page.
 */
package com.calsalia.cocacolaswarm.buy.vo

import com.calsalia.cocacolaswarm.db.Brand
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.ElementsContainer
import com.calsalia.wabi.shareddb.Money
import com.calsalia.wabi.shareddb.TotalResponse

data class CategoryWithBrands(
    val id: String,
    val logo: String,
    val name: String,
    val color: String,
    val packs: TotalResponse,
    val brands: ElementsContainer<Brand>,
    val minimumPurchasePrice: Money,
    val shippingCost: Money,
) {
    companion object {
        /**
         * The packs sub-query asks for page 0 with size ZERO and selects only total, so it counts
         * packs without loading any; the page argument pages brands alone, 100 per page, and
         * location also feeds Brand.fields.
         */
        fun fields(
            locale: String,
            location: Coordinates,
            page: Int,
            includeClosedStores: Boolean
        ) =
            "{id minimumPurchasePrice ${Money.fields(
                locale
            )} shippingCost ${Money.fields(locale)},name, color, logo(size:SIZE_288x288)  packs(location:{latitude:${location.latitude} longitude:${location.longitude}},page:{number:0,size:ZERO} includeClosedStores:$includeClosedStores) {total}brands(location:{latitude:${location.latitude} longitude:${location.longitude}}, page:{number:$page,size:ONE_HUNDRED} includeClosedStores:$includeClosedStores)${ElementsContainer.fields(
                Brand.fields(
                    location
                )
            )}}"
    }
}
