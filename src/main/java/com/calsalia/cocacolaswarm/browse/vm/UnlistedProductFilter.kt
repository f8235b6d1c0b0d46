/*
 * Predicate that keeps pack items not already listed among the given featured products.
 */
package com.calsalia.cocacolaswarm.browse.vm

import app.browse.observers.PackItem

internal class UnlistedProductFilter(
    private val filter: CategoriesViewModel.FeaturedProducts,
) : suspend (PackItem) -> Boolean {
    override suspend fun invoke(value: PackItem) = value !in filter.products
}
