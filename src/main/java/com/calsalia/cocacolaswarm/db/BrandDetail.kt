/*
 * Holds a brand's optional room style plus its minimum purchase price and shipping cost.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.cocacolaswarm.buy.vo.BrandRoomStyle
import com.calsalia.wabi.shareddb.Money

data class BrandDetail(
    val id: String,
    val brandRoom: BrandRoomStyle?,
    val minimumPurchasePrice: Money,
    val shippingCost: Money
)
