/*
 * Collects brand and category lists with counts, store overviews, and an optional price list and
 * customer.
 */
package com.calsalia.cocacolaswarm.browse.vo

import com.calsalia.cocacolaswarm.buy.vo.StoreOverview
import com.calsalia.cocacolaswarm.db.Brand
import com.calsalia.cocacolaswarm.db.Category
import com.calsalia.cocacolaswarm.db.PriceList

data class HomeResponse(
    val brands: List<Brand>,
    val categories: List<Category>,
    val totalBrands: Int,
    val totalCategories: Int,
    val priceList: PriceList?,
    val storesOverview: List<StoreOverview>,
    val customer: Customer?,
)
