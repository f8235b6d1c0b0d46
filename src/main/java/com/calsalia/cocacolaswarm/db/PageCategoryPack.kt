/*
 * Holds a category id, a pack id and a page number together in one immutable record.
 */
package com.calsalia.cocacolaswarm.db

data class PageCategoryPack(
    val categoryId: String,
    val packId: String,
    val page: Int,
)
