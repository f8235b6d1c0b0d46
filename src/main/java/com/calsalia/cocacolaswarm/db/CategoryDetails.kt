/*
 * Groups a category's id, minimum purchase price, shipping cost (both Money) and pack count.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.Money

data class CategoryDetails (
	val id : String,
	val minimumPurchasePrice : Money,
	val shippingCost : Money,
	val packCount : Int
)
