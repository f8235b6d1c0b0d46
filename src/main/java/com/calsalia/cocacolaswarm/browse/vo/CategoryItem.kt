/*
 * Pairs a category with a flag saying whether it is available.
 */
package com.calsalia.cocacolaswarm.browse.vo

import com.calsalia.cocacolaswarm.db.Category

data class CategoryItem(
    val category: Category,
    val isAvailable: Boolean,
)
