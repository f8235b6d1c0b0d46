/*
 * Category fields written by CategoryDao.update, built from CategoryWithBrands through
 * asUpdateableCategory, with prices as Money and pack totals as TotalResponse.
 */
package com.calsalia.cocacolaswarm.db.dao

import com.calsalia.wabi.shareddb.Money
import com.calsalia.wabi.shareddb.TotalResponse

data class UpdateableCategory(
    val id: String,
    val logo: String,
    val name: String,
    val color: String,
    val minimumPurchasePrice: Money,
    val shippingCost: Money,
    val packs: TotalResponse
)
