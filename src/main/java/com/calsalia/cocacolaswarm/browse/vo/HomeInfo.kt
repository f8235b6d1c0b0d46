/*
 * Groups optional brand and category lists with a total; every field may be null.
 */
package com.calsalia.cocacolaswarm.browse.vo

import com.calsalia.cocacolaswarm.db.Brand
import com.calsalia.cocacolaswarm.db.Category
import com.calsalia.cocacolaswarm.db.Total

data class HomeInfo(
    val brands: List<Brand>?,
    val categories: List<Category>?,
    val total: Total?
)
