/*
 * Holds the pricing, payment options and packs of a simulated delivery, and builds the selection
 * string used to request them. Each nested type adds its own fields(locale) text right after its
 * field name.
 */
package com.calsalia.cocacolaswarm.buy.vo

import com.calsalia.cocacolaswarm.browse.vo.Discount
import com.calsalia.cocacolaswarm.db.Item
import com.calsalia.cocacolaswarm.db.OrderSummaryItem
import com.calsalia.wabi.shareddb.DeliveryPaymentMethod
import com.calsalia.wabi.shareddb.Money

data class SimulatedDelivery(
  val specialCustomerDiscount: Discount?,
  val availablePaymentMethods: List<DeliveryPaymentMethod>,
  val orderHash: String,
  val remainingToMinPurchasePrice: Money,
  val summary: List<OrderSummaryItem>?,
  val total: Money,
  val packs: List<Item>,
  val retailPrice: Money,
) {
  companion object {
    /**
     * Pieces are appended in a fixed order, so the output begins "{ specialCustomerDiscount
     * <Discount fields>availablePaymentMethods<...>". The same locale reaches every nested
     * builder, and the string closes with a single brace.
     */
    fun fields(locale: String) = StringBuilder().run {
      append("{ specialCustomerDiscount ")
      append(Discount.fields(locale))
      append("availablePaymentMethods")
      append(DeliveryPaymentMethod.fields(locale))
      append(",orderHash,remainingToMinPurchasePrice")
      append(Money.fields(locale))
      append("total")
      append(Money.fields(locale))
      append(",summary")
      append(OrderSummaryItem.fields(locale))
      append(" packs")
      append(Item.fields(locale))
      append(" retailPrice")
      append(Money.fields(locale))
      append("}")
    }.toString()
  }
}
