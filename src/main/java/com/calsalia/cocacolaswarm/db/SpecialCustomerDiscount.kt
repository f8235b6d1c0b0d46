/*
 * Holds a discount id, a float percentage and a Money amount limit.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.Money

data class SpecialCustomerDiscount(
    val id: String,
    val percentage: Float,
    val maxAmountLimit: Money
)
