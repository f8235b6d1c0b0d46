/*
 * Sealed set of restaurant cart rows: shared title and add-more objects, a payment summary row,
 * and rows wrapping item statuses.
 */
package com.calsalia.cocacolaswarm.buy.vo

import com.calsalia.resto.db.RestaurantPaymentSummary
import com.calsalia.resto.vo.ItemStatus

sealed class RestaurantCartItemContainer {
  /**
   * Objects hold no data, so every use refers to one instance.
   */
  object RestaurantCartTitle : RestaurantCartItemContainer()

  data class OrderSummaryContainer(val paymentSummary: RestaurantPaymentSummary) : RestaurantCartItemContainer()

  object AddMoreRestaurantsItems : RestaurantCartItemContainer()

  data class MissingItemContainer(val missingItem: ItemStatus.MissingItem) : RestaurantCartItemContainer()

  /**
   * Caveat and order rows also carry an isEnabled flag.
   */
  data class ItemWithCaveatsContainer(val itemWithCaveats: ItemStatus.ItemWithCaveats,
                                      val isEnabled:Boolean) : RestaurantCartItemContainer()

  data class OrderItemContainer(val restaurantOrderItem: ItemStatus.RestaurantOrderItem,
                                val isEnabled:Boolean) : RestaurantCartItemContainer()
}
