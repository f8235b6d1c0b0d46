/*
 * Holds the pack fields kept with an ordered item. COLS is the selection text that Item.fields
 * nests under packSnapshot.
 */
package com.calsalia.cocacolaswarm.db

data class PackSnapshot(
  val id: String,
  val sku: String,
  val subtitle: String?,
  val product: ProductSnapshot,
  val units: Int,
) {
  companion object {
    /**
     * Here restrictions are requested under product, not on the pack itself.
     */
    const val COLS = "{id, sku,subtitle,product{image(size:SIZE_384x384)," +
      "restrictions{__typename" +
      " ... on TimeRestriction{since{value(format: DATE_ISO)}until{value(format: DATE_ISO)}expires{value(format: DATE_ISO)}inEffect}" +
      " ... on AgeRestriction {years}" +
      "}},units}"
  }
}
