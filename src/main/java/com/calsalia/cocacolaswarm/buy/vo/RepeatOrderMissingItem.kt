/*
 * Describes an item by id, sku, title and image; COLS requests 384x384 images.
 */
package com.calsalia.cocacolaswarm.buy.vo

data class RepeatOrderMissingItem(val id: String, val image: String, val sku: String, val title: String) {
    companion object {
        const val COLS = "{id, image(size:SIZE_384x384), sku, title}"
    }
}
