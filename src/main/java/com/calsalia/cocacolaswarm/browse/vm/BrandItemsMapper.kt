/*
 * Wraps each brand in a BrandItem with false as its second argument, and maps an empty list to an
 * empty list.
 */
package com.calsalia.cocacolaswarm.browse.vm

import androidx.arch.core.util.Function
import com.calsalia.cocacolaswarm.db.Brand
import app.browse.observers.BrandItem

internal class BrandItemsMapper : Function<List<Brand>, List<BrandItem>> {
    override fun apply(input: List<Brand>) = input.map { BrandItem(it, false) }
}
