/*
 * Holds an order summary: item rows, a total, the retail price and any soft validations raised.
 */
package com.calsalia.cocacolaswarm.browse.vo

import com.calsalia.cocacolaswarm.db.OrderSummaryItem
import com.calsalia.wabi.shareddb.Money

data class Summary(
    val summaryList: List<OrderSummaryItem>?,
    val total: String?,
    val retailPrice: Money,
    val validations: List<SoftValidations>
)
