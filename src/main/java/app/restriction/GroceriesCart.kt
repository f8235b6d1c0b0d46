/*
 * Immutable snapshot of a cart to fetch: item counts by id, delivery coordinates, and optional
 * customer, birth date and external discount.
 */
package app.restriction

import com.calsalia.cocacolaswarm.graphql.DateInput
import com.calsalia.wabi.shareddb.Coordinates

data class GroceriesCart(
    val items: Map<String, Int>,
    val location: Coordinates,
    val customer: String?,
    val dateOfBirth: DateInput?,
    val externalDiscount: String?,
)
