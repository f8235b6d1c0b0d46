package com.calsalia.cocacolaswarm.db

/**
 * Used to link brandId to categoryID
 */
data class BrandWithCategory(val categoryId: String, val brandId: String)
