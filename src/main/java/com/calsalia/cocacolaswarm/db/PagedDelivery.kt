/*
 * Pairs a string id with a page number in one immutable record.
 */
package com.calsalia.cocacolaswarm.db

data class PagedDelivery(
    val id: String,
    val page: Int,
)
