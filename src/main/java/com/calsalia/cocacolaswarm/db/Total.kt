/*
 * Groups brand and category counts for a location, an optional price list and store overviews.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.cocacolaswarm.buy.vo.StoreOverview

data class Total(
    val location: String,
    val brands: Int,
    val categories: Int,
    val priceList: PriceList?,
    val storesOverview: List<StoreOverview>
)
