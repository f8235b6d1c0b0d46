package app.restriction

import com.calsalia.cocacolaswarm.graphql.DateInput

/**
 * Immutable customer record with ids, an optional birth date, an optional discount id and one
 * flag.
 */
data class UserInfo(
    val customerId: String,
    val walletId: String,
    val dateBirth: DateInput?,
    val extDiscountId: String?,
    val viewFirstBuyWithSolteFen: Boolean
)
