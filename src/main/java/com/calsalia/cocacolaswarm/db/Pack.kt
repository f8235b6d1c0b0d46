/*
 * Models a sellable pack of a product with prices, discount, groups, image and restrictions, and
 * builds the query selection that fetches it. The selection asks for each restriction's __typename
 * and uses inline fragments, so time and age restrictions each bring their own fields.
 */
package com.calsalia.cocacolaswarm.db

import com.calsalia.wabi.shareddb.Money

data class Pack(
  val id: String,
  val sku: String,
    val price: Money?,
  val retailPrice: Money?,
    override val groups: List<String>,
    val subtitle: String,
    val discount: Double?,
  val units: Int,

    val details: String,
    val pricePerMeasureUnit: PricePerMeasureUnit?,
    val facebookDpaId: String,

    val image: String,
    val categoryId: String,

  val brandId: String,
  val restrictions: List<Restriction>,
    val product: Product,
) : Availability {

  companion object {
    fun fields(locale: String) = buildString {
      append("{id,sku,units,details,subtitle, discount,groups,price")
      append(Money.fields(locale))
      append(" pricePerMeasureUnit ")
      append(PricePerMeasureUnit.fields(locale))
      append(" retailPrice")
      append(Money.fields(locale))
      append(" facebookDpaId")
      // Images are requested at the fixed 384x384 size, the same size PackSnapshot.COLS asks for.
      append(",image(size:SIZE_384x384)")
      append(",categoryId, brandId, product{productDetails}, restrictions{__typename ")
      append("... on TimeRestriction{since{value(format: DATE_ISO)}until{value(format: DATE_ISO)}expires{value(format: DATE_ISO)}inEffect} ")
      append("... on AgeRestriction {years}")
      append("}")
      append("}")
    }
  }
}
