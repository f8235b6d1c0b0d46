/*
 * Models a repeat order's two outcomes and builds the GraphQL selection that requests them; each
 * TYPENAME constant equals a __typename value that selection can return.
 */
package com.calsalia.cocacolaswarm.buy.vo

import com.calsalia.cocacolaswarm.browse.vo.SoftValidations

sealed class RepeatOrderResult {
  /**
   * The success case still carries a list of missing items and soft validation results alongside
   * the delivery.
   */
  data class RepeatOrderSuccess(val delivery: SimulatedDelivery,
                                val missingItems: List<RepeatOrderMissingItem>,
                                val softValidations: List<SoftValidations>): RepeatOrderResult() {
    companion object {
      const val TYPENAME = "RepeatOrderSuccess"
    }
  }

  data class RepeatOrderAllItemsAreMissing(val missingItems: List<RepeatOrderMissingItem>): RepeatOrderResult() {
    companion object {
      const val TYPENAME = "RepeatOrderAllItemsAreMissing"
    }
  }

  companion object {
    /**
     * The locale is only forwarded to SimulatedDelivery.fields, whose text is appended right after
     * delivery with no separator; softValidations asks for one inline fragment per violation type.
     */
    fun fields(locale: String): String {
      return "{__typename ... on RepeatOrderAllItemsAreMissing { missingItems{id, image(size:SIZE_384x384), sku, title} } ... on RepeatOrderSuccess { delivery" +
        SimulatedDelivery.fields(locale) +
        ", missingItems{id, image(size:SIZE_384x384), sku, title}, softValidations{__typename  ... on AgeRestrictionViolated { years } ... on MinimumPurchasePriceNotReached { invalidValue } ... on DiscountThresholdReached { message } ... on MaximumPurchaseWeightReached { invalidValue } ... on TimeRestrictionViolated { since { value(format: DATE_ISO) }, until{ value(format:DATE_ISO) } } } }}"
    }
  }
}
