/*
 * Defines a closed set of category list row kinds, so a when over them can be exhaustive.
 */
package com.calsalia.cocacolaswarm.browse.vo

import com.wabi.customer.R
import com.calsalia.cocacolaswarm.db.DeliveryCosts
import app.browse.observers.BrandItem
import app.browse.observers.PackItem

sealed class CategoryAdapterItem {
    /**
     * When not given, the background and layout default to fixed drawable and layout resources.
     */
    data class GenericTitleItem(
        val title: Int,
        val background: Int = R.drawable.bkg_ffffff_rounded_top_12,
        val lyt: Int = R.layout.list_item_generic_title,
    ) : CategoryAdapterItem()

    /**
     * The brand list may be null, unlike the featured product list.
     */
    data class BrandsItem(val brands: List<BrandItem>?) : CategoryAdapterItem()
    data class FeaturedProductsItem(val products: List<PackItem>) : CategoryAdapterItem()
    data class DeliveryCostsItem(val deliveryCosts: DeliveryCosts, val wabiFlash: Boolean) :
        CategoryAdapterItem()
}
