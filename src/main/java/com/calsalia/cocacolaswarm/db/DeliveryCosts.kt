/*
 * Pairs a delivery's minimum purchase amount with its shopping cost.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.Money

data class DeliveryCosts(
    val minimalPurchaseMoney: Money,
    val shoppingCost: Money
)
